/*
 * Groups the actions that the pockets component passes on to its parent.
 */
package app.pockets


data class Callbacks(
    val onPocketChosen: (Any?) -> Any?,
    val onAddCashClick: () -> Any?,
    val onWithdrawClick: () -> Unit,
)
