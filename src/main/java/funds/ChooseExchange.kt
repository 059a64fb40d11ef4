/*
 * Holds a WithdrawComponent as one of the QuotaExceededResult cases.
 */
package funds

import app.ui.screen.WithdrawComponent

data class ChooseExchange(val component: WithdrawComponent) : QuotaExceededResult
