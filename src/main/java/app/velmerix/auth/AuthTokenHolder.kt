package app.velmerix.auth

/** Where the backend bearer token of the current account is kept. */
interface AuthTokenHolder {
    suspend fun loadAuthToken(): String?

    /** Forgets [token] when it is still the one kept, after the backend rejected it. */
    suspend fun invalidateAuthToken(token: String)
}
