package app.coroutines2

import badge.BadgeColor
import app.util3.CardItem

data class Campaign(
    override val id: String,
    override val title: String,
    // Kept as a plain field so its getter does not collide with getDescription() below
    @JvmField val description: String,
    val buttonLabel: String,
    override val actionUrl: ActionUrl,
    val imageUrl: String,
    val surfaceColor: BadgeColor,
    val dismissedAt: Long?,
) : CardItem() {
    fun getConfig() = actionUrl
    fun getName() = id
    /**
     * This returns title, not description; the description text is read through the field.
     */
    fun getDescription() = title
}
