/*
 * Implements AuthApi on top of Ktorfit. Each method builds a request lambda that sets the HTTP
 * method, the URL and any body. It pairs that lambda with type data for the expected Response and
 * passes both to the shared converter helper, which performs the call. Each URL is the Ktorfit
 * base URL joined directly to a relative path.
 */
package app.velmerix.auth

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

class ApiClient(_ktorfit: Ktorfit) : AuthApi {
    val ktorfit: Ktorfit = _ktorfit

    val converterHelper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun fetchChallenge(): Response<ChallengeJson> {
        val requestBuilder: io.ktor.client.request.HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Get
            url { takeFrom(ktorfit.baseUrl + "challenge") }
        }
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<Response<ChallengeJson>>())
        // The non-null assertion throws if the helper returns null.
        return converterHelper.suspendRequest<Response<ChallengeJson>>(typeData, requestBuilder)!!
    }

    override suspend fun exchangeSignature(id: String, body: SignatureJson): Response<TokenJson> {
        // The id is path-encoded before it is appended after challenge/, and the SignatureJson is
        // set as the request body.
        val requestBuilder: io.ktor.client.request.HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Post
            url { takeFrom(ktorfit.baseUrl + "challenge/" + id.encodeURLPath()) }
            setBody(body)
        }
        val typeData = TypeData.createTypeData(typeInfo = typeInfo<Response<TokenJson>>())
        return converterHelper.suspendRequest<Response<TokenJson>>(typeData, requestBuilder)!!
    }
}
