/*
 * Keeps a per-account nonce in memory; one Mutex orders every read and write, so incrementNonce's
 * read-then-store cannot interleave.
 */
package app.fees

import app.math.BigIntegers
import java.math.BigInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NonceManager {
    private val mutex = Mutex()
    private val nonces = LinkedHashMap<AccountKey, BigInteger>()

    suspend fun getNonce(key: AccountKey): BigInteger? = mutex.withLock {
        nonces[key]
    }

    suspend fun setNonce(key: AccountKey, nonce: BigInteger): Unit = mutex.withLock {
        nonces[key] = nonce
    }

    suspend fun incrementNonce(key: AccountKey): Unit = mutex.withLock {
        // A missing key becomes 1, not 0; a stored 5 becomes 6.
        val nonce = nonces[key]?.plus(BigIntegers.ONE) ?: BigIntegers.ONE
        nonces[key] = nonce
    }
}
