/*
 * Draws one draggable item for a composable slot that receives an s7.j scope, a composer and
 * flags. Each call copies the scope's current drag flag into the shared dragging state, then reads
 * it back to pick 0f or 1f for g5.a_2.x. It scales that result by the animation value through
 * le.i_2.z and passes it, with itemState's c and a fields, to A0.c_2.i. Every mode value runs the
 * same steps.
 */
package app.ui.screen

import X.U0_2

class DraggableItemContent(
    val interaction: u.v_2,
    val dragging: X.W_2,
    val itemState: X.W_2,
    val animation: U0_2,
    val mode: Int,
) : pc.c_2 {

    /**
     * The receiver must be an s7.j and composerArg an X.o_2, and flags must be a Number even
     * though its value is unused; otherwise a ClassCastException is thrown.
     */
    override fun g(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = receiver as s7.j
                val composer = composerArg as X.o_2
                (flags as Number).toInt()
                val isDragging = scope.a()
                // This write comes before the read below, so the factor for this call follows
                // scope.a() now rather than the previous drag state; for example, scope.a()
                // returning true gives 0f.
                dragging.value = isDragging
                val label = (itemState.value as p9.c_2).a
                // The item is hidden while it is being dragged.
                A0.c_2.i(
                    (itemState.value as p9.c_2).c,
                    le.i_2.z(
                        g5.a_2.x(
                            androidx.compose.foundation.layout.d_2.a,
                            if (dragging.value as Boolean) 0f else 1f,
                        ),
                        (animation.value as Number).toFloat(),
                    ),
                    label, 0L, false, null, false, interaction, composer, 0, 120,
                )
                // Every mode returns Unit, so the pc.c_2 result carries no data.
                return Unit
            }

            1 -> {
                val scope = receiver as s7.j
                val composer = composerArg as X.o_2
                (flags as Number).toInt()
                val isDragging = scope.a()
                dragging.value = isDragging
                val label = (itemState.value as p9.c_2).a
                A0.c_2.i(
                    (itemState.value as p9.c_2).c,
                    le.i_2.z(
                        g5.a_2.x(
                            androidx.compose.foundation.layout.d_2.a,
                            if (dragging.value as Boolean) 0f else 1f,
                        ),
                        (animation.value as Number).toFloat(),
                    ),
                    label, 0L, false, null, false, interaction, composer, 0, 120,
                )
                return Unit
            }

            else -> {
                val scope = receiver as s7.j
                val composer = composerArg as X.o_2
                (flags as Number).toInt()
                val isDragging = scope.a()
                dragging.value = isDragging
                val label = (itemState.value as p9.c_2).a
                A0.c_2.i(
                    (itemState.value as p9.c_2).c,
                    le.i_2.z(
                        g5.a_2.x(
                            androidx.compose.foundation.layout.d_2.a,
                            if (dragging.value as Boolean) 0f else 1f,
                        ),
                        (animation.value as Number).toFloat(),
                    ),
                    label, 0L, false, null, false, interaction, composer, 0, 120,
                )
                return Unit
            }
        }
    }
}
