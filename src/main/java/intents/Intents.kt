package intents

import android.content.Intent
import app.deeplink.DeeplinkHosts

/** Check if Intent is a Deep Link: a VIEW intent (or one with no action) whose data is on an app-link host. */
fun isViewDeepLink(intent: Intent): Boolean {
    if (intent.action == null || intent.action == Intent.ACTION_VIEW) {
        val host = intent.data?.host ?: return false
        return host in DeeplinkHosts.DEEPLINKS_HOSTS
    }
    return false
}

/** Replaces the data of a deep link intent with its normalized URL when they differ. */
fun Intent.normalizeIntentData() {
    if (!isViewDeepLink(this)) {
        return
    }
    val data = data ?: return
    val normalized = data.normalizeScheme()
    if (normalized != data) {
        setData(normalized)
    }
}
