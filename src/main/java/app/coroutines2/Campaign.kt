package app.coroutines2

import badge.BadgeColor
import app.util3.CoreUtils

data class Campaign(
    val id: String,
    val title: String,
    // Kept as a plain field so its getter does not collide with getDescription() below
    @JvmField val description: String,
    val buttonLabel: String,
    val actionUrl: ActionUrl,
    val imageUrl: String,
    val surfaceColor: BadgeColor,
    val dismissedAt: Long?,
) : CoreUtils() {
    override fun getConfig() = actionUrl
    override fun getName() = id
    /**
     * This returns title, not description; the description text is read through the field.
     */
    override fun getDescription() = title
}
