package app.home

import app.activity2.HistoryItem
import app.carousel.CarouselContent
import app.coroutines2.Campaign
import app.coroutines2.Promotion
import app.promo.PromotionTransform
import app.store.Token
import currency.Currency2
import currency.exchange.ExchangeRate
import cash.history.Identifiable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import pocket.PocketItem
import kotlin.coroutines.Continuation

/** Combines the tokens with the exchange rates: the balance in US dollars that the campaign service is asked with. */
class CampaignsCombiner(val arity: Int, completion: Continuation<Any?>?) :
    suspend (List<Token>, List<ExchangeRate>) -> Float {
    override suspend fun invoke(tokens: List<Token>, rates: List<ExchangeRate>): Float =
        PromotionTransform.totalBalance(tokens, Currency2.USD, rates)!!.decimal.toFloat()
}

/** The carousel: the add-cash promotion first when there is one, then the campaigns. */
class CarouselItemsCombiner(val arity: Int, completion: Continuation<Any?>?, val kind: Int) :
    suspend (Promotion?, List<Campaign>) -> ImmutableList<CarouselContent> {
    override suspend fun invoke(promotion: Promotion?, campaigns: List<Campaign>): ImmutableList<CarouselContent> =
        (listOfNotNull(promotion?.let { CarouselContent.AddCash(it) }) + campaigns.map { CarouselContent.CampaignItem(it) }).toPersistentList()
}

/** Writes the carousel items into the Home state. */
class CarouselItemsCollector(val component: MainComponent, completion: Continuation<Any?>?) :
    suspend (ImmutableList<CarouselContent>) -> Unit {
    override suspend fun invoke(items: ImmutableList<CarouselContent>) {
        component._state.update { it.copy(carouselItems = items) }
    }
}

/** Writes the last activity items into the Home state. */
class ActivityCollector(val component: MainComponent, completion: Continuation<Any?>?) :
    suspend (List<Identifiable?>) -> Unit {
    override suspend fun invoke(items: List<Identifiable?>) {
        component._state.update { it.copy(activityItems = items.toPersistentList()) }
    }
}

/** Keeps the pockets on the component (withdraw reads them) and in the Home state. */
class PocketsCollector(val component: MainComponent, completion: Continuation<Any?>?) :
    suspend (List<PocketItem>) -> Unit {
    override suspend fun invoke(pockets: List<PocketItem>) {
        component.pockets = pockets
        component._state.update { it.copy(pockets = pockets.toPersistentList()) }
    }
}

/** Writes the deposit in progress (or none) into the Home state. */
class DepositInProgressCollector(val component: MainComponent, completion: Continuation<Any?>?) :
    suspend (HistoryItem<*>?) -> Unit {
    override suspend fun invoke(entry: HistoryItem<*>?) {
        component._state.update { it.copy(depositInProgress = entry) }
    }
}
