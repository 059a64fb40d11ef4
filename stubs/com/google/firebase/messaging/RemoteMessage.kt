// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage), not served: a message over its Bundle as FCM delivers it; hands on to android.os.Bundle.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    // The custom data entries: every string extra except the ones FCM reserves for itself.
    val data: Map<String, String>
        get() = bundle.keySet()
            .filterNot { it.startsWith("google.") || it.startsWith("gcm.") || it in RESERVED_KEYS }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    private companion object {
        val RESERVED_KEYS = setOf("from", "message_type", "collapse_key")
    }
}
