package app.stats.schema

import kotlinx.serialization.Serializable

/**
 * @property address The address of the wallet.
 * @property walletBalance The coin balances of the user's wallet in a map.
 * @property roundedCUSDBalance The cents of the user's CUSD balance rounded to closest int.
 * @property backedUp Whether the user's wallet has been backed up or not.
 * @property created The creation state of the wallet.
 */
@Serializable
data class WalletUserData(
    val roundedCUSDBalance: Int? = null,
    val walletBalance: Map<String, CoinBalance>?,
    val backedUp: Boolean?,
    val hasWallet: Boolean?,
    val created: WalletCreationState?,
    val address: String?,
)
