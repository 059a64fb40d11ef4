/*
 * Wraps a Promotion as a pager entry whose id has the prefix "pm_", which keeps it distinct from
 * CampaignItem's "cp_" ids.
 */
package app.promo

import app.coroutines2.Promotion
import app.util3.CardItem

data class PromotionItem(
    val promotion: Promotion,
) : Address2 {
    override val item: CardItem get() = promotion
    override val id: String get() = "pm_${promotion.id}"

    override fun toString(): String = "Promotion(item=$promotion)"
}
