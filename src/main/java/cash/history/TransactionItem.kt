/*
 * Holds one history transaction as immutable values, with id overriding the one Identifiable
 * requires. Equality, hashing and the string form are written out by hand and cover all thirteen
 * constructor properties, so two items built from the same values are equal and hash alike.
 */
package cash.history

import app.data.Exchange
import app.fees.Address2 as Address
import app.fees.HexQuantity2 as HexQuantity

class TransactionItem(
    override val id: String,
    val title: String?,
    val iconUrl: String?,
    val flagUrl: String?,
    val hash: HexQuantity,
    val sent: Boolean,
    val time: String,
    val amount: String,
    val timeMs: Long,
    val isReward: Boolean,
    val exchange: Exchange?,
    val phoneNumber: TransactionPhoneNumber?,
    val address: Address?,
) : Identifiable() {

    // The "successful" flag is always true, so it only appears as a constant in hashCode and toString.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionItem) return false
        // Nullable properties compare with ==, so two null titles count as equal.
        return id == other.id &&
            title == other.title &&
            iconUrl == other.iconUrl &&
            flagUrl == other.flagUrl &&
            hash == other.hash &&
            sent == other.sent &&
            time == other.time &&
            amount == other.amount &&
            timeMs == other.timeMs &&
            isReward == other.isReward &&
            exchange == other.exchange &&
            phoneNumber == other.phoneNumber &&
            address == other.address
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with null adding 0; a null title thus
        // leaves 31 times the id hash.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (flagUrl?.hashCode() ?: 0)
        result = 31 * result + hash.hashCode()
        // The constant adds the same amount for every item, so it keeps equal items hashing alike.
        result = 31 * result + true.hashCode()
        result = 31 * result + sent.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + timeMs.hashCode()
        result = 31 * result + isReward.hashCode()
        result = 31 * result + (exchange?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    /**
     * Null properties print as null, e.g. title=null.
     */
    override fun toString(): String =
        "TransactionItem(id=" + id + ", title=" + title + ", iconUrl=" + iconUrl + ", flagUrl=" + flagUrl +
            ", hash=" + hash + ", successful=" + true + ", sent=" + sent + ", time=" + time +
            ", amount=" + amount + ", timeMs=" + timeMs + ", isReward=" + isReward +
            ", exchange=" + exchange + ", phoneNumber=" + phoneNumber + ", address=" + address + ")"
}
