package app.home

import app.appdata.AppDataRepository
import app.coroutines2.Promotion

/** The add-cash promotion of the Home carousel and the app data that can hide it. */
class GetAddCashPromotionUseCase(
    val appDataRepository: AppDataRepository,
    val promotionRepository: ObservableStore<Promotion?>,
)
