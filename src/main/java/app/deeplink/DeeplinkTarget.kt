package app.deeplink

// Where a parsed app link leads: one of the link targets of this package.
sealed interface DeeplinkTarget
