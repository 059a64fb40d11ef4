package app.home

import app.activity2.HistoryItem
import app.carousel.CarouselContent
import app.coroutines2.Campaign
import app.coroutines2.Promotion
import cash.history.Identifiable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import pocket.PocketItem
import kotlin.coroutines.Continuation

/** Combines the campaigns with the dismissed ids: the campaigns not dismissed. */
class CampaignsCombiner(val arity: Int, completion: Continuation<Any?>?) :
    suspend (List<Campaign>, Set<String>) -> List<Campaign> {
    override suspend fun invoke(campaigns: List<Campaign>, dismissed: Set<String>): List<Campaign> =
        campaigns.filter { it.id !in dismissed }
}

/** Turns the campaigns into carousel items. */
class CampaignsLoader(val useCase: GetCampaignsUseCase, completion: Continuation<Any?>?) :
    suspend (List<Campaign>) -> Flow<List<CarouselContent>> {
    override suspend fun invoke(campaigns: List<Campaign>): Flow<List<CarouselContent>> =
        flowOf(campaigns.map { CarouselContent.CampaignItem(it) })
}

/** The carousel: the add-cash promotion first when there is one, then the campaigns. */
class CarouselItemsCombiner(val arity: Int, completion: Continuation<Any?>?, val kind: Int) :
    suspend (Promotion?, List<CarouselContent>) -> ImmutableList<CarouselContent> {
    override suspend fun invoke(promotion: Promotion?, campaigns: List<CarouselContent>): ImmutableList<CarouselContent> =
        (listOfNotNull(promotion?.let { CarouselContent.AddCash(it) }) + campaigns).toPersistentList()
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
