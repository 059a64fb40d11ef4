/*
 * Pairs a registration status with its estimated finish time and derives whether that status is
 * terminal. unknown is the idle starting value with a zero estimate.
 */
package app.account.sync

data class RegistrationState(
    val status: RegistrationStatus,
    val estimatedFinishTime: Long,
) {
    companion object {
        val unknown = RegistrationState(
            status = IdleStatus,
            estimatedFinishTime = 0L,
        )
    }

    val isFinal = status == CompletedStatus ||
        status == FailedStatus ||
        status is ErrorStatus

    // -1 marks a missing finish time estimate.
    val hasEstimatedFinishTime: Boolean
        get() = estimatedFinishTime != -1L

    override fun toString(): String =
        "Registration(status=$status, estimatedFinishTime=$estimatedFinishTime)"
}
