package app.wallet

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Keeps a DispatcherProvider as its only state.
 */
class MessageSigner(
    private val dispatchers: DispatcherProvider
) {
    /** Signs the keccak hash of [data]; v comes out as 27 or 28. */
    suspend fun signMessage(data: ByteArray, keyPair: KeyPair): SignatureData =
        withContext(dispatchers.cpuDispatcher) { SignMessageTask(data, keyPair).run() }
}
