/*
 * Wraps a Preferences DataStore, passing all reads and writes straight through to it, and keeps
 * the onboarding backup preference keys and their read/write helpers in the companion. The backup
 * account is kept as JSON text through the given JsonProvider. The backup secret is kept as Base64
 * text and is paired with the hex address stored under a separate key.
 */
package app.onboarding

import app.account.sync.BackupAccount
import app.account.sync.JsonProvider
import app.fees.Address2
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey as createNamedKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import android.util.Base64
import ui.registration.SecretAddressPair
import app.data.ByteValue
import kotlinx.serialization.builtins.nullable

class BackupPrefsStore(private val actualDataStore: DataStore<Preferences>) : DataStore<Preferences> by actualDataStore {
    companion object BackupPrefsHelpers {
        val PHONE_NUMBER_KEY = createNamedKey("phoneNumber")

        val ADDRESS_KEY = createNamedKey("address")
        val SECRET_KEY = createNamedKey("secret")
        val BACKUP_KEY = createNamedKey("backup")
        val AUTH_TOKEN_KEY = createNamedKey("authToken")
        val BACKUP_ACCOUNT_KEY = createNamedKey("backupAccount")
        val NEXT_DEEP_LINK_KEY = createNamedKey("nextDeepLink")
        val ENABLED_KEY = booleanPreferencesKey("enabled")

        /**
         * A missing or empty string means no account; the nullable serializer also turns a stored
         * JSON null into null, but malformed JSON is not caught here.
         */
        internal fun Preferences.readBackupAccount(converter: JsonProvider): BackupAccount? =
            get(BACKUP_ACCOUNT_KEY)?.takeIf(String::isNotEmpty)?.let {
                converter.json.decodeFromString(
                    BackupAccount.serializer().nullable,
                    it
                )
            }


        /**
         * Null removes the key rather than storing text, so readBackupAccount then reports no
         * account.
         */
        internal fun MutablePreferences.writeBackupAccount(data: BackupAccount?, converter: JsonProvider) {
            if (data != null) {
                set(
                    BACKUP_ACCOUNT_KEY, converter.json.encodeToString(
                        BackupAccount.serializer(), data
                    )
                )
            } else {
                remove(BACKUP_ACCOUNT_KEY)
            }
        }

        /**
         * Yields a pair only when the secret decodes and an address is stored; malformed Base64
         * gives null instead of an exception.
         */
        internal fun Preferences.readBackupSecret(): SecretAddressPair? = get(SECRET_KEY)
            ?.let { try { Base64.decode(it, 3) } catch (e: IllegalArgumentException) { null } }
            ?.let {
                val address = get(ADDRESS_KEY)?.let { hex -> Address2.fromHex(hex) }
                address?.let { addr ->

                    SecretAddressPair(secret = ByteValue(it), address = addr)
                }
            }
    }
}
