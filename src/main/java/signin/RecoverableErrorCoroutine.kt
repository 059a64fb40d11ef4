/*
 * Launches the recovery intent of a recoverable error, but only when its cause is a
 * UserRecoverableAuthIOException.
 */
package signin

import android.content.Intent
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import androidx.activity.result.ActivityResultLauncher
import app.backup.RecoverableError

suspend fun handleRecoverableError(
    recoverableError: RecoverableError,
    resultLauncher: ActivityResultLauncher<Intent>,
) {
  val recoverableException = recoverableError.cause as? UserRecoverableAuthIOException
  // Any other cause, or a null intent, returns without launching anything.
  val intent = recoverableException?.intent ?: return
  resultLauncher.launch(intent)
}
