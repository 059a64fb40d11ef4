package app.cashback

import app.velmerix.ui.ScreenAction
import funds.WithdrawActionInvoker

data class AddCashCallbacks(
    val onDismiss: WithdrawActionInvoker,
    val onLocalDepositClick: ScreenAction,
    val onExchangeDepositClick: ScreenAction,
    val onVirtualBankClick: ScreenAction,
) {
    /**
     * Log output names this class "Callbacks", not AddCashCallbacks, so search logs for that
     * label.
     */
    override fun toString(): String {
        return "Callbacks(onDismiss=$onDismiss, onLocalDepositClick=$onLocalDepositClick, " +
            "onExchangeDepositClick=$onExchangeDepositClick, onVirtualBankClick=$onVirtualBankClick)"
    }
}
