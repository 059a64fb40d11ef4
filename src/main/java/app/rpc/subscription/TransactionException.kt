package app.rpc.subscription

import co.touchlab.kermit.Logger

/**
 * A remote node call that failed; callers catch it to treat the result as missing.
 */
open class TransactionException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /** Logs this failure under [tag]. */
    fun logError(tag: String) {
        Logger.withTag(tag).e(this) { message.orEmpty() }
    }
}
