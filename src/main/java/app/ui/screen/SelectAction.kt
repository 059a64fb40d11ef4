/*
 * Applies an item to the controller's selection: it reads c from itemState, replaces the selection
 * with p9.e.a(current, over), then calls feedback.a(0). Every mode does the same.
 */
package app.ui.screen

class SelectAction(
    val controller: p9.d_2,
    val feedback: y0.a_2,
    val itemState: X.W_2,
    val mode: Int,
) : Function1<s7.n_2, Unit> {

    override fun invoke(it: s7.n_2) {
        when (mode) {
            0 -> {
                // Copies the item's value into the current selection, if any.
                val over = (itemState.value as p9.c_2).c
                val selection = controller.d
                val current = selection.value as p9.e?
                selection.value = if (current != null) p9.e.a(current, over) else null
                // Feedback runs even when the selection was null and stays null.
                feedback.a(0)
            }
            else -> {
                val over = (itemState.value as p9.c_2).c
                val selection = controller.d
                val current = selection.value as p9.e?
                selection.value = if (current != null) p9.e.a(current, over) else null
                feedback.a(0)
            }
        }
    }
}
