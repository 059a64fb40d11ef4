/*
 * Wraps a Campaign as a pager entry whose id has the prefix "cp_", which keeps it distinct from
 * PromotionItem ids ("pm_").
 */
package app.promo

import app.coroutines2.Campaign
import app.util3.CardItem

data class CampaignItem(
    val campaign: Campaign,
) : Address2 {
    override val item: CardItem get() = campaign
    override val id: String get() = "cp_${campaign.id}"

    override fun toString(): String = "Campaign(item=$campaign)"
}
