package app.activity2

import app.activity2.TransactionRepository.Companion.toBlockchainItem
import app.activity2.TransactionRepository.Companion.toRampItem
import app.data.Exchange
import com.opera.ls.rpc.history.v1.HistoryServiceClient
import com.opera.ls.rpc.history.v1.RichHistory
import currency.Currency2
import currency.MoneyFactory
import java.math.BigDecimal

/**
 * Turns a rich-history response into display models. An entry that fails to parse is skipped
 * rather than failing the whole list.
 */
class ParseHistoryEntries(
    private val continuation: suspend (HistoryServiceClient) -> RichHistory?,
    private val repository: TransactionRepository
) {

    suspend operator fun invoke(): List<HistoryItem<*>> {
        val client = repository.clientLoader.load()
        val response = continuation(client)
        // A missing response or entry list fails the whole call. Per-entry errors below do not.
        val entries = response?.entries ?: error("Failed to fetch history.")

        val models = mutableListOf<HistoryItem<*>>()

        for (entry in entries) {
            val model = try {
                // The first variant that is present decides the model type. With none set, the
                // else branch rejects the entry.
                val at = entry.send ?: entry.receive ?: entry.reward ?: entry.dapp ?: entry.buy ?: entry.sell ?: entry.swap
                // A missing time drops the entry.
                val timestamp = requireNotNull(entry.time).toEpochMillis()
                // An empty icon URL becomes null.
                val icon = entry.icon_url.takeIf(String::isNotEmpty)
                // Read from the value's string form and always treated as USD.
                val fiat = MoneyFactory.ofFiat(
                    BigDecimal(entry.value_.toString()),
                    Currency2.USD
                )
                // Every parsed entry is marked successful. No status is read from the response.
                val status = TransactionStatus.SUCCESS

                when (at) {
                    is RichHistory.Send -> RevertedItem(
                        entry.id, timestamp, entry.title,
                        icon, fiat, requireNotNull(at.transaction).toBlockchainItem(),
                        requireNotNull(entry.send?.to).toWalletAddress(), status
                    )
                    is RichHistory.Receive -> Receive(
                        entry.id, timestamp, entry.title,
                        icon, fiat, requireNotNull(at.transaction).toBlockchainItem(),
                        requireNotNull(entry.receive?.from).toWalletAddress(), status
                    )
                    is RichHistory.Reward -> Reward(
                        entry.id, timestamp, entry.title,
                        icon, fiat, requireNotNull(at.transaction).toBlockchainItem(),
                        requireNotNull(entry.reward?.from).toWalletAddress(), status
                    )
                    is RichHistory.Dapp -> DappItem(
                        entry.id, timestamp, entry.title,
                        icon, fiat, requireNotNull(at.transaction).toBlockchainItem(), status
                    )
                    is RichHistory.Buy -> BuyItem(
                        entry.id, timestamp, entry.title,
                        icon, fiat, requireNotNull(at.ramp).toRampItem(), status
                    )
                    is RichHistory.Sell -> SellItem(
                        entry.id, timestamp, entry.title,
                        icon, fiat, requireNotNull(at.ramp).toRampItem(), status
                    )
                    is RichHistory.Swap -> SwapItem(
                        entry.id, timestamp, entry.title,
                        icon, fiat, requireNotNull(at.hash).toHashModel(),
                        requireNotNull(at.token_out).toAmountModel(),
                        requireNotNull(at.token_in).toAmountModel(),
                        status
                    )
                    is RichHistory.WithdrawToExchange -> WithdrawToExchangeItem(
                        entry.id, timestamp, entry.title, icon, fiat,
                        requireNotNull(at.transaction).toBlockchainItem(),
                        status, Exchange.findByName(at.exchange),
                        requireNotNull(at.deposit_address?.toWalletAddress())
                    )
                    else -> error("Unexpected transaction type.")
                }
            } catch (exception: Exception) {
                // Any failure, including a missing required field, is logged with the entry id,
                // and the entry is left out.
                repository.cache.value.e(exception) { "Failed to parse history entry: [${entry.id}]" }
                continue
            }
            models.add(model)
        }

        // Keeps the response order. The list is empty if every entry failed.
        return models
    }
}
