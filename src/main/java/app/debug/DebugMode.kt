package app.debug

/**
 * Whether the app runs in debug mode, where a missing CompositionLocal (as in a Compose preview) gets a
 * fallback value instead of an error. The app is a release build, so it is off.
 */
object DebugMode {
    fun isEnabled(): Boolean = false
}
