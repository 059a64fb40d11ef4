package app.util5

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Like runCatching for suspend blocks, except that cancellation is never caught: it goes on up so
 * the coroutine still ends. With [showThrowable] a caught failure is also logged.
 */
suspend fun <T> runSuspendCatching(showThrowable: Boolean = false, block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (showThrowable) Logger.e(e) { "runSuspendCatching caught a failure" }
        Result.failure(e)
    }

object AppHelpers {
    suspend fun <T> runSuspendCatching(showThrowable: Boolean = false, block: suspend () -> T): Result<T> =
        app.util5.runSuspendCatching(showThrowable, block)

    /** The descriptor of a value that is written as one string. */
    fun createPrimitiveDescriptor(serialName: String): SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    fun createDescriptor(serialName: String): SerialDescriptor = createPrimitiveDescriptor(serialName)
}
