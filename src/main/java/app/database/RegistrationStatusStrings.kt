package app.database

import app.account.sync.CompletedStatus
import app.account.sync.ErrorStatus
import app.account.sync.FailedStatus
import app.account.sync.IdleStatus
import app.account.sync.PendingRegistration
import app.account.sync.RegistrationStatus
import app.account.sync.RejectedStatus

// The text stored in accounts.registration_status. REGISTRATION_FINISHED is the column's default,
// so rows written before the column existed read back as IdleStatus. The error time and the
// pending submission id follow a colon.

fun registrationStatusToString(status: RegistrationStatus): String = when (status) {
    IdleStatus -> "REGISTRATION_FINISHED"
    CompletedStatus -> "REGISTRATION_COMPLETED"
    FailedStatus -> "REGISTRATION_FAILED"
    RejectedStatus -> "REGISTRATION_REJECTED"
    is ErrorStatus -> "REGISTRATION_ERROR:" + status.timeMillis
    is PendingRegistration -> "REGISTRATION_PENDING:" + status.id
}

fun RegistrationStatus.statusToString(): String = registrationStatusToString(this)

/** Reads back what [registrationStatusToString] wrote; any other text throws IllegalArgumentException. */
fun parseRegistrationStatus(value: String): RegistrationStatus = when {
    value == "REGISTRATION_FINISHED" -> IdleStatus
    value == "REGISTRATION_COMPLETED" -> CompletedStatus
    value == "REGISTRATION_FAILED" -> FailedStatus
    value == "REGISTRATION_REJECTED" -> RejectedStatus
    value.startsWith("REGISTRATION_ERROR:") -> ErrorStatus(value.substringAfter(':').toLong())
    value.startsWith("REGISTRATION_PENDING:") -> PendingRegistration(value.substringAfter(':'))
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
}
