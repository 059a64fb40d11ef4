/*
 * Serializable SessionKeys entry that carries WithdrawConfirmArgs; equals, hashCode and toString
 * depend only on args, so two entries with equal args compare equal and produce the same hash.
 */
package funds

import kotlinx.serialization.Serializable
import withdraw.WithdrawConfirmArgs

@Serializable
class Confirm(val args: WithdrawConfirmArgs) : SessionKeys {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Confirm) return false
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "Confirm(args=$args)"
    }
}
