/*
 * Builds the Versions value sent with analytics. The first two values are fixed. When the running
 * app's package is one of KnownBrowserPackages, the last three hold the major, minor and full
 * version parsed from its version name.
 */
package app.analytics

import android.content.pm.PackageManager
import app.identifiers.Versions
import app.logging.BaseLogger
import app.queue.LogMessage
import app.util.getAppPackageInfo

class AppVersionProvider(
    private val miniVersionsProvider: EventSubmitterApi,
) {
    fun readVersions(): Versions {
        // Precondition: the injected provider must be an AndroidContextProvider2, since `as`
        // throws ClassCastException for any other EventSubmitterApi.
        val ctx = (miniVersionsProvider as AndroidContextProvider2).context
        var miniVersions: MiniVersions? = null
        if (KnownBrowserPackages.browserPackages.contains(ctx.packageName)) {
            try {
                val packageInfo = ctx.packageManager.getAppPackageInfo(ctx)
                val fullName = packageInfo.versionName ?: ""
                // Example: "5.2.1" gives major 5, minor 2 and full "5.2.1", and "5" gives minor 0.
                // A null or empty name, or "5.x", makes toLong throw NumberFormatException, so all
                // three browser fields stay null.
                val nameParts = fullName.split('.')
                val major: Long = if (nameParts.isNotEmpty()) nameParts[0].toLong() else 0
                val minor: Long = if (1 < nameParts.size) nameParts[1].toLong() else 0
                miniVersions = MiniVersions(major, minor, fullName)
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package is caught here; the browser fields then stay null.
                BaseLogger.DEFAULT.error("Stats", e, LogMessage.NameNotFound)
            } catch (e: NumberFormatException) {
                // A version name that does not parse also leaves the browser fields null.
                miniVersions = null
            }
        }
        return Versions(
            2025L,
            30L,
            miniVersions?.major,
            miniVersions?.minor,
            miniVersions?.full,
        )
    }
}
