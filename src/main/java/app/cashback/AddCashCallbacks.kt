/*
 * Groups four no-argument handlers into one value so they can be passed around together.
 */
package app.cashback

data class AddCashCallbacks(
    val onDismiss: () -> Unit,
    val onLocalDepositClick: () -> Unit,
    val onExchangeDepositClick: () -> Unit,
    val onVirtualBankClick: () -> Unit,
) {
    /**
     * Labels the output Callbacks rather than with the class name.
     */
    override fun toString(): String {
        return "Callbacks(onDismiss=$onDismiss, onLocalDepositClick=$onLocalDepositClick, " +
            "onExchangeDepositClick=$onExchangeDepositClick, onVirtualBankClick=$onVirtualBankClick)"
    }
}
