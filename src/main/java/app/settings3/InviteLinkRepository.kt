package app.settings3

/** Gives the user's invite link (InviteLinkRouter picks the service that makes it). */
interface InviteLinkRepository {
    suspend fun getInviteLink(): String
}
