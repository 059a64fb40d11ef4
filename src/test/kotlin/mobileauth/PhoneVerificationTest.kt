/*
 * Runs TokenApiClient over a real Ktor OkHttp client against a local MobileAuthServer. The test
 * asks for the methods for a client and region, then sends a code to a number. It reads the code
 * from the server's outbox and submits it with the returned session. Each call returns a response
 * with a status code, a success flag and a body that is null on failure. After each test, stop
 * closes the client and the server.
 */
package mobileauth

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Phone verification: the app's mobile-auth client against the mobile-auth stand-in. */
class PhoneVerificationTest {
    private val server = MobileAuthServer()
    // JSON bodies, as the app's shared HttpClient sends them.
    private val http = HttpClient(OkHttp) {
        install(ContentNegotiation) { json() }
        defaultRequest { contentType(ContentType.Application.Json) }
    }
    /**
     * With ResponseConverterFactory, calls return a response object with code, isSuccessful and
     * body, so a 4xx can be checked rather than thrown.
     */
    private val api = TokenApiClient(
        Ktorfit.Builder().baseUrl(server.baseUrl).httpClient(http).converterFactories(ResponseConverterFactory()).build()
    )

    @After
    fun stop() {
        http.close()
        server.close()
    }

    @Test
    fun theCodeThatWasSentVerifies() = runBlocking {
        // single requires exactly one method to be offered for this client and region.
        val method = requireNotNull(api.requestTokens("wallet-standalone", "KE").body()).methods.single()
        val sent = api.fetchMethods(SendCodeRequest("+254700000001", method.name, "en-KE", null))
        val session = requireNotNull(sent.body()).session
        // The outbox is keyed by phone number and holds the code the server generated for it.
        val code = requireNotNull(server.outbox["+254700000001"])
        // The code's length matches the codeLength the method advertised.
        assertEquals(method.codeLength, code.length)

        val verified = api.fetchItem(SubmitCodeRequest(code, session))
        assertTrue(verified.isSuccessful)
        assertTrue(requireNotNull(verified.body()).token.isNotBlank())
        // A verified session can't be used again.
        assertFalse(api.fetchItem(SubmitCodeRequest(code, session)).isSuccessful)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneStillWorks() = runBlocking {
        val session = requireNotNull(api.fetchMethods(SendCodeRequest("+254700000002", "sms", "en", null)).body()).session
        val code = requireNotNull(server.outbox["+254700000002"])
        // Reversing can leave a code unchanged, as with 1221, so an x is then prefixed to make
        // sure the submitted code is wrong.
        val wrong = api.fetchItem(SubmitCodeRequest(code.reversed().let { if (it == code) "x$it" else it }, session))
        // A wrong code gives 400 with a null body, and the session still accepts the right code
        // afterwards.
        assertEquals(400, wrong.code)
        assertEquals(null, wrong.body())
        assertTrue(api.fetchItem(SubmitCodeRequest(code, session)).isSuccessful)
    }

    @Test
    fun aRefreshTokenRefreshesOnce() = runBlocking {
        // A Google login with an id token returns an access token and a refresh token.
        val keys = requireNotNull(api.fetchProfile(LoginWithGoogleRequest("id-token", "wallet-standalone")).body())
        val next = requireNotNull(api.submitTokens(RefreshTokensRequest(keys.refreshToken)).body())
        assertNotEquals(keys.accessToken, next.accessToken)
        // The same refresh token used a second time gets 401.
        assertEquals(401, api.submitTokens(RefreshTokensRequest(keys.refreshToken)).code)
    }
}
