// Stands in for androidx.activity.result.IntentSenderRequest (androidx.activity, not served): the IntentSender an activity is started with for a result.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender

class IntentSenderRequest(val intentSender: IntentSender, val fillInIntent: Intent? = null, val flagsMask: Int = 0, val flagsValues: Int = 0) {
    class Builder(private val intentSender: IntentSender) {
        fun build(): IntentSenderRequest = IntentSenderRequest(intentSender)
    }
}
