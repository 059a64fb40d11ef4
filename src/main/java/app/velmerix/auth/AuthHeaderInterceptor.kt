/*
 * Adds the stored auth token as a header to requests that pass both the subclass check and the
 * host whitelist, and skips the header for dynamic hosts. If the server rejects the response, it
 * invalidates that token in the background. Subclasses decide which requests qualify and what
 * counts as unauthorized.
 */
package app.velmerix.auth

import co.touchlab.kermit.Logger
import app.network.InterceptorChain
import app.network.SettingsBinding
import app.network.readResponseBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class AuthHeaderInterceptor(private val authTokenHolder: AuthTokenHolder, whitelistedHost: String) : SettingsBinding {

    private val whitelistedHosts: Set<String> = setOf(whitelistedHost)
    protected val dynamicHosts = LinkedHashSet<String>()

    abstract fun isWhitelisted(request: HttpRequestBuilder): Boolean

    protected abstract suspend fun isUnauthorized(response: HttpResponse): Boolean

    override suspend fun intercept(request: HttpRequestBuilder, chain: InterceptorChain): HttpResponse = interceptRequest(request, chain)

    private suspend fun interceptRequest(request: HttpRequestBuilder, chain: InterceptorChain): HttpResponse {
        if (!isWhitelisted(request)) return chain.proceed(request)

        // The header is sent only if the host matches the whitelisted host via matchesHost. A
        // non-matching host is logged and proceeds without the header.
        if (!whitelistedHosts.any { host -> matchesHost(request.url.host, host) }) {
            Logger.e(null, "AuthHeaderInterceptor") { "Request URL ${request.url} is not whitelisted" }
            return chain.proceed(request)
        }

        // This is a plain case-sensitive suffix check. Unlike matchesHost, it does not need a dot
        // boundary.
        if (dynamicHosts.any { host -> request.url.host.endsWith(host) }) {
            Logger.v(null, "AuthHeaderInterceptor") { "Skipping auth header for dynamic host: ${request.url}" }
            return chain.proceed(request)
        }

        val token = runBlocking {
            authTokenHolder.loadAuthToken()
        } ?: return chain.proceed(request)
        request.headers["x-opera-satoshi-auth"] = token

        // The body is read here so that isUnauthorized can inspect the response.
        val response = chain.proceed(request).readResponseBody()
        // Drop the stored token once the server rejects it
        if (isUnauthorized(response)) GlobalScope.launch {
            authTokenHolder.invalidateAuthToken(token)
        }
        return response
    }

    /**
     * The check is case-insensitive. For host "example.com", "API.example.com" matches but
     * "badexample.com" does not. A leading-dot host ".example.com" matches only subdomains, not
     * "example.com" itself.
     */
    private fun matchesHost(requestHost: String, host: String): Boolean {
        val requestName = requestHost.lowercase()
        val name = host.lowercase()
        if (name.startsWith(".")) return requestName.endsWith(name)
        return requestName == name || requestName.endsWith(".$name")
    }

}
