package app.developer

/** What the developer screen shows of the stored UTM data. */
interface UtmState
