package app.util3

import app.coroutines2.ActionUrl

/** A carousel card (a campaign or a promotion): its id, its title and the link its button opens. */
abstract class CardItem {
    abstract val id: String
    abstract val title: String
    abstract val actionUrl: ActionUrl
}
