// Stands in for Ktor's compiled content-negotiation flow that maps each converter to its deserialize result; hands on to ContentConverter.deserialize.
package conversion

import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConvertingFlow(
    private val converters: Flow<Any?>,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val body: ByteReadChannel,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        converters.collect { converter ->
            collector.emit((converter as ContentConverter).deserialize(charset, typeInfo, body))
        }
    }
}
