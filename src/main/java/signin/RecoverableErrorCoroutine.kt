package signin

import android.content.Intent
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import d.i_2
import app.backup.RecoverableError

suspend fun handleRecoverableError(
    recoverableError: RecoverableError,
    resultLauncher: i_2<Intent>,
) {
  // Any cause that is not UserRecoverableAuthIOException, or a null intent, returns without
  // launching anything.
  val recoverableException = recoverableError.cause as? UserRecoverableAuthIOException
  val intent = recoverableException?.intent ?: return
  resultLauncher.a(intent)
}
