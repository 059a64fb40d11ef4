/*
 * Waits for a pointer change to act on, then hands page loading off for it. With animate set,
 * D_2.b supplies the change; otherwise a slop loop sums movement until it reaches touchSlop. The
 * change sits in a shared Ref that PageLoadCoroutine reads, and that coroutine is passed with the
 * stored scope to H_2.z. A null change or no drag state for pageKey ends the call before any of
 * that.
 */
package app.pager.snap

import C0.N_2
import C0.n_2
import C0.t_2
import C0.u_2
import C0.v_2
import F8.d_2
import kotlinx.coroutines.CoroutineScope as E_2
import Gc.H_2
import app.gestures.GestureDefaults
import app.pages.PageStore
import kotlin.jvm.internal.Ref
import w.D_2
import w.s1_2

public class SnapFlingCoroutine(private val animate: Boolean, private val pagerStateHolder: PageStore, private val pageKey: d_2, private val coroutineScope: E_2) : suspend (N_2) -> Unit {
    override suspend fun invoke(layoutPosition: N_2) {
        val animState = s1_2.b(layoutPosition, false, n_2.Main);
        // A Ref, not a plain local, so PageLoadCoroutine sees whatever element holds after this
        // method sets it.
        val targetRef = Ref.ObjectRef<Any?>();
        if (animate) {
            targetRef.element = D_2.b(layoutPosition, animState.a);
        } else {
            // Repeat until a change past the touch slop has been consumed, or the gesture is cancelled.
            do {
                targetRef.element = run slop@{
                    // Slop detection starts only if the change whose id matches animState.a exists
                    // and its d flag is set.
                    val current = layoutPosition.f.M.a.firstOrNull { u_2.a(it.a, animState.a) }
                    if (current == null || !current.d) return@slop null
                    val viewConfiguration = layoutPosition.i()
                    // Mouse pointers use a scaled touch slop.
                    val touchSlop = if (animState.i == 2) viewConfiguration.d() * GestureDefaults.mouseSlopRatio else viewConfiguration.d()
                    var pointer = animState.a
                    // Movement summed across events that stay under the slop; cleared after a
                    // crossing that does not end the loop.
                    var totalX = 0.0F
                    var totalY = 0.0F
                    val mainAxisOnly = false
                    while (true) {
                        val event = layoutPosition.a(n_2.Main)
                        val dragEvent = event.a.firstOrNull { u_2.a(it.a, pointer) }
                        // A vanished pointer or a change for which b() already holds ends
                        // detection with null.
                        if (dragEvent == null || dragEvent.b()) return@slop null
                        if (t_2.c(dragEvent)) {
                            // The tracked pointer was lifted: follow another pressed pointer if there is one.
                            val otherDown = event.a.firstOrNull { it.d } ?: return@slop null
                            pointer = otherDown.a
                        } else {
                            val position = dragEvent.c
                            val previousPosition = dragEvent.g
                            val dx = p0.c_2.e(position) - p0.c_2.e(previousPosition)
                            val dy = p0.c_2.f(position) - p0.c_2.f(previousPosition)
                            val x = dx + totalX
                            val y = totalY + dy
                            val distance = if (mainAxisOnly) Math.abs(x) else p0.c_2.d(p3.c_2.p(x, y))
                            // Example: with touchSlop 8 and distances 5 then 10, the first event
                            // only stores the totals and the second takes the else branch.
                            if (distance < touchSlop) {
                                layoutPosition.a(n_2.Final)
                                totalX = x
                                totalY = y
                                if (dragEvent.b()) return@slop null
                            } else {
                                // The offset past the slop is computed but not used.
                                if (mainAxisOnly) {
                                    p3.c_2.p(x - Math.signum(x) * touchSlop, y)
                                } else {
                                    val offset = p3.c_2.p(x, y)
                                    p0.c_2.g(offset, p0.c_2.i(touchSlop, p0.c_2.b(distance, offset)))
                                }
                                // a() runs first; if b() then holds, this change is the result,
                                // otherwise the totals restart and waiting continues.
                                dragEvent.a()
                                if (dragEvent.b()) return@slop dragEvent
                                totalX = 0.0F
                                totalY = 0.0F
                            }
                        }
                    }
                }
            } while (targetRef.element != null && !(targetRef.element as v_2).b())
        }
        // Nothing is passed on, and draggingPointerId is left unchanged.
        if (targetRef.element == null) return;
        val snapshot = pagerStateHolder.dragStates.get(pageKey) ?: return;
        H_2.z(coroutineScope, null, null, PageLoadCoroutine(pagerStateHolder, targetRef, snapshot), 3);
        // The id can differ from animState.a when the tracked pointer lifted and another pressed
        // one took over.
        pagerStateHolder.draggingPointerId.setValue(u_2((targetRef.element as v_2).a))
    }
}
