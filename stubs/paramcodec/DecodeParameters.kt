// Stands in for Ktor's decodeParameters (internal): builds real Ktor Parameters with names decoded and values decoded with plus as space.
package paramcodec

import io.ktor.http.Parameters
import io.ktor.http.decodeURLQueryComponent
import urlparams.EncodedParamsBuilder

fun decodeParameters(parameters: EncodedParamsBuilder): Parameters = Parameters.build {
    for ((name, values) in parameters.values) {
        appendAll(name.decodeURLQueryComponent(), values.map { it.decodeURLQueryComponent(plusIsSpace = true) })
    }
}
