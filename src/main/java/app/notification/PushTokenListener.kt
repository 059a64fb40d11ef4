package app.notification

// Told of each new push token that the token refresh manager fetches.
fun interface PushTokenListener {
    suspend fun onNewToken(token: String)
}
