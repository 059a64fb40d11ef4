package app.analytics

import app.send.ui.SendComposables

/** The user turned show-empty-pockets on or off (StatsEventSender files it as showEmptyPocketsToggled). */
class EmptyPocketsToggled(val isToggledOn: Boolean) : SendComposables()
