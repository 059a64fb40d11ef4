/*
 * Returns an immutable pending intent that opens the main activity on top of its parent stack,
 * carrying an optional deep link and extras.
 */
package app.velmerix.ui

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.deeplink.Database
import app.dispatch.DeepLink
import com.opera.velmerix.ui.MainActivity

// Builds pending intents that open the main activity, optionally with a deep link and extras.
class PendingIntentFactory(val context: Context) : Database {
    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, a later call with an equal intent reuses the
     * existing pending intent and replaces its extras. Equal means the same activity and data;
     * extras are ignored.
     */
    fun buildPendingIntent(deepLink: DeepLink?, extras: Bundle?): PendingIntent =
        TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(Intent(context, MainActivity::class.java).apply {
                if (deepLink != null) data = Uri.parse(deepLink.url)
                extras?.let { putExtras(it) }
            })
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
}
