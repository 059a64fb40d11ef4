package funds

import badge.BadgeColor

/** A badge on an offer card: its title and colour. */
data class UiBadge(val title: String, val color: BadgeColor)
