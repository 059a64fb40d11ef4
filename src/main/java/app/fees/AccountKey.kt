/*
 * Identifies an account by address and network; keys NonceManager's nonce map.
 */
package app.fees

data class AccountKey(
    val address: Address2,
    val net: Network,
)
