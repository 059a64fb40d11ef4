/*
 * List row for a swap, holding both token symbols, the hash and the formatted amount.
 */
package cash.history

import app.fees.HexQuantity2

data class SwapItem(
    override val id: String,
    val tokenIn: String,
    val tokenOut: String,
    val time: String,
    val amount: String,
    val hash: HexQuantity2,
    val timeMs: Long,
) : Identifiable()
