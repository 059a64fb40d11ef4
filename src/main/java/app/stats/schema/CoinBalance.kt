package app.stats.schema

import kotlinx.serialization.Serializable

/**
 *  Coin balance, to be nested in WalletUserData.
 *
 * @property fiat fiat currency id the value is based on.
 * @property roundedCents Token balance in cents rounded to closest int
 */
@Serializable(with = CoinBalanceSerializer::class)
data class CoinBalance(
    val roundedCents: Int?,
    val fiat: String? = "USD",
)
