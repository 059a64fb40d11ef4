package app.flow2

import app.appdata.AppData
import app.coroutines2.Promotion
import app.home.HomeDataProvider as GetAddCashPromotionUseCase
import currency.Fiat
import kotlin.coroutines.Continuation

/**
 * Combines the app data with the balance: none while the app data hides the add-cash promotion, else the campaign
 * service's add-cash promotion for the user's country (none when the service gives none or fails).
 */
class AddCashPromotionCombiner(
    val useCase: GetAddCashPromotionUseCase,
    completion: Continuation<Any?>?,
    val arity: Int,
) : suspend (AppData, Fiat?) -> Promotion? {
    override suspend fun invoke(appData: AppData, balance: Fiat?): Promotion? =
        if (appData.hideAddCashPromotion) null
        else useCase.campaignApi.getAddCashPromo(useCase.getCountryCodesUseCase().resolve()).getOrNull()
}
