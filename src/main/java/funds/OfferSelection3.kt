/*
 * Serializable WithdrawSelection entry that carries the AmountArgs for the offer selection step.
 */
package funds

import kotlinx.serialization.Serializable
import withdraw.AmountArgs

@Serializable
internal data class OfferSelection3(val args: AmountArgs) : WithdrawSelection {
    override fun toString() = "OfferSelection(args=$args)"
}
