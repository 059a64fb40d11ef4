/*
 * Passes each constraints value to its single child when measuring and lays out at the child's
 * measured size. Each constraints value is also emitted to sizeEvents. The suspend h reads from
 * that flow, so it can return only after at least one measure pass. A dimension whose maximum is
 * Int.MAX_VALUE yields h3.b_2.a, and any other maximum yields a fixed h3.a_2.
 */
package app.layout

import G0.I_2
import G0.K_2
import G0.L_2
import Ic.c_2
import Jc.i0_2
import Jc.r_2
import kotlin.coroutines.CoroutineContext

public class ConstraintsMeasurePolicy : h3.h_2, G0.v_2 {

    @JvmField
    val sizeEvents: i0_2<g1.a_2> = r_2.b(1, 2, c_2.DROP_OLDEST)

    override fun e(
        scope: L_2,
        measurable: I_2,
        constraints: Long
    ): K_2 {
        // The constraints are emitted before the child is measured, so every measure pass
        // publishes one value.
        sizeEvents.q(g1.a_2(constraints))

        val placeable = measurable.a(constraints)

        return L_2.l(
            scope,
            placeable.a,
            placeable.b
        ) {
            placeable.e()
        }
    }

    // Waits for the first measured constraints and turns their maximum width and height into a size.
    override suspend fun h(): h3.g_2 =
        r_2.n(sizeEvents) { true }
            .let { constraints ->
                constraints.a.let { packed ->
                    val context: CoroutineContext = U2.e.a
                    // Example: a maximum width of 1080 gives h3.a_2(1080). An unbounded width of
                    // Int.MAX_VALUE falls back to h3.b_2.a.
                    val width: h3.c_2 = g1.a_2.h(packed)
                        .takeUnless { it == Int.MAX_VALUE }
                        ?.let {
                            p0.b_2.d(it)
                            h3.a_2(it)
                        }
                        ?: h3.b_2.a
                    // Height follows the same rule on its own, so a bounded width can pair with an
                    // unbounded height.
                    val height: h3.c_2 = g1.a_2.g(packed)
                        .takeUnless { it == Int.MAX_VALUE }
                        ?.let {
                            p0.b_2.d(it)
                            h3.a_2(it)
                        }
                        ?: h3.b_2.a
                    h3.g_2(
                        width,
                        height
                    )
                }
            }

}
