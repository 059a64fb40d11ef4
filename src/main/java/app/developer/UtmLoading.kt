package app.developer

/** The UTM viewer's state until the stored app data is first read. */
object UtmLoading : UtmState
