/*
 * Holds one token's optional address, name, symbol, decimals and amount, each defaulting to null.
 * The amount is kept as a string and decimals as an Int, and TokenWithAmountSerializer reads and
 * writes it.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable(with = TokenWithAmountSerializer::class)
data class TokenWithAmount(
    val address: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val decimals: Int? = null,
    val amount: String? = null
) {
    // Used when deserializing: a field whose bit is missing from seen stays null.
    constructor(
        seen: Int,
        address: String?,
        name: String?,
        symbol: String?,
        decimals: Int?,
        amount: String?
    ) : this(
        if ((seen and 0x1) == 0) null else address,
        if ((seen and 0x2) == 0) null else name,
        if ((seen and 0x4) == 0) null else symbol,
        if ((seen and 0x8) == 0) null else decimals,
        if ((seen and 0x10) == 0) null else amount
    )

    /**
     * Prints every property in declaration order and shows absent ones as null, e.g.
     * TokenWithAmount(address=null, name=null, symbol=X, decimals=18, amount=null).
     */
    override fun toString(): String =
        "TokenWithAmount(address=$address, name=$name, symbol=$symbol, decimals=$decimals, amount=$amount)"

    companion object
}
