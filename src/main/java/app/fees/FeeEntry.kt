/*
 * Pairs a Fees value with its expiry time and prints both compactly.
 */
package app.fees

data class FeeEntry(
    val fees: Fees,
    val expiresAt: Long,
) {
    override fun toString(): String = "Entry(fees=$fees, expiresAt=$expiresAt)"
}
