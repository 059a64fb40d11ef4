/*
 * Suspends until source.loadString returns the value for key, untyped.
 */
package app.velmerix.ui

internal suspend fun fetchString(source: SettingsSource, key: String): Any? = source.loadString(key)
