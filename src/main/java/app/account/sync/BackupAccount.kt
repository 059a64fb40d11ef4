package app.account.sync

import kotlinx.serialization.Serializable

@Serializable(with = BackupAccountSerializer::class)
data class BackupAccount(
    val id: String,
    val email: String,
    val name: String,
    val profilePictureUri: String?,
) {
    /**
     * Declared outside the constructor, so it is not serialized and not part of equals, hashCode
     * or copy.
     */
    var cachedLabel: String? = null

    companion object {
        val EMPTY = BackupAccount("", "", "", null)

        /**
         * What the backup-account migration writes into existing accounts. No account is known at
         * migration time, so it is the empty one.
         */
        val seedAccount = EMPTY
    }

    fun isIdEmpty(): Boolean = id.isEmpty()
}
