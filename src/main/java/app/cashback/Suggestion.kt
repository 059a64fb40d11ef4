/*
 * Pairs a suggested fiat amount with its formatted display text.
 */
package app.cashback

import currency.Fiat

data class Suggestion(
    val formatted: String,
    val money: Fiat,
)
