package app.account.sync

/**
 * Status of the account's phone registration, stored with the account as registration_status.
 * [PendingRegistration] is the status while the submission waits on the queue.
 */
sealed interface RegistrationStatus

/** No registration under way; the number is registered to this account's address. */
data object IdleStatus : RegistrationStatus

/** The queue finished the registration. */
data object CompletedStatus : RegistrationStatus

/** The registration failed or no address is registered for the number. */
data object FailedStatus : RegistrationStatus

/** The queue rejected the registration. */
data object RejectedStatus : RegistrationStatus

/** The number points at another address since [timeMillis]. */
data class ErrorStatus(val timeMillis: Long) : RegistrationStatus
