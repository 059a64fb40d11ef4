package app.network2

import kotlinx.coroutines.Job
import java.util.concurrent.ThreadPoolExecutor

class HttpClientShutdown(private val client: HttpClients) {
  suspend fun run() {
    try {
      // Wait for the job of the client's context to complete
      client.job[Job]!!.join()
    } finally {
      // Runs even if the join is cancelled or throws, so pools and executors are always released.
      client.clients.forEach { (_, okHttpClient) ->
        okHttpClient.connectionPool.evictAll()
        (okHttpClient.dispatcher.executorService as ThreadPoolExecutor).shutdown()
      }
    }
  }
}
