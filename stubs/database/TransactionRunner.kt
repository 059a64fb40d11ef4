// Stands in for Room's compiled withTransaction lambda that runs the transaction block inside the transaction coroutine; hands on to the block.
package database

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TransactionRunner(
    private val block: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend () -> Any?).invoke()
}
