/*
 * Holds one account's identity, phone number and registration state as an immutable value. The
 * defaults fill in an unsaved id of 0, the creation time and an empty backup. EMPTY gives a fixed
 * placeholder for when there is no real account.
 */
package app.account.sync

import app.data.ByteValue
import app.fees.Address2

/**
 * An id of 0 marks an account that is not stored yet, which AccountInserter requires. createdAt is
 * read from the clock each time an instance is built without it.
 */
data class Account2(
        val id: Long = 0,
        val secret: ByteValue,
        val address: Address2,
        val phoneNumber: String,
        val registration: RegistrationState,
        val restored: Boolean = false,
        val authToken: String? = null,
        val createdAt: Long = System.currentTimeMillis(),
        val backupAccount: BackupAccount = BackupAccount.EMPTY,
) {
    override fun toString(): String {
        return "Account(" +
                "id=$id, " +
                "secret=$secret, " +
                "address=$address, " +
                "phoneNumber=$phoneNumber, " +
                "registration=$registration, " +
                "restored=$restored, " +
                "authToken=$authToken, " +
                "createdAt=$createdAt, " +
                "backupAccount=$backupAccount" +
                ")"
    }

    /** Get the phone number associated with this account */
    val phoneNumberValue: String get() {
        return phoneNumber
    }

    companion object {
        /**
         * The id of -1 differs from the unsaved 0, so AccountInserter's require rejects EMPTY.
         */
        val EMPTY = Account2(
            id = -1,
            secret = ByteValue(byteArrayOf()),
            address = Address2.ZERO,
            phoneNumber = "",
            registration = RegistrationState.unknown,
            authToken = null,
        )
    }
}
