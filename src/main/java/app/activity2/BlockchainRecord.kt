/*
 * Pairs a token amount with an optional AttachmentRecord; HistoryRecord may hold one.
 */
package app.activity2

import currency.TokenMoney as Token

data class BlockchainRecord(
    val token: Token,
    val attachment: AttachmentRecord?,
)
