/*
 * Implements PnsApi with hand-built Ktorfit requests to the Ktorfit base URL. Both calls decode
 * into Response<PnsResponse> through the converter helper. sendPrimary sends the JSON object's
 * entries as query parameters and sets no method, so the request builder's default method applies.
 * sendSecondary sets POST and sends the whole object as the body.
 */
package app.push

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class PushApiClient(val ktorfit: Ktorfit) : PnsApi {
    val converterHelper = KtorfitConverterHelper(ktorfit)

    override suspend fun sendPrimary(
        params: JsonObject
    ): Response<PnsResponse> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            url(ktorfit.baseUrl)
            params.forEach { (key, value) -> parameter(key, value.jsonPrimitive.content) }
        }

        // TypeData tells the converter which type to decode into, with Response as the outer
        // wrapper.
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<Response<PnsResponse>>())

        // The !! turns a null result from the helper into a NullPointerException instead of
        // returning it.
        val response = converterHelper.suspendRequest<Response<PnsResponse>>(typeData, requestBuilder)!!

        return response
    }

    override suspend fun sendSecondary(
        body: JsonObject
    ): Response<PnsResponse> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Post
            url(ktorfit.baseUrl)
            setBody(body)
        }

        val typeData = TypeData.createTypeData(typeInfo = typeInfo<Response<PnsResponse>>())

        val response = converterHelper.suspendRequest<Response<PnsResponse>>(typeData, requestBuilder)!!

        return response
    }
}
