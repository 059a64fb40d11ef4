// Stands in for Crashlytics' analytics-event logger interface (renamed analytics.*, not served); hands on to nothing.
package analytics

import android.os.Bundle

interface AnalyticsLogger {
    fun logSkippedEvent(bundle: Bundle?)
}
