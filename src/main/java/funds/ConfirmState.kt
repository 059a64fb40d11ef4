/*
 * DepositConfirm holds a token amount, an exchange and a deposit address as one step of the
 * withdraw flow. ConfirmSerializer builds it through the bitmask constructor, and other code uses
 * the plain one. Equality and hashing cover all three fields.
 */
package funds

import app.fees.Address
import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import currency.TokenAmount
import app.data.Exchange
import kotlinx.serialization.internal.throwMissingFieldException

class DepositConfirm : RampOffer {

    val amount: TokenAmount
    val exchange: Exchange
    val depositAddress: Address

    // Used by [ConfirmSerializer]; fails unless all three fields were decoded.
    @OptIn(InternalSerializationApi::class)
    constructor(seenFields: Int, amount: TokenAmount?, exchange: Exchange?, depositAddress: Address?) {
        // Mask 7 covers the three low bits. With seen = 3 (no depositAddress), 3 and 7 = 3, so the
        // missing-field exception is thrown and the !! lines below never run.
        if (7 != (seenFields and 7)) {
            // The descriptor built here names the three elements so the exception can tell which
            // of them were absent.
            throwMissingFieldException(seenFields, 7, buildClassSerialDescriptor("Confirm") { element<TokenAmount>("amount"); element<Exchange>("exchange"); element<Address>("depositAddress") })
        }
        this.amount = amount!!
        this.exchange = exchange!!
        this.depositAddress = depositAddress!!
    }

    constructor(amount: TokenAmount, exchange: Exchange, depositAddress: Address) {
        this.amount = amount
        this.exchange = exchange
        this.depositAddress = depositAddress
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositConfirm) return false
        if (amount != other.amount) return false
        if (exchange != other.exchange) return false
        if (depositAddress != other.depositAddress) return false
        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // Folds the three field hashes with multiplier 31 in declaration order, so objects that
        // are equal by equals get equal hashes.
        result = 31 * result + exchange.hashCode()
        result = 31 * result + depositAddress.hashCode()
        return result
    }

    override fun toString(): String =
        "Confirm(amount=$amount, exchange=$exchange, depositAddress=$depositAddress)"

    companion object {
        // Only the exchange element has a lazily created serializer.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<Exchange>() }, null)
    }
}
