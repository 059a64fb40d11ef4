package pocket

import currency.Token2

/** One pocket of the pockets view: the token's formatted amount, the same with every decimal, and the token. */
data class PocketItem(
    val amount: String,
    val amountPreciser: String,
    val currency: Token2,
    val flag: Boolean,
)
