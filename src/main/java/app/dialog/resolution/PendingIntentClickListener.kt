/*
 * Handles a dialog button press: it dismisses the dialog, asks the host for a pending intent for
 * the stored request and request code, and launches that intent's sender through the activity
 * result launcher.
 */
package app.dialog.resolution

import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.resolution.ResolutionRequest

public class PendingIntentClickListener(
    private val host: Availability,
    private val request: ResolutionRequest,
    private val requestCode: Int,
    private val callback: ActivityResultLauncher<IntentSenderRequest>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // A null pending intent ends the click quietly after the dismiss, and nothing is launched.
        val pendingIntent = host.pendingIntent(requestCode, request, null) ?: return
        val intentSender = pendingIntent.getIntentSender()
        val senderRequest = IntentSenderRequest.Builder(intentSender).build()
        callback.launch(senderRequest)
    }
}
