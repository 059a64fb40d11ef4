/*
 * Major, minor and full version name parsed by AppVersionProvider.
 */
package app.analytics

data class MiniVersions(val major: Long, val minor: Long, val full: String)
