package app.settings3

/** A child of the settings stack: its config and the screen component built for it. */
class SettingsStackChild(val config: SettingsType, val component: Any)
