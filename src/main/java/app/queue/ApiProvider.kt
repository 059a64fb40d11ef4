package app.queue

/** Gives the queue API bound to the current network's base URL. */
interface ApiProvider {
    suspend fun provideApi(): QueueApi
}
