package navigation

import android.content.Intent

/** Starts an activity for an intent. */
fun interface ActivityLauncher {
    fun launch(intent: Intent)
}
