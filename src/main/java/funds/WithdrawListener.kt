/*
 * Turns screen events into WithdrawComponent navigation. Dismissal goes back, and a selection
 * opens a send state when an amount is given or a deposit state when it is null.
 */
package funds

import app.data.Exchange
import money.Amount
import screens.ScreenListener
import stack.Entry

class WithdrawListener(
    val component: WithdrawComponent
) : ScreenListener {
    override fun onDismiss() {
        this.component.onBack()
    }

    override fun onSelected(amount: Amount?, exchange: Exchange) {
        val navigation = this.component.navigation
        val config: Any
        if (amount != null) {
            config = WithdrawSendState(amount, exchange)
        } else {
            config = WithdrawDepositState(exchange)
        }

        navigation.navigate(Entry(config, 5), StackActionCallback(17))
    }
}
