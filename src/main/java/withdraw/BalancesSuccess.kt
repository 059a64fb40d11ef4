/*
 * Successful pockets state holding the loaded balances; toString prints them as
 * Success(balances=[...]).
 */
package withdraw

import pocket.PocketItem as Money

internal data class BalancesSuccess(
    val balances: List<Money>,
) : PocketsState {
    override fun toString() =
        buildString {
            append("Success(balances=")
            append(balances)
            append(")")
        }
}
