package app.analytics

/** The stats profile of this installation. */
interface ProfileStore {
    /** The stats id of this installation. */
    suspend fun getInstallationId(): String
}
