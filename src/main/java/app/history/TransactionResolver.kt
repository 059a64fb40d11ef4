/*
 * Builds provisional history entries from incoming deposit events and saves them to the history
 * repository. resolve picks a builder by event subtype. Each builder reads the current network
 * once from the network provider and looks up the event's token contracts on it. It returns an
 * entry whose id is "provisional:" plus the transaction hash, with UNKNOWN status, or null when
 * the event cannot be matched. A null result means nothing is saved.
 */
package app.history

import app.activity2.BlockchainTransaction
import app.activity2.HistoryRepository
import app.activity2.CheckoutViewModel as HistoryStatus
import app.activity2.SwapItem as SwapHistoryItem
import app.activity2.Receive as TransferHistoryItem
import currency.Money2 as Money
import currency.Token2 as Token
import currency.Token3 as TokenAmount
import app.math.BigIntegers
import lottie.events.NetProvider
import app.notification.DepositEvent
import app.notification.SwapNotification
import app.notification.Transfer2 as Transfer
import app.notification.EventType as TransferDirection
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

class TransactionResolver(
    val historyRepository: HistoryRepository,
    val netProvider: NetProvider,
) {

    suspend fun resolve(deposit: DepositEvent) {
        // The when is an expression with no else branch, so it must cover every DepositEvent
        // subtype; adding a new subtype stops this compiling until a branch is added.
        val history = when (deposit) {
            is SwapNotification -> {
                resolveOutgoing(deposit)
            }
            is Transfer -> {
                resolveIncoming(deposit)
            }
        }
        // A null result, such as an unknown token or a sent transfer, skips the save entirely.
        history?.let { historyRepository.saveHistory(it) }
    }

    suspend fun resolveOutgoing(swap: SwapNotification): SwapHistoryItem? {
        // first() suspends until the network flow emits, then uses that single value for both
        // token lookups.
        val net = netProvider.network.first()
        // Both the sold and the bought token must resolve on this network; if either contract is
        // unknown the method falls through to return null.
        val sellToken = Token.findToken(swap.tokenContractIn, net)
        val sellMoney = sellToken?.let { Money.ofToken(swap.amountIn.value, it) }
        if (sellMoney != null) {
            val buyToken = Token.findToken(swap.tokenContractOut, net)
            val buyMoney = buyToken?.let { Money.ofToken(swap.amountOut.value, it) }
            if (buyMoney != null) {
                // The timestamp is in seconds and becomes milliseconds, so 90 becomes 90000. The
                // fiat amount is taken from the sold side, and tokenIn receives the bought amount
                // while tokenOut receives the sold amount.
                return SwapHistoryItem(
                    id = "provisional:${swap.txHash}",
                    time = swap.timestamp.seconds.inWholeMilliseconds,
                    title = "",
                    iconUrl = swap.iconUrl,
                    amount = sellMoney.toFiat(),
                    hash = swap.txHash,
                    tokenIn = buyMoney,
                    tokenOut = sellMoney,
                    status = HistoryStatus.UNKNOWN
                )
            }
        }
        return null
    }

    suspend fun resolveIncoming(transfer: Transfer): TransferHistoryItem? {
        // only received transfers get a provisional history entry
        if (transfer.event != TransferDirection.RECEIVE) {
            return null
        }
        val net = netProvider.network.first()
        // An unknown contract on this network leaves token null, and the method returns null.
        val token = Token.findToken(transfer.contract, net)
        if (token != null) {
            val amount = transfer.value.value
            // Strictly greater, so a zero amount gets no entry.
            if (amount > BigIntegers.ZERO) {
                val money = TokenAmount(amount, token)
                // The sender is the transfer's address, and the raw amount is kept together with
                // the hash in the blockchain transaction.
                return TransferHistoryItem(
                    id = "provisional:${transfer.txHash}",
                    time = transfer.timestamp.seconds.inWholeMilliseconds,
                    title = "",
                    iconUrl = transfer.iconUrl,
                    amount = money.toFiat(),
                    blockchainTransaction = BlockchainTransaction(transfer.txHash, money, null),
                    sender = transfer.address,
                    status = HistoryStatus.UNKNOWN
                )
            }
        }
        return null
    }

}
