package app.analytics

import io.ktor.client.HttpClient

/** Posts the Events payloads to the stats server's "events" path. */
class StatsReporter(client: HttpClient) : AbstractHttpRequester("events", client)
