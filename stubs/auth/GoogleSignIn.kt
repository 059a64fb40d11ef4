// Stands in for Google sign-in (Credential Manager's "Sign in with Google", not served): hands over the Google account that the run names (GoogleSignIn.account, the start command's -Dgoogle), or fails as a device with no Google account does; whether that account lets the app use its Drive folder is the run's too (driveAccess).
package auth

import android.content.Context
import app.account.sync.BackupAccount
import app.di2.FirebaseConfig

object GoogleSignIn {
    /** The e-mail address of the device's Google account; null for none. */
    @Volatile
    var account: String? = null

    /** Whether the account has let the app use its Drive folder; if not, Drive tokens ask the user first (GoogleAuthUtil). */
    @Volatile
    var driveAccess: Boolean = true
}

/** The account the user picks in the sign-in sheet, as the app's backup account (id and e-mail the address). */
suspend fun requestGoogleCredential(context: Context, signInClient: FirebaseConfig): Result<BackupAccount> {
    val email = GoogleSignIn.account ?: return Result.failure(IllegalStateException("No Google account on this device"))
    return Result.success(BackupAccount(email, email, email.substringBefore('@'), null))
}
