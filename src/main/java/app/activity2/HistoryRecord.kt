/*
 * An immutable history entry. Type, id, time, title, fiat amount, account id and status are always
 * set, while the hash, icon, addresses and each detail record (blockchain, ramp, swap, withdrawal)
 * may be null.
 */
package app.activity2

import app.fees.Address2 as Address
import app.fees.HexQuantity
import currency.Fiat

data class HistoryRecord(
    val type: TransactionType,
    val id: String,
    val hash: HexQuantity?,
    val time: Long,
    val title: String,
    val iconUrl: String?,
    val amount: Fiat,
    val accountId: Long,
    val blockchainRecord: BlockchainRecord?,
    val rampRecord: RampRecord?,
    val swap: SwapRecord?,
    val withdrawToExchangeRecord: WithdrawToExchangeRecord?,
    val recipient: Address?,
    val sender: Address?,
    val status: TransactionStatus
)
