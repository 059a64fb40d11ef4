// Stands in for Room's compiled runnable that takes a transaction thread (compat mode): it runs the transaction coroutine blocking on the executor thread, with a TransactionElement for that thread's dispatcher, and resumes the caller with the result.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tasks

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class TransactionRunnable(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuation<Any?>,
    @Suppress("UNUSED_PARAMETER") db: RoomDatabase,
    private val runner: suspend (CoroutineScope) -> Any?,
    @Suppress("UNUSED_PARAMETER") label: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : Runnable {
    override fun run() {
        try {
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val result = runCatching {
                    withContext(TransactionElement(dispatcher)) { runner(this) }
                }
                continuation.resumeWith(result)
            }
        } catch (t: Throwable) {
            continuation.cancel(t)
        }
    }
}
