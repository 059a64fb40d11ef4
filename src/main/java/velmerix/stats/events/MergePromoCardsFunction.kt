package velmerix.stats.events

// Two-argument reference to mergePromoCards, usable as a merge function.
val mergePromoCardsFn = ::mergePromoCards
