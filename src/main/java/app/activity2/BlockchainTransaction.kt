/*
 * Pairs a transaction hash and token with an optional attachment.
 */
package app.activity2

import app.fees.HexQuantity2
import currency.Token3

data class BlockchainTransaction(val hash: HexQuantity2, val token: Token3, val attachment: Attachment?)
