/*
 * Removes a key from the client's store under the client's mutex, running as a suspend function of
 * a coroutine scope.
 */
package app.rpc.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class RemoveSubscriptionJob(
    private val client: WebSocketRpcClient,
    private val key: String,
    private val handler: WsSubscriptionManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The === test compares identity, so a different manager stored later under the same key
        // stays in place.
        this.client.mutex.withLock {
            // Only drop the entry if it still belongs to this manager
            if (this.client.store[this.key] === this.handler) {
                this.client.store.remove(this.key)
            }
        }
    }

}
