package app.onboarding

import app.account.sync.BackupAccount
import app.data.DataFlow
import app.account.sync.JsonProvider
import app.fees.Address2
import app.storage.StorageDataStore
import app.storage.StorageEditor
import app.storage.createNamedKey
import ui.registration.SecretAddressPair
import app.data.ByteValue
import app.util.decodeBase64OrNull
import kotlinx.serialization.builtins.nullable

/**
 * Delegates DataFlow to the wrapped store and keeps the key names in one place.
 */
class BackupPrefsStore(private val actualDataStore: StorageDataStore) : DataFlow by actualDataStore {
    companion object BackupPrefsHelpers {
        val PHONE_NUMBER_KEY = createNamedKey("phoneNumber")

        val ADDRESS_KEY = createNamedKey("address")
        val SECRET_KEY = createNamedKey("secret")
        val BACKUP_KEY = createNamedKey("backup")
        val AUTH_TOKEN_KEY = createNamedKey("authToken")
        val BACKUP_ACCOUNT_KEY = createNamedKey("backupAccount")
        val NEXT_DEEP_LINK_KEY = createNamedKey("nextDeepLink")

        /**
         * A missing or empty value gives null, and a stored JSON null also decodes to null through
         * the nullable serializer.
         */
        fun StorageEditor.readBackupAccount(converter: JsonProvider): BackupAccount? =
            get(BACKUP_ACCOUNT_KEY)?.takeIf(String::isNotEmpty)?.let {
                converter.json.decodeFromString(
                    BackupAccount.serializer().nullable,
                    it
                )
            }


        /**
         * Null removes the key instead of storing "null", so a later read returns null in both
         * cases.
         */
        fun StorageEditor.writeBackupAccount(data: BackupAccount?, converter: JsonProvider) {
            if (data != null) {
                put(
                    BACKUP_ACCOUNT_KEY, converter.json.encodeToString(
                        BackupAccount.serializer(), data
                    )
                )
            } else {
                remove(BACKUP_ACCOUNT_KEY)
            }
        }

        /**
         * Returns null unless the secret decodes from Base64 and an address is also stored.
         */
        fun StorageEditor.readBackupSecret(): SecretAddressPair? = get(SECRET_KEY)
            ?.decodeBase64OrNull()
            ?.let {
                val address = get(ADDRESS_KEY)?.let { hex -> Address2.fromHex(hex) }
                address?.let { addr ->

                    SecretAddressPair(secret = ByteValue(it), address = addr)
                }
            }
    }
}
