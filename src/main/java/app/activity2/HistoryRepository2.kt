/*
 * Connects the history DAO, the remote API and the current account. Reads are DAO flows whose rows
 * UiHelpers maps to HistoryItem. Writes turn each HistoryItem into a summary tagged with the
 * current account id. Both writers do nothing when there is no account, and they log failures
 * instead of throwing.
 */
package app.activity2

import app.account.sync.AccountProvider
import app.util5.runSuspendCatching
import app.fees.HexQuantity
import app.util.UiHelpers
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class HistoryRepository2(
    private val accountProvider: AccountProvider,
    private val historyApi: TransactionRepository,
    internal val historyDao: TransactionConverters
) : HistoryRepository {
    /**
     * Created on first access, which happens only when an error is logged.
     */
    private val logger by lazy { Logger.withTag("HistoryRepository") }

    /**
     * Each DAO emission is remapped in full, and unlike observeByHash, equal consecutive lists are
     * not filtered out.
     */
    override val historyFlow =
        historyDao.getHistory().map { transactions ->
            transactions.map {
                UiHelpers.toHistoryEntry(it)
            }
        }

    /**
     * distinctUntilChanged drops a mapped list equal to the previous one, so observers only see
     * real changes.
     */
    override fun observeByHash(hash: HexQuantity): Flow<List<HistoryItem<*>>> {
        return historyDao.getTransactionsByHash(hash)
            .map {
                it.map { transaction -> UiHelpers.toHistoryEntry(transaction) }
            }
            .distinctUntilChanged()
    }

    override suspend fun saveHistory(entry: HistoryItem<*>) {
        // first() reads the current account once, and a null account makes the call a silent
        // no-op.
        val account = accountProvider.accountFlow.first() ?: return
        runSuspendCatching {
            historyDao.saveTransaction(UiHelpers.toTransactionSummary(entry, account.id))
        }.onFailure {
            logger.e(
                messageString = "Could not save history entry for address ${account.address}.",
                throwable = it
            )
        }
    }

    /**
     * Fetches only the current account's address; an API failure leaves stored rows untouched, and
     * a save failure is logged apart from a fetch failure.
     */
    override suspend fun fetchHistory() {
        val account = accountProvider.accountFlow.first() ?: return

        // Fetch the account's history from the API
        historyApi.loadTransactions(
            address = account.address
        ).onSuccess { newHistories: List<HistoryItem<*>> ->
            // Map the new data to transactions and make sure they are saved
            val transactions = newHistories.map { newHistory ->
                UiHelpers.toTransactionSummary(
                    newHistory,
                    account.id
                )
            }
            runSuspendCatching {
                historyDao.saveTransactions(transactions)
            }.onFailure {
                logger.e(
                    messageString = "Could not save history for address ${account.address}.",
                    throwable = it
                )
            }
        }.onFailure {
            logger.e(
                messageString = "Could not fetch history for address ${account.address}.",
                throwable = it
            )
        }
    }
}
