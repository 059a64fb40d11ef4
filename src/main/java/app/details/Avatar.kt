package app.details

/** The picture beside the other party on a receipt: initials on a colour, or a resource. */
sealed interface Avatar
