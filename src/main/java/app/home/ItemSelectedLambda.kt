/*
 * Handles the close of a carousel card in three steps. It reports an analytics event with the
 * item's name, its position and one close click. It then stores the dismissal in a way that
 * depends on whether the item is a campaign or a promotion.
 */
package app.home

import androidx.room.util.performSuspending
import app.account.sync.DbUpdateAction
import app.analytics.CarouselItem as CarouselItemEvent
import app.appdata.FilterLambda
import app.coroutines2.Campaign
import app.coroutines2.CampaignRepositoryImpl
import app.coroutines2.Promotion
import app.promo.PromotionItem as AddCashItem
import app.promo.Address2 as PromotionItem

internal suspend fun ItemSelectedLambda(owner: MainComponent, item: PromotionItem) {
    val eventReporter = owner.eventReporter
    // The add-cash card reports the fixed name "add_cash"; every other card reports its item's id.
    val itemName = if (item is AddCashItem) "add_cash" else item.item.id
    // Finds the card by its item in the current carousel list; indexOfFirst yields -1 when no card
    // matches.
    val index = owner.state.value.carouselItems.indexOfFirst { it.item == item.item }
    eventReporter.report(CarouselItemEvent(itemName, index, closeClicks = 1))
    when (item.item) {
        is Campaign -> {
            val dismissCampaignUseCase = owner.dismissCampaignUseCase
            val itemId = item.item.id
            // The cast throws ClassCastException if the use case holds any other repository
            // implementation.
            val repository = dismissCampaignUseCase.repository as CampaignRepositoryImpl
            val currentTimeMillis = System.currentTimeMillis()
            val dao = repository
            // Runs DbUpdateAction against the database with the current time, the campaign id and
            // 1.
            performSuspending(dao.database, false, true, DbUpdateAction(currentTimeMillis, itemId, 1))
        }
        is Promotion -> owner.appDataRepository.updateData(FilterLambda(0, true))
        else -> throw NoWhenBranchMatchedException()
    }
}
