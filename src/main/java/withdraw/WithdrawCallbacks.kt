/*
 * Groups the three click handlers for the withdraw sheet. As a data class it compares them by
 * reference, and toString prints each lambda's own string form.
 */
package withdraw

internal data class WithdrawCallbacks(
    val onDismiss: () -> Unit,
    val onLocalWithdrawClick: () -> Unit,
    val onExchangeWithdrawClick: () -> Unit,
) {
    override fun toString() =
        buildString {
            append("Callbacks(onDismiss=")
            append(onDismiss)
            append(", onLocalWithdrawClick=")
            append(onLocalWithdrawClick)
            append(", onExchangeWithdrawClick=")
            append(onExchangeWithdrawClick)
            append(")")
        }
}
