package app.carousel

import app.coroutines2.Campaign
import app.coroutines2.Promotion

/** One item of the Home carousel: the add-cash promotion or a campaign. */
sealed interface CarouselContent {
    data class AddCash(val promotion: Promotion) : CarouselContent

    data class CampaignItem(val campaign: Campaign) : CarouselContent
}
