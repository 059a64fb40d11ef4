/*
 * Package names for which AppVersionProvider reads and reports the installed app's browser
 * version.
 */
package app.analytics

object KnownBrowserPackages {
    val browserPackages =
        setOf(
            /** Browser application package names */
            "com.opera.android",
            "com.opera.mini",
            "com.opera.mini.native",
            "com.opera.mini.native.beta",
        )
}
