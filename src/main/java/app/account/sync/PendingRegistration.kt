package app.account.sync

/**
 * Registration is currently underway.  We track the submission [id] so that we can fetch the
 * registration status from the queue a bit later until it's completed.
 */
data class PendingRegistration(val id: String): RegistrationStatus {
    /**
     * Replaces the generated text, which would read PendingRegistration(id=...).
     */
    override fun toString(): String = "Pending(id=$id)"
}
