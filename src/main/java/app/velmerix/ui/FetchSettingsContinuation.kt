/*
 * Suspends until source.loadSettings returns, and passes its result through untyped.
 */
package app.velmerix.ui

internal suspend fun fetchSettings(source: SettingsSource): Any? = source.loadSettings()
