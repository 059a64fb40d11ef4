/*
 * Declares the suspend calls of the mobile-auth backend, each returning Ktorfit's Response wrapper
 * so callers can check status and body. Three of the calls yield a SessionKeys token pair.
 */
package mobileauth

import de.jensklingenberg.ktorfit.Response

/**
 * The mobile-auth backend's calls, as [TokenApiClient] makes them under the client's base URL.
 */
interface MobileAuthApi {
    suspend fun requestTokens(label: String, service: String): Response<GetVerificationMethodsResponse>

    suspend fun sendRequest(request: LoginWithAppleRequest): Response<SessionKeys>

    suspend fun fetchProfile(request: LoginWithGoogleRequest): Response<SessionKeys>

    suspend fun submitTokens(request: RefreshTokensRequest): Response<SessionKeys>

    suspend fun fetchMethods(request: SendCodeRequest): Response<SendCodeResponse>

    suspend fun fetchItem(request: SubmitCodeRequest): Response<SubmitCodeResponse>
}
