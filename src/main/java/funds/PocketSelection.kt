/*
 * A funds child holding the WithdrawComponent that FundsComponent builds for choosing a pocket.
 */
package funds

import withdraw.WithdrawComponent

data class PocketSelection(
    val component: WithdrawComponent,
) : FundsComponent.Child {

}
