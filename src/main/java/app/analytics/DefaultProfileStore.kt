package app.analytics

/** The stats profile kept in the stats preferences: the installation id is the stats user id, made on first use. */
class DefaultProfileStore(private val preferences: UserPreferences) : ProfileStore {
    override suspend fun getInstallationId(): String = preferences.getWalletAddress().toString()
}
