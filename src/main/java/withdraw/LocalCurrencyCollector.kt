/*
 * Copies the fiat currency from a preferences snapshot into the withdraw component's state,
 * together with the flag URL built for that currency.
 */
package withdraw

import app.currency.CurrencyInfoProvider
import app.settings.UserPreferences
import kotlinx.coroutines.flow.update

internal class LocalCurrencyCollector(
    private val owner: WithdrawComponent2,
    private val localCurrencyRepository: CurrencyInfoProvider,
) {
    suspend operator fun invoke(activityObj: UserPreferences) {
        // update may rerun its lambda if the state changes concurrently, so buildInfo can be
        // called more than once for a single snapshot.
        owner._state.update { current ->
            localCurrencyRepository.buildInfo(activityObj.fiatCurrency).let { info ->
                current.copy(
                    localCurrency = activityObj.fiatCurrency.code,
                    localCurrencyFlagUrl = info.flagUrl,
                )
            }
        }
    }
}
