/*
 * Handles an s7.n_2 event for a p9.d_2 controller: modes 0 and 2 call controller.a(), and any
 * other mode rebuilds the selection in controller.d through p9.e.a with null.
 */
package app.ui.screen

class DismissCallback(
    val controller: p9.d_2,
    val mode: Int,
) : Function1<s7.n_2, Unit> {

    override fun invoke(it: s7.n_2) {
        when (mode) {
            0 -> controller.a()
            1 -> {
                // Clears the value stored in the current selection, if any.
                val selection = controller.d
                val current = selection.value as p9.e?
                selection.value = if (current != null) p9.e.a(current, null) else null
            }
            2 -> controller.a()
            else -> {
                // This does the same as mode 1, and the event argument is never read in any mode.
                val selection = controller.d
                val current = selection.value as p9.e?
                selection.value = if (current != null) p9.e.a(current, null) else null
            }
        }
    }
}
