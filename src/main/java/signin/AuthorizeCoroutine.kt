/*
 * Obtains an account with requestGoogleCredential, stores it as the backup account, then asks the
 * authorization client for Drive app-folder access for that account. The Task callbacks are turned
 * into one CurrencyUnit value while the coroutine is suspended. That value then goes to
 * handleSignInResult, which receives the same state holders and callbacks.
 */
package signin

import Q4.AuthorizationClient
import X.MutableState
import app.account.sync.BackupAccount
import android.accounts.Account
import android.content.Context
import auth.handleSignInResult
import auth.reportSignInError
import auth.requestGoogleCredential
import auth.toPendingResult
import kotlin.Lazy
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import app.di2.FirebaseConfig
import f.h_2
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.backup.RecoverableError

suspend fun authorize(
    context: Context,
    signInClient: FirebaseConfig,
    _backupAccount: MutableState<BackupAccount?>,
    onError: (Throwable) -> Unit,
    authorizationClient: Lazy<AuthorizationClient>,
    _recoverableError: MutableState<RecoverableError?>,
    onActionRequired: (h_2) -> Unit,
) {
  // The result is a Result. A failure is reported through reportSignInError, and getOrNull then
  // yields null, so the function ends there.
  val googleAccount = requestGoogleCredential(context, signInClient)
  googleAccount.onFailure { failure -> reportSignInError(_backupAccount, onError, failure) }
  googleAccount.getOrNull()?.let { backupAccount ->
    _backupAccount.value = backupAccount
    // Requests only the app-folder scope, naming the account by its id under the "com.google"
    // account type.
    val authRequest = AuthorizationRequest.builder()
        .setRequestedScopes(listOf(Scope(Scopes.DRIVE_APPFOLDER)))
        .setAccount(Account(backupAccount.id, "com.google"))
        .build()
    // Failure and cancellation both resume with Failed, and success is converted by
    // toPendingResult. The coroutine stays suspended until one listener fires.
    val pendingResult = suspendCoroutine<CurrencyUnit> { continuation ->
      authorizationClient.value.authorize(authRequest)
          .addOnFailureListener { failure -> continuation.resume(Failed(failure)) }
          .addOnCanceledListener { continuation.resume(Failed(CancellationException())) }
          .addOnSuccessListener { authResult -> continuation.resume(toPendingResult(authResult)) }
    }
    // Runs for every authorization outcome, including Failed, so errors reach the caller through
    // this path as well.
    handleSignInResult(_backupAccount, _recoverableError, onActionRequired, onError, pendingResult)
  }
}
