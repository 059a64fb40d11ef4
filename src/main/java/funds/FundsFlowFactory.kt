/*
 * Produces a flow of token lists that are filtered by preferences, ordered and formatted, drawn
 * from the token table and the user preferences.
 */
package funds

import common.PreferenceFilter
import currency.MoneyFormatter
import display.FormattingTransform
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import app.settings.UserPreferencesRepository
import app.store.TokenDao

class FundsFlowFactory(
    val tokenDao: TokenDao,
    val moneyFormatter: MoneyFormatter,
    val userPreferences: UserPreferencesRepository
) {
    // Builds the sorted token list again whenever the tokens or the preferences change.
    fun observeFundsFlow(hideRemovedTokens: Boolean?) = tokenDao.observeAll().combine(userPreferences.data) { tokens, preferences ->
        tokens.asSequence()
            .filter(PreferenceFilter(2, hideRemovedTokens, preferences))
            .sortedWith(SortingComparator(TokenOrderComparator(), 0))
            .map(FormattingTransform(this@FundsFlowFactory, 2))
            .toImmutableList()
    }
}
