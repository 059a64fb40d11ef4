package velmerix.stats.events

/** Joins two promo-card sections ([mergePromoCardsFn]): cards of both maps, a card in both taking [second]'s fields where set. */
fun mergePromoCards(first: PromoCards, second: PromoCards): PromoCards = first.mergeNotNull(second) { this }!!
