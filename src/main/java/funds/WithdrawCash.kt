/*
 * A serializable config wrapping WithdrawArgs; FundsComponent builds the v3 withdraw screen from
 * it.
 */
package funds

import kotlinx.serialization.Serializable
import withdraw.WithdrawArgs

@Serializable
data class WithdrawCash(
    val args: WithdrawArgs,
) : SessionKeys {

}
