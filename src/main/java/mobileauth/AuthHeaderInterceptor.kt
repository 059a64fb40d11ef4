package mobileauth

import F7.InterceptorChain
import F7.SettingsBinding
import Jc.FlowUtils
import R2.BaseLogger
import R2.ErrorLevel
import R2.LogConfig
import Z3.UiHelpers
import kb.ApiResponse
import app.ui.compose2.ComposeUtils
import xb.LeanplumParams
import xb.RequestHeaders

/**
 * Attaches a bearer token only to requests that carry an empty Authorization header and go to a
 * listed host. A 401 leads to one credential refresh and one retry.
 */
class AuthHeaderInterceptor(
    private val dataHandler: DataHandler,
) : SettingsBinding {
    private val authHosts = setOf(
        "login.staging.example",
        "login.example",
    )

    override suspend fun intercept(
        request: LeanplumParams,
        chain: InterceptorChain,
    ): ApiResponse {
        // Only requests marked with an empty Authorization header get credentials attached
        if (request.headers.get("Authorization") != "") {
            return chain.proceed(request)
        }

        // Credentials are only sent to the allowed hosts
        if (authHosts.none { request.url.host.m(it, false) }) {
            val logger = BaseLogger.withTag("MobileAuth")
            val message = "Auth is not allowed for: $request"
            val tag = logger.tag
            val severity = ErrorLevel.Error
            if ((logger.config as LogConfig).minSeverity <= severity) {
                logger.log(severity, tag, message, null)
            }
            return chain.proceed(request)
        }

        // The auth state is read once per request. If no credentials come from it, authentication
        // is tried; if that also yields none, the request is sent without a token.
        val state = FlowUtils.first(dataHandler.repository.preferences.authState)
        val credentials = UiHelpers.credentialsOf(state)
            ?: dataHandler.authenticate(state)?.let { UiHelpers.credentialsOf(it) }
            ?: return chain.proceed(request)

        // Untouched copy of the request for a possible second attempt
        val original = LeanplumParams()
        // This copy is taken before the first attempt appends its header, so the retry starts
        // without the first token.
        original.takeFrom(request)
        val response = proceedWithRetry(request, chain, credentials)
        // Only a 401 triggers a refresh. Any other status, success or error, is returned as is.
        if (response.call().status().value != 401) {
            return response
        }

        // On 401 the credentials are refreshed and the request is sent once more
        val refreshed = dataHandler.refresh(credentials.token)?.let { UiHelpers.credentialsOf(it) }
            ?: return response
        val retry = LeanplumParams()
        retry.takeFrom(original)
        // The retry runs through a fresh chain built from the same interceptors, and its result is
        // returned whatever its status.
        return proceedWithRetry(retry, InterceptorChain(chain.interceptors), refreshed)
    }

    /**
     * The header replaces the empty Authorization marker, so the request carries one value.
     */
    suspend fun proceedWithRetry(request: LeanplumParams, chain: InterceptorChain, credentials: AuthCredentials): ApiResponse {
        RequestHeaders.headers(request) { set("Authorization", "Bearer ${credentials.token}") }
        val result = chain.proceed(request)
        return ComposeUtils.save(result)
    }

}
