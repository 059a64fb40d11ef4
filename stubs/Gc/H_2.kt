// Stands in for kotlinx.coroutines' builder, job and delay facades under their short compiled name (launch$default mask); hands on to kotlinx.coroutines.
package Gc

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
object H_2 {
    /** launch(scope, context, start, block) with the compiled default mask: bit 1 context, bit 2 start. */
    @JvmStatic
    fun z(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        coroutines.BuildersKt.launch(scope, context, start, block, mask)

    /** runBlocking(context, block). */
    @JvmStatic
    fun <T> D(context: CoroutineContext, block: Any?): T = runBlocking(context, block as suspend CoroutineScope.() -> T)

    /** Job(). */
    @JvmStatic
    fun d(): CompletableJob = Job()

    /** SupervisorJob(). */
    @JvmStatic
    fun b(): CompletableJob = SupervisorJob()

    /** delay(timeMillis). */
    @JvmStatic
    suspend fun k(timeMillis: Long) = delay(timeMillis)

    /** coroutineScope(block). */
    @JvmStatic
    suspend fun <T> j(block: Any?): T = coroutineScope(block as suspend CoroutineScope.() -> T)

    /** withContext(context, block). */
    @JvmStatic
    suspend fun <T> J(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
