/*
 * Adds a home-screen shortcut that opens MainActivity with ACTION_VIEW, using the app name as both
 * labels and a shortcut logo icon. pinHomeShortcut builds the shortcut once. If the launcher
 * supports it, the shortcut is requested as a pinned one; otherwise it is pushed as a dynamic
 * shortcut, and a toast reports the result.
 */
package app.velmerix.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.resources.Res
import app.resources.shortcut_added
import app.resources.shortcut_not_added
import app.util.getStringBlocking
import com.opera.velmerix.ui.MainActivity
import com.opera.velmerix.R

class AppShortcutHelper(
    private val context: Context,
) : ErrorReporter {

    fun pinHomeShortcut() {
        val mainActivityIntent = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
        // The package name is used as the shortcut ID, so every call builds a shortcut with that
        // same ID.
        val shortcut =
            ShortcutInfoCompat.Builder(context, context.applicationContext.packageName)
                .setShortLabel(context.resources.getString(R.string.app_name))
                .setLongLabel(context.resources.getString(R.string.app_name))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_logo))
                .setIntent(mainActivityIntent)
                .build()
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The callback is null, so this path gets no notice when the user accepts the pin, and
            // it shows no toast.
            ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
        } else {
            // Without pin support the shortcut is pushed as a dynamic one and the result is shown.
            val message = if (ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)) {
                getStringBlocking(Res.string.shortcut_added)
            } else {
                getStringBlocking(Res.string.shortcut_not_added)
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

}
