package app.account.sync

import kotlinx.serialization.Serializable

@Serializable(with = BackupAccountSerializer::class)
internal data class BackupAccount(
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
    }

    fun isIdEmpty(): Boolean = id.isEmpty()
}
