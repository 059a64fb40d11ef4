package app.promo

import app.util3.CardItem

/** One page of the promo carousel: the card it shows and its carousel id. */
interface Address2 {
    val item: CardItem
    val id: String
}
