// Stands in for Ktor's compiled content-negotiation predicate: a converter result counts when it is a value or the body is used up; hands on to ByteReadChannel.isClosedForRead.
package conversion

import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation

class ConversionPredicate(
    private val body: ByteReadChannel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null || body.isClosedForRead
}
