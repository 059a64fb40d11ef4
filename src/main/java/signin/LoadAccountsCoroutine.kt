/*
 * Starts account loading by handing showPlayServicesErrorDialog a helper that carries the sign-in
 * state. The helper is a CallaLinViewModel built from the same arguments that authorize takes,
 * plus the coroutine scope. The dialog call also gets the Play services account, the result
 * launcher, the strings and the error callback.
 */
package signin

import kotlinx.coroutines.CoroutineScope
import Q4.AuthorizationClient
import androidx.compose.runtime.MutableState
import app.account.sync.BackupAccount
import android.content.Context
import android.content.Intent
import auth.showPlayServicesErrorDialog
import kotlin.Lazy
import app.di2.FirebaseConfig
import d.i_2
import f.h_2
import app.backup.RecoverableError
import services.GoogleServicesAccount
import app.strings.StrStatic

/**
 * Wraps the sign-in dependencies in a CallaLinViewModel and passes it, with the result launcher,
 * to showPlayServicesErrorDialog.
 */
suspend fun loadAccounts(
    context: Context,
    signInClient: FirebaseConfig,
    _backupAccount: MutableState<BackupAccount?>,
    onError: (Throwable) -> Unit,
    authorizationClient: Lazy<AuthorizationClient>,
    _recoverableError: MutableState<RecoverableError?>,
    onActionRequired: (h_2) -> Unit,
    googleMobileServicesAccount: GoogleServicesAccount,
    coroutineScope: CoroutineScope,
    resultLauncher: i_2<Intent>,
    i18n: StrStatic,
) {
  // A new helper is built on each call. googleMobileServicesAccount, resultLauncher and i18n are
  // not given to it.
  val driveHelper = CallaLinViewModel(coroutineScope, context, signInClient, _backupAccount, onError, authorizationClient, _recoverableError, onActionRequired)
  showPlayServicesErrorDialog(googleMobileServicesAccount, context, resultLauncher, onError, i18n, driveHelper)
}
