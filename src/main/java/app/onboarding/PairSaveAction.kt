/*
 * Suspending action that stores one secret and address pair through the owner's data store, for a
 * caller that supplies a coroutine scope.
 */
package app.onboarding

import app.ui.runSuspend
import app.encoding.encodeBase64
import kotlinx.coroutines.CoroutineScope
import ui.registration.SecretAddressPair

/**
 * Writes the secret and address of [pair] to the backup preferences.
 */
internal class PairSaveAction(
    private val owner: RegistrationComponent,
    private val pair: SecretAddressPair,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The scope argument is not used, and whatever runSuspend returns is handed back unchanged
        // as Any?.
        return owner.dataStore.runSuspend { editor ->
            editor[BackupPrefsStore.SECRET_KEY] = encodeBase64(3, pair.secret.bytes)
            // The address is stored in its hex form, next to the Base64-encoded secret bytes.
            editor[BackupPrefsStore.ADDRESS_KEY] = pair.address.hex
        }
    }
}
