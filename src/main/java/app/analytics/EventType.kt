package app.analytics

import app.send.ui.SendComposables

/** The user turned stealth mode on or off (StatsEventSender files it as stealthModeToggled). */
class EventType(val isStealthModeOn: Boolean) : SendComposables()
