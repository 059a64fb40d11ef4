/*
 * A serializable pair of a recipient Address and a Token3 amount, with hand-written value
 * equality. Two instances are equal when both fields are equal, and hashCode combines the same two
 * fields so that equal instances hash alike.
 */
package app.fees

import currency.Token3
import kotlinx.serialization.Serializable

@Serializable
class Transfer(
    val to: Address,
    val money: Token3
) {
    override fun toString(): String {
        return "Transfer(to=$to, money=$money)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transfer) return false

        if (to != other.to) return false
        if (money != other.money) return false

        return true
    }

    override fun hashCode(): Int {
        var result = to.hashCode()
        // Both fields feed the hash in the same order equals compares them, so any two instances
        // equals accepts get the same result.
        result = 31 * result + money.hashCode()
        return result
    }
}
