package contact

import ui.StatusColor

/** The avatar of a contact row: its color, the initial drawn on it and an optional note. */
data class ContactBadge(val status: StatusColor, val initial: Char?, val note: String?)
