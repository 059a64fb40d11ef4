package app.history

import app.activity2.HistoryRepository
import app.activity2.HistoryStatus
import app.activity2.SwapHistoryItem
import app.activity2.TransferHistoryItem
import app.activity2.TransferInfo
import app.currency.Money
import app.currency.Token
import app.currency.TokenAmount
import app.math.BigIntegers
import lottie.events.NetProvider
import app.notification.DepositEvent
import app.notification.SwapNotification
import app.notification.Transfer
import app.notification.TransferDirection
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

/**
 * Turns deposit notifications into provisional history entries until real history is available.
 */
class TransactionResolver(
    val historyRepository: HistoryRepository,
    val netProvider: NetProvider,
) {

    suspend fun resolve(deposit: DepositEvent) {
        // Used as an expression without else, so these branches must cover every DepositEvent
        // subtype.
        val history = when (deposit) {
            is SwapNotification -> {
                resolveOutgoing(deposit)
            }
            is Transfer -> {
                resolveIncoming(deposit)
            }
        }
        // Nothing is saved when a resolver returns null.
        history?.let { historyRepository.saveHistory(it) }
    }

    suspend fun resolveOutgoing(swap: SwapNotification): SwapHistoryItem? {
        // Reads the current network once; tokens are looked up on that network only.
        val net = netProvider.network.first()
        val sellToken = Token.findToken(swap.sellToken, net)
        val sellMoney = sellToken?.let { Money.ofToken(swap.sellAmount.value, it) }
        if (sellMoney != null) {
            val buyToken = Token.findToken(swap.buyToken, net)
            val buyMoney = buyToken?.let { Money.ofToken(swap.buyAmount.value, it) }
            if (buyMoney != null) {
                // Both tokens must be known. The ID is "provisional:" plus the hex hash, and the
                // timestamp goes from seconds to ms, e.g. 1_700_000_000 becomes 1_700_000_000_000.
                return SwapHistoryItem(
                    id = "provisional:${swap.hash.toHex()}",
                    timestamp = swap.timestamp.seconds.inWholeMilliseconds,
                    provider = "",
                    type = swap.type,
                    inputAmount = sellMoney.toFiat(),
                    hash = swap.hash,
                    inMoney = buyMoney,
                    outMoney = sellMoney,
                    status = HistoryStatus.UNKNOWN
                )
            }
        }
        return null
    }

    suspend fun resolveIncoming(transfer: Transfer): TransferHistoryItem? {
        // only received transfers get a provisional history entry
        if (transfer.direction != TransferDirection.RECEIVE) {
            return null
        }
        val net = netProvider.network.first()
        val token = Token.findToken(transfer.token, net)
        if (token != null) {
            val amount = transfer.amount.value
            // Strictly greater, so an amount equal to the minimum gets no entry.
            if (amount > BigIntegers.minimumAmount) {
                val money = TokenAmount(amount, token)
                return TransferHistoryItem(
                    id = "provisional:${transfer.hash.toHex()}",
                    timestamp = transfer.timestamp.seconds.inWholeMilliseconds,
                    provider = "",
                    type = transfer.type,
                    inputAmount = money.toFiat(),
                    transfer = TransferInfo(transfer.hash, money, null),
                    from = transfer.from,
                    status = HistoryStatus.UNKNOWN
                )
            }
        }
        return null
    }

}
