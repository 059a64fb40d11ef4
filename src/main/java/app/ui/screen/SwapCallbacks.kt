/*
 * Navigation callbacks for the swap flow: swap, pocket click and back.
 */
package app.ui.screen

import funds.ActionHandler
import funds.ChildFactoryFunction
import funds.WithdrawActionInvoker

data class SwapCallbacks(
    val onSwap: ChildFactoryFunction,
    val onPocketClick: ActionHandler,
    val onBack: WithdrawActionInvoker,
)
