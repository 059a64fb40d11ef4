/*
 * Opens a URL through an Android intent and maps the outcome to a CurrencyUnit: Opened, NotFound,
 * or Denied.
 */
package app.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class UrlOpener(val context: Context) : BackupStatus {

    override fun open(url: String): CurrencyUnit {
        val uri = Uri.parse(url)
        // The comparison is case-sensitive, so only the scheme "tel" opens the dialer. Every other
        // scheme, and a missing one, gets a view intent.
        val action = if (uri.scheme == "tel") {
            "android.intent.action.DIAL"
        } else {
            "android.intent.action.VIEW"
        }
        return startIntent(Intent(action, uri).apply {
            // Required when context is not an Activity, because starting an activity from such a
            // context without this flag throws.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun startIntent(intent: Intent): CurrencyUnit {
        try {
            context.startActivity(intent)
            return CurrencyUnit.Opened
        } catch (e: ActivityNotFoundException) {
            return CurrencyUnit.NotFound
        } catch (e: SecurityException) {
            return CurrencyUnit.Denied
        }
    }
}
