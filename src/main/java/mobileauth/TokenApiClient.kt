/*
 * Sends the authentication HTTP calls through Ktorfit's converter helper, with one method per
 * endpoint. Each method returns the raw Response, so callers check the status themselves. Each one
 * fixes an HTTP method and a path under api/v1/auth, then adds either query parameters or the
 * request object as the body. If the helper returns null, the trailing non-null assertion throws
 * NullPointerException.
 */
package mobileauth

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

class TokenApiClient(val _ktorfit: Ktorfit) : MobileAuthApi {
    /**
     * Every endpoint method shares this helper, which runs each request and converts the reply.
     */
    private val converterHelper = KtorfitConverterHelper(_ktorfit)


    /**
     * GETs verification/request, sending label as the identifier query parameter and service as
     * type. The path is appended to baseUrl with no separator, so baseUrl must end with a slash.
     */
    override suspend fun requestTokens(label: String, service: String): Response<GetVerificationMethodsResponse> {
        return converterHelper.suspendRequest<Response<GetVerificationMethodsResponse>>(TypeData.createTypeData(typeInfo = typeInfo<Response<GetVerificationMethodsResponse>>()), {
            method = HttpMethod.Get
            url { takeFrom(_ktorfit.baseUrl + "api/v1/auth/verification/request") }
            parameter("identifier", label)
            parameter("type", service)
        })!!
    }

    /**
     * POSTs the request body to the Apple login path.
     */
    override suspend fun sendRequest(request: LoginWithAppleRequest): Response<SessionKeys> {
        return converterHelper.suspendRequest<Response<SessionKeys>>(TypeData.createTypeData(typeInfo = typeInfo<Response<SessionKeys>>()), {
            method = HttpMethod.Post
            url { takeFrom(_ktorfit.baseUrl + "api/v1/auth/login/apple") }
            setBody(request)
        })!!
    }

    /**
     * POSTs the request body to the Google login path.
     */
    override suspend fun fetchProfile(request: LoginWithGoogleRequest): Response<SessionKeys> {
        return converterHelper.suspendRequest<Response<SessionKeys>>(TypeData.createTypeData(typeInfo = typeInfo<Response<SessionKeys>>()), {
            method = HttpMethod.Post
            url { takeFrom(_ktorfit.baseUrl + "api/v1/auth/login/google") }
            setBody(request)
        })!!
    }


    /**
     * POSTs to token/refresh; RefreshRequestContinuation calls this and turns a non-2xx status
     * into an error.
     */
    override suspend fun submitTokens(request: RefreshTokensRequest): Response<SessionKeys> {
        return converterHelper.suspendRequest<Response<SessionKeys>>(TypeData.createTypeData(typeInfo = typeInfo<Response<SessionKeys>>()), {
            method = HttpMethod.Post
            url { takeFrom(_ktorfit.baseUrl + "api/v1/auth/token/refresh") }
            setBody(request)
        })!!
    }


    /**
     * POSTs the send-code request to verification/send.
     */
    override suspend fun fetchMethods(request: SendCodeRequest): Response<SendCodeResponse> {
        return converterHelper.suspendRequest<Response<SendCodeResponse>>(TypeData.createTypeData(typeInfo = typeInfo<Response<SendCodeResponse>>()), {
            method = HttpMethod.Post
            url { takeFrom(_ktorfit.baseUrl + "api/v1/auth/verification/send") }
            setBody(request)
        })!!
    }

    /**
     * POSTs the submitted code to verification/verify.
     */
    override suspend fun fetchItem(request: SubmitCodeRequest): Response<SubmitCodeResponse> {
        return converterHelper.suspendRequest<Response<SubmitCodeResponse>>(TypeData.createTypeData(typeInfo = typeInfo<Response<SubmitCodeResponse>>()), {
            method = HttpMethod.Post
            url { takeFrom(_ktorfit.baseUrl + "api/v1/auth/verification/verify") }
            setBody(request)
        })!!
    }
}
