/*
 * Implements QueueApi by building each HTTP request by hand on the shared Ktorfit instance. Each
 * method creates type data for its Response type and lets the converter helper send the request
 * and convert the reply. The Response is returned without checking its status, so callers such as
 * the address lookup judge success themselves.
 */
package app.queue

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

internal class KtorfitApi(
    private val _ktorfit: Ktorfit,
) : QueueApi {

    private val converterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun lookupIdentifier(
        identifier: String,
    ): Response<LookupIdentifierResponse> {
        val t = TypeData.createTypeData(typeInfo = typeInfo<Response<LookupIdentifierResponse>>())
        val i = converterHelper.suspendRequest<Response<LookupIdentifierResponse>>(typeData = t, requestBuilder = {
            method = HttpMethod.parse("GET")
            url {
                // Paths are joined to the base URL by plain string concatenation, so the base URL
                // must end with a slash. The identifier is URL-path-encoded before it is inserted.
                takeFrom(_ktorfit.baseUrl + "lookup/${identifier.encodeURLPath()}/identifier")
            }
        })!!
        return i
    }

    override suspend fun submit(
        body: QueueBody,
    ): Response<QueueResponse> {
        val t = TypeData.createTypeData(typeInfo = typeInfo<Response<QueueResponse>>())
        val i = converterHelper.suspendRequest<Response<QueueResponse>>(typeData = t, requestBuilder = {
            method = HttpMethod.parse("POST")
            url {
                takeFrom(_ktorfit.baseUrl + "queue")
            }
            contentType(ContentType.Application.Json)
            setBody(body)
        })!!
        return i
    }

    override suspend fun getStatus(
        identifier: String,
    ): Response<QueueStatus> {
        val t = TypeData.createTypeData(typeInfo = typeInfo<Response<QueueStatus>>())
        val i = converterHelper.suspendRequest<Response<QueueStatus>>(typeData = t, requestBuilder = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_ktorfit.baseUrl + "queue/${identifier.encodeURLPath()}")
            }
        })!!
        return i
    }
}
