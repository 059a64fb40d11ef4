package app.backup

import app.account.sync.BackupAccount
import app.inject.BuildConstants
import app.inject.Platform
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * A class to represent the backup of a mnemonic
 */
data class Backup(
    /**
     * The mnemonic to be backed up
     */
    val mnemonic: String,

    /**
     * The phone number used to backup the mnemonic
     */
    val phoneNumber: String,

    /**
     * The timestamp when the backup was made
     */
    val timeStamp: Long,

    /**
     * The backup flags
     */
    val flags: Int = 1,

    /**
     * User account name, only set for iOS backups.
     */
    val name: String? = null,

    /**
     * User account email, only set for iOS backups.
     */
    val email: String? = null,
) {
    /**
     * This is read once from the build platform. Elsewhere, applyAccount returns this backup
     * unchanged. On iOS it stores an empty account name or email as null.
     */
    internal companion object {
        /**
         * Helper check for iOS platform that once true, must include account information.
         */
        val isIosPlatform = BuildConstants.platform == Platform.IOS
    }

    /**
     * Override the [name] and [email] (iOS only backups should include this additional profile information).
     */
    fun applyAccount(account: BackupAccount): Backup =
        if (isIosPlatform) copy(
            name = account.name.takeIf { it.isNotEmpty() },
            email = account.email.takeIf { it.isNotEmpty() },
        )
        else this

    /**
     * The JSON keys differ from the property names: phoneNumber is written as "phonenumber" and
     * timeStamp as "time".
     */
    fun toJson(): String = buildJsonObject {
        put("mnemonic", mnemonic)
        put("phonenumber", phoneNumber)
        put("time", timeStamp)
        put("flags", flags)
        // Name and email are left out when null or blank, so other platforms never write them.
        if (!name.isNullOrBlank()) {
            put("name", name)
        }
        if (!email.isNullOrBlank()) {
            put("email", email)
        }
    }.toString()
}
