package app.queue

/** Hands out the [QueueApi] for the network the wallet is on. */
interface ApiProvider {
    suspend fun provideApi(): QueueApi
}
