/*
 * Pairs a source and a target currency, with value equality over both fields.
 */
package app.cache2

import currency.Amount as CurrencyUnit

class ExchangeRateParams(
    val from: CurrencyUnit,
    val to: CurrencyUnit,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ExchangeRateParams -> {
            from == other.from && to == other.to
        }

        else -> false
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        // The hash depends on order: hashes 1 and 2 give 33 for (from, to) and 63 when swapped.
        result = 31 * result + to.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExchangeRateParams(from=$from, to=$to)"
    }
}
