package app.home

import app.account.sync.Account2
import app.activity2.HistoryItem
import app.promo.Address2 as CarouselContent
import cash.history.Identifiable
import kotlinx.collections.immutable.ImmutableList
import pocket.PocketItem

/** What the Home tab shows: the account, the carousel, the pockets, the last activity items and a deposit in progress. */
data class HomeScreenState(
    val hasSentTransaction: Boolean,
    val hasBackup: Boolean,
    val account: Account2?,
    val depositInProgress: HistoryItem<*>?,
    val carouselItems: ImmutableList<CarouselContent>,
    val pockets: ImmutableList<PocketItem>?,
    val activityItems: ImmutableList<Identifiable?>,
    val phoneNumber: String?,
)
