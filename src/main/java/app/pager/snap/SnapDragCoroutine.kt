/*
 * Returns at once when disabled; otherwise it builds a SnapFlingCoroutine bound to the calling
 * scope and passes it with dragState to L0_2.c.
 */
package app.pager.snap

import C0.A_2
import F8.d_2
import kotlinx.coroutines.CoroutineScope as E_2
import app.pages.PageStore
import w.L0_2

public class SnapDragCoroutine(private val enabled: Boolean, private val dragState: A_2, private val animated: Boolean, private val pagerStateHolder: PageStore, private val decay: d_2) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        if (!enabled) return;
        val pagerState = SnapFlingCoroutine(animated, pagerStateHolder, decay, scope);
        L0_2.c(dragState, pagerState)
    }
}
