package dbutil

import constraints.CallaLinSyncClient
import constraints.WorkRequest

/** Static helpers of the recovered code: enqueue is the compiled call of CallaLinSyncClient.enqueue with its default retry. */
object ColumnIndexHelper {
    @JvmStatic
    fun enqueue(client: CallaLinSyncClient, work: WorkRequest) = client.enqueue(work)
}
