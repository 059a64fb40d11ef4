package mobileauth

import kotlinx.coroutines.withContext

/**
 * Returns the cached client for the key, creating it on the owner's dispatcher on first use.
 */
class CachedLoadContinuation(
    private val owner: RecaptchaClientFactory,
    private val cacheKey: String,
) {
    suspend fun invokeSuspend(): RecaptchaTokenProvider {
        // A cached client is returned without switching dispatchers or calling load() again.
        owner.clientCache[this.cacheKey]?.let {
            return it
        }
        val client = withContext(owner.app.dispatcher()) {
            owner.factory.create().also { it.load() }
        }
        // The client is cached only after load() returns. If creation or load throws, nothing is
        // stored and the next call tries again.
        owner.clientCache[this.cacheKey] = client
        return client
    }
}
