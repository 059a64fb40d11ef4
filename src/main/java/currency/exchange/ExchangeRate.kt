/*
 * Holds one currency's stored rate and the millisecond timestamp it was taken at, with equality
 * and hashing over all three fields.
 */
package currency.exchange

import currency.Currency

class ExchangeRate(
    val currency: Currency,
    val rate: Float,
    val updatedAt: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExchangeRate) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        // Float compareTo, unlike ==, treats NaN as equal to itself and tells 0.0f from -0.0f.
        if (rate.compareTo(other.rate) != 0) {
            return false
        }
        if (updatedAt != other.updatedAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Mixes currency, rate and updatedAt with multiplier 31, so rates equal by equals hash
        // alike.
        return updatedAt.hashCode() + (rate.hashCode() + currency.hashCode() * 31) * 31
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append("Rate(currency=")
            append(currency)
        }
        builder.append(", rate=")
        builder.append(rate)
        builder.append(", updatedAt=")
        return builder.append(updatedAt).append(")").toString()
    }
}
