/*
 * Holds amount limits and suggested amounts for one payment method.
 */
package app.cashback

import currency.Fiat

data class AmountInfo(
    val minimumAmount: Fiat,
    val maximumAmount: Fiat?,
    val suggestions: List<Fiat>,
)
