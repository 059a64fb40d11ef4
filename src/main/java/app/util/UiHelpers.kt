/*
 * Converts between the history rows that are stored and the items the history screen shows, in
 * both directions, with TransactionType choosing the kind. Reading a row builds a
 * BlockchainTransaction for on-chain kinds or a RampTransaction for buy and sell. Writing an item
 * does the reverse, filling only its kind's sub-record and putting the hash in the row's own hash
 * column. A row must hold the sub-record its type needs, or reading it throws.
 */
package app.util

import app.activity2.Attachment
import app.activity2.AttachmentRecord
import app.activity2.BlockchainRecord
import app.activity2.BlockchainTransaction
import app.activity2.BuyItem
import app.activity2.DappItem
import app.activity2.HistoryItem
import app.activity2.HistoryRecord
import app.activity2.RampRecord
import app.activity2.RampTransaction
import app.activity2.Receive
import app.activity2.RevertedItem
import app.activity2.Reward
import app.activity2.SellItem
import app.activity2.SwapItem
import app.activity2.SwapRecord
import app.activity2.TransactionType
import app.activity2.WithdrawToExchangeItem
import app.activity2.WithdrawToExchangeRecord
import app.fees.HexQuantity
import app.fees.HexQuantity2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

object UiHelpers {
    /** The details column of a rampings row (an encoded RampingDetails message), null when NULL. */
    fun decodeRampingDetails(bytes: ByteArray?): app.ramping.RampDetails? =
        bytes?.let { app.ramping.RampingMapper.toDetails(com.opera.ls.rpc.history.v1.RampingDetails.ADAPTER.decode(it)) }

    /** The serializer of a list whose elements [elementSerializer] writes. */
    fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> = ListSerializer(elementSerializer)

    /** A stored history row as the item the history shows; a row missing its kind's details throws. */
    fun toHistoryEntry(record: HistoryRecord): HistoryItem<*> = with(record) {
        // A lambda, so it runs only in the branches that call it. A missing blockchainRecord or
        // hash throws IllegalArgumentException. The attachment is rebuilt field by field.
        val tx = {
            val chain = requireNotNull(blockchainRecord)
            BlockchainTransaction(HexQuantity2(requireNotNull(hash).value), chain.token, chain.attachment?.let { Attachment(it.name, it.phoneNumber, it.message) })
        }
        // The ramp record is required, but its hash is optional: a row with no hash gives a null
        // transaction hash.
        val ramp = { requireNotNull(rampRecord).let { RampTransaction(it.providerName, it.token, it.status, hash?.let { h -> HexQuantity2(h.value) }) } }
        // Covers every TransactionType. SEND also needs a recipient, and RECEIVE and REWARD need a
        // sender.
        when (type) {
            // SEND is read as a RevertedItem; toTransactionSummary maps RevertedItem back to SEND.
            TransactionType.SEND -> RevertedItem(id, time, title, iconUrl, amount, tx(), requireNotNull(recipient), status)
            TransactionType.RECEIVE -> Receive(id, time, title, iconUrl, amount, tx(), requireNotNull(sender), status)
            TransactionType.REWARD -> Reward(id, time, title, iconUrl, amount, tx(), requireNotNull(sender), status)
            TransactionType.DAPP -> DappItem(id, time, title, iconUrl, amount, tx(), status)
            TransactionType.BUY -> BuyItem(id, time, title, iconUrl, amount, ramp(), status)
            TransactionType.SELL -> SellItem(id, time, title, iconUrl, amount, ramp(), status)
            // A swap has no BlockchainTransaction: it needs only the swap record and the hash.
            TransactionType.SWAP -> requireNotNull(swap).let {
                SwapItem(id, time, title, iconUrl, amount, HexQuantity2(requireNotNull(hash).value), it.tokenOut, it.tokenIn, status)
            }
            // A withdrawal carries the on-chain transaction plus the exchange and deposit address
            // from its own record.
            TransactionType.WITHDRAW_TO_EXCHANGE -> requireNotNull(withdrawToExchangeRecord).let {
                WithdrawToExchangeItem(id, time, title, iconUrl, amount, tx(), status, it.exchange, it.depositAddress)
            }
        }
    }

    /** A history item as the row stored for [accountId]. */
    fun toTransactionSummary(item: HistoryItem<*>, accountId: Long): HistoryRecord {
        // The hash is not part of BlockchainRecord or RampRecord; it goes into the row's hash
        // column instead.
        fun chain(tx: BlockchainTransaction) = BlockchainRecord(tx.token, tx.attachment?.let { AttachmentRecord(it.name, it.phoneNumber, it.message) })
        // Copies the value into the stored hash type; a null hash stays null.
        fun hash(h: HexQuantity2?) = h?.let { HexQuantity(it.value) }
        fun ramp(r: RampTransaction) = RampRecord(r.providerName, r.token, r.status)
        // The shared columns come from the item, and each sub-record defaults to null. Each caller
        // passes only its kind's sub-record, so the other sub-records stay null.
        fun row(type: TransactionType, hash: HexQuantity?, chain: BlockchainRecord? = null, ramp: RampRecord? = null, swap: SwapRecord? = null,
                withdraw: WithdrawToExchangeRecord? = null, recipient: app.fees.Address2? = null, sender: app.fees.Address2? = null) =
            HistoryRecord(type, item.id, hash, item.createdAt, item.title, item.description, item.amount, accountId,
                chain, ramp, swap, withdraw, recipient, sender, item.status)
        // Any HistoryItem subclass not listed here is rejected with IllegalArgumentException
        // instead of being stored under a guessed type.
        return when (item) {
            is RevertedItem -> row(TransactionType.SEND, hash(item.blockchainTransaction.hash), chain(item.blockchainTransaction), recipient = item.recipient)
            is Receive -> row(TransactionType.RECEIVE, hash(item.blockchainTransaction.hash), chain(item.blockchainTransaction), sender = item.sender)
            is Reward -> row(TransactionType.REWARD, hash(item.blockchainTransaction.hash), chain(item.blockchainTransaction), sender = item.sender)
            is DappItem -> row(TransactionType.DAPP, hash(item.blockchainTransaction.hash), chain(item.blockchainTransaction))
            is WithdrawToExchangeItem -> row(TransactionType.WITHDRAW_TO_EXCHANGE, hash(item.blockchainTransaction.hash), chain(item.blockchainTransaction),
                withdraw = WithdrawToExchangeRecord(item.exchange, item.depositAddress))
            is BuyItem -> row(TransactionType.BUY, hash(item.rampTransaction.hash), ramp = ramp(item.rampTransaction))
            is SellItem -> row(TransactionType.SELL, hash(item.rampTransaction.hash), ramp = ramp(item.rampTransaction))
            is SwapItem -> row(TransactionType.SWAP, hash(item.hash), swap = SwapRecord(item.tokenIn, item.tokenOut))
            else -> throw IllegalArgumentException("Unknown history item $item")
        }
    }
}
