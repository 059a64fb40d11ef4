package app.analytics

/**
 * The stats server's base URL, the build setting AbstractHttpRequester posts to; a test points it at
 * its local server.
 */
@JvmField
var STATS_SERVER_URL: String = "https://stats.velmerix.example/"
