package app.flow2

import app.appdata.AppData
import app.coroutines2.Promotion
import app.home.GetAddCashPromotionUseCase
import kotlin.coroutines.Continuation

/** Combines the app data with the add-cash promotion: none while the app data hides it. */
class AddCashPromotionCombiner(
    val useCase: GetAddCashPromotionUseCase,
    completion: Continuation<Any?>?,
    val arity: Int,
) : suspend (AppData, Promotion?) -> Promotion? {
    override suspend fun invoke(appData: AppData, promotion: Promotion?): Promotion? =
        if (appData.hideAddCashPromotion) null else promotion
}
