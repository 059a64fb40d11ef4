/*
 * Builds the observable transaction history list by merging wallet history, cash links, contacts
 * and user preferences into one flow. It also gives the item mappers shared helpers for signed
 * amounts and times. observeTransactions wires the four sources into a fresh
 * TransactionListMapper, which calls formatSigned and dateUtils through TransactionItemMapper for
 * each row.
 */
package cash.history

import app.activity2.HistoryRepository
import app.callalin.CallaLinRepository
import app.coroutines.DispatcherProvider
import app.currency.CountryFlagUrls
import app.model.ContactsDao
import app.settings.UserPreferencesRepository
import app.datetime.ChainRegistry
import currency.Money2
import currency.MoneyFormatter
import currency.SmallAmountFormat
import app.model.Contact
import app.settings.UserPreferences
import app.activity2.HistoryItem
import app.callalin.CallaLin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TransactionHistoryRepository(
    internal val dateUtils: ChainRegistry,
    private val moneyFormatter: MoneyFormatter,
    private val historyRepository: HistoryRepository,
    private val contactDao: ContactsDao,
    private val userPreferencesRepository: UserPreferencesRepository,
    getCountryFlagUseCase: CountryFlagUrls,
    cashLinksRepository: CallaLinRepository,
    private val dispatchers: DispatcherProvider,
) {

    internal companion object {
        /**
         * Returns the first argument that is neither null nor blank, or null when there is none;
         * e.g. (null, " ", "Ann") gives "Ann".
         */
        fun firstNonBlank(vararg values: String?): String? =
            values.firstOrNull { !it.isNullOrBlank() }
    }

    /**
     * A null emission becomes an empty list, so combine always receives a list of cash links.
     */
    private val callaLinFlow = cashLinksRepository.cashLinksFlow
        .map { it.orEmpty() }

    /**
     * Hidden mode passes only the amount's currency to the formatter, never its value; otherwise
     * small amounts are rounded. The params prefix goes in front of either text.
     */
    fun formatSigned(amount: Money2, params: ActionParams, hideValue: Boolean): String {
        val text = if (hideValue) {
            moneyFormatter.formatHidden(amount.currency, null).format()
        } else {
            moneyFormatter
                .formatMoney(
                    money = amount,
                    smallAmountFormat = SmallAmountFormat.ROUND,
                )
                .format()
        }
        return params.prefix + text
    }

    fun observeTransactions(
        limit: Int,
        showAllTransactions: Boolean,
    ): Flow<List<Identifiable?>> {
        val walletFlow = historyRepository.historyFlow

        val contactsFlow = contactDao.observeContacts()
        val settingsFlow = userPreferencesRepository.data

        // combine emits only after every source has emitted once, then re-runs the mapper with the
        // latest values whenever any source emits.
        val flow = combine<List<HistoryItem<*>>, List<CallaLin>, Map<String, Contact>, UserPreferences, List<Identifiable?>>(
            walletFlow,
            callaLinFlow,
            contactsFlow,
            settingsFlow,
            TransactionListMapper(showAllTransactions, this, limit)::invoke,
        )

        return flow.flowOn(dispatchers.unconfinedDispatcher())
    }
}
