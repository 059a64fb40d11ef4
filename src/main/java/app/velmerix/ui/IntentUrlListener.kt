/*
 * Resolves a received Intent through the activity and passes the action to the root component;
 * null results are dropped.
 */
package app.velmerix.ui

import android.content.Intent
import com.opera.velmerix.ui.MainActivity

class IntentUrlListener(
    val activity: MainActivity,
    val callbacks: DefaultRootComponent,
    val fromDeepLink: Boolean,
) : y1.a_2 {
    override fun a(value: Any?) {
        val action = activity.resolveDeepLink(value as Intent) ?: return
        callbacks.openDeepLink(action, rebuildStack = fromDeepLink)
    }
}
