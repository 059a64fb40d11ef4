/*
 * Turns a push-notification payload of string values into a DepositEvent and rejects it unless it
 * fits the current network. Receive and send events become a Transfer2, and swap events become a
 * SwapNotification. parse runs on the IO dispatcher and calls parseEvent, then reads one network
 * value from netProvider, then calls validateTransaction. Every rejection is an
 * IllegalArgumentException, which parse logs and turns into null.
 */
package app.messaging

import app.coroutines.DispatcherProvider
import currency.Money2 as Money
import currency.Token2 as Token
import app.fees.Address2
import app.fees.HexQuantity
import app.fees.HexQuantity2
import app.fees.fromHex
import app.fees.Network
import lottie.events.NetProvider
import app.notification.DepositEvent
import app.notification.EventType
import app.notification.NotificationSubtype
import app.notification.SwapNotification
import app.notification.TokenType
import app.notification.TransactionStatus
import app.notification.Transfer2
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class TransactionParser(
    private val dispatchers: DispatcherProvider,
    private val netProvider: NetProvider
) : NotificationParser {
    /**
     * Parses the payload map into a validated [DepositEvent].
     *
     * Returns null if the supplied notification blob could not be parsed or validated.
     */
    override suspend fun parse(data: Map<String, @JvmSuppressWildcards Any?>): DepositEvent? = withContext(dispatchers.ioDispatcher()) {
        // NumberFormatException is a subclass of IllegalArgumentException, so a bad number from
        // toInt or toLong also yields null. Other exception types still propagate to the caller.
        try {
            val transaction = parseEvent(data)
            // first() suspends until the network flow emits, then uses that single value as a
            // snapshot for the checks.
            val network = netProvider.network.first()
            validateTransaction(transaction, network)
            transaction
        } catch (e: IllegalArgumentException) {
            Logger.e("TransactionParser", e) { "Invalid FCM notification" }
            null
        }
    }

    /**
     * Required keys are read through requireString, so any absent key aborts the whole parse
     * instead of producing a partial event.
     */
    private fun parseEvent(data: Map<String, Any?>): DepositEvent {
        val eventName = data.requireString("event")
        // Matching ignores case, so "receive" and "RECEIVE" both select EventType.RECEIVE. A name
        // with no match throws.
        val eventType = EventType.values().firstOrNull { it.name.lowercase() == eventName.lowercase() }
            ?: throw IllegalArgumentException("No event matches $eventName")

        // The when is used as an expression without an else branch, so any new EventType value
        // must get a branch here before this compiles.
        return when (eventType) {
            EventType.RECEIVE, EventType.SEND -> {
                val id = HexQuantity2.fromHex(data.requireString("tx-id"))
                val blockNumber = data.requireString("coin-type").toInt()
                val chainId = data.requireString("chain-id").toInt()
                // Uses the same case-insensitive enum lookup as the event name.
                val tokenType = data.requireString("type")
                    .let { name ->
                        TokenType.values().firstOrNull { it.name.lowercase() == name.lowercase() }
                            ?: throw IllegalArgumentException("No type matches $name")
                    }
                val tokenName = data.requireString("name")
                val symbol = data.requireString("symbol")
                // Decimals must be a plain decimal string. For example, "18" gives 18, while
                // "0x12" throws and makes parse return null.
                val decimals = data.requireString("decimals").toInt()
                val sender = Address2.fromPrefixedHex(data.requireString("address"))
                val status = TransactionStatus.parseStatus(data.requireString("status"))
                val contract = Address2.fromPrefixedHex(data.requireString("contract"))
                val amount = HexQuantity.fromHex(data.requireString("value"))
                val timestampMillis = data.requireString("timestamp").toLong()
                // An absent key, a value that is not a string, or an empty value all become null.
                val iconUrl = (data["icon-url"] as? String)?.ifEmpty { null }
                // An unknown subtype is only logged and dropped, so the notification is still
                // accepted with no subtype.
                val subtype = (data["subtype"] as? String)?.let {
                    when (it) {
                        "boost" -> NotificationSubtype.BOOST
                        "reward" -> NotificationSubtype.REWARD
                        else -> {
                            Logger.withTag("Notification").e { "Unexpected subtype: $it" }
                            null
                        }
                    }
                }
                // The arguments are positional, so their order must match the Transfer2
                // constructor exactly.
                Transfer2(
                    id,
                    blockNumber,
                    chainId,
                    tokenType,
                    eventType,
                    tokenName,
                    symbol,
                    decimals,
                    sender,
                    status,
                    contract,
                    amount,
                    timestampMillis,
                    iconUrl,
                    subtype
                )
            }
            // A swap payload carries no name, symbol or decimals; it carries an amount and a
            // contract for each side.
            EventType.SWAP -> {
                val id = HexQuantity2.fromHex(data.requireString("tx-id"))
                val chainId = data.requireString("chain-id").toInt()
                val status = TransactionStatus.parseStatus(data.requireString("status"))
                val timestampMillis = data.requireString("timestamp").toLong()
                val iconUrl = (data["icon-url"] as? String)?.ifEmpty { null }
                val amountIn = HexQuantity.fromHex(data.requireString("amount-in"))
                val contractIn = Address2.fromPrefixedHex(data.requireString("token-in-contract"))
                val amountOut = HexQuantity.fromHex(data.requireString("amount-out"))
                val contractOut = Address2.fromPrefixedHex(data.requireString("token-out-contract"))
                SwapNotification(
                    id,
                    chainId,
                    status,
                    timestampMillis,
                    iconUrl,
                    eventType,
                    amountIn,
                    contractIn,
                    amountOut,
                    contractOut
                )
            }
        }
    }

    /**
     * Returns normally only when the event is accepted and otherwise throws
     * IllegalArgumentException. The token checks run before the chain check, so an unsupported
     * token is reported first.
     */
    private fun validateTransaction(transaction: DepositEvent, network: Network) {
        when(transaction) {
            is Transfer2 -> {
                // Only the lookup's success matters. The Token it finds is discarded.
                Token.findToken(transaction.contract, network)
                    ?: throw IllegalArgumentException("Notifications for unsupported currency ${transaction.symbol}")
            }
            is SwapNotification -> {
                // Check each token in the swap resolves to a valid Money type
                Token.findToken(transaction.tokenContractIn, network)?.let { Money.ofToken(transaction.amountIn.value, it) }
                    ?: throw IllegalArgumentException("Swap for unsupported token ${transaction.tokenContractIn}")
                Token.findToken(transaction.tokenContractOut, network)?.let { Money.ofToken(transaction.amountOut.value, it) }
                    ?: throw IllegalArgumentException("Swap for unsupported token ${transaction.tokenContractOut}")
            }
        }

        // The Int chain id is widened to Long to compare with network.chainId. For example,
        // "chain-id" "1" on a network whose chainId is 5 is rejected.
        if (transaction.chainId.toLong() != network.chainId) {
            throw IllegalArgumentException("Notifications only supported on chain ID ${network.chainId}")
        }
    }

    /**
     * A present key whose value is not a String, such as an Int 5, is also reported as missing.
     */
    private fun Map<String, Any?>.requireString(key: String) = this[key] as? String
        ?: throw IllegalArgumentException("$key is missing")
}
