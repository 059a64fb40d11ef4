package app.notification

// Keeps the device's push token.
interface TokenStore {
    suspend fun saveToken(token: String)
}
