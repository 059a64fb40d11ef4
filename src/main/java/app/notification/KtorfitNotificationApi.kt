/*
 * Builds four POST requests that differ only in path and body type, and runs each through
 * Ktorfit's converter helper. Each method follows the same order. A request-builder lambda sets
 * method, URL, JSON content type and body. A TypeData for Response<Unit> tells the helper which
 * converter to use. The helper's nullable result is then asserted non-null. Calls share no state
 * beyond the Ktorfit instance and its helper.
 */
package app.notification

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

/**
 * Each call POSTs its argument as the JSON request body to a path under the Ktorfit base URL and
 * returns the result as Response<Unit>.
 */
class KtorfitNotificationApi(
    private val _ktorfit: Ktorfit
) : NotificationApi {
    /**
     * Created once from the same Ktorfit instance, so every request goes through that instance's
     * client and converters.
     */
    private val converterHelper = KtorfitConverterHelper(_ktorfit)
    /**
     * Exposes the constructor's Ktorfit unchanged.
     */
    val ktorfit: Ktorfit get() = _ktorfit

    override suspend fun refreshSubscription(account: RefreshSubscriptionBody): Response<Unit> {
        val requestData: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Post
            url {
                // The path is joined by plain string concatenation, so the base URL must end with
                // a slash. A base ending in "api" with no slash would give
                // "apiv2/subscriptions/v2/refresh".
                takeFrom(_ktorfit.baseUrl + "v2/subscriptions/v2/refresh")
            }
            contentType(ContentType.Application.Json)
            setBody(account)
        }
        val typeData = TypeData.createTypeData(
            typeInfo = typeInfo<Response<Unit>>()
        )
        // The !! turns a null result from the helper into a NullPointerException instead of
        // returning it.
        return converterHelper.suspendRequest<Response<Unit>>(
            typeData,
            requestData
        )!!
    }

    /**
     * Sends the SubscribeBody to the subscribe endpoint.
     */
    override suspend fun updateSubscription(account: SubscribeBody): Response<Unit> {
        val requestData: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Post
            url {
                takeFrom(_ktorfit.baseUrl + "v2/subscriptions/v2/subscribe")
            }
            contentType(ContentType.Application.Json)
            setBody(account)
        }
        val typeData = TypeData.createTypeData(
            typeInfo = typeInfo<Response<Unit>>()
        )
        return converterHelper.suspendRequest<Response<Unit>>(
            typeData,
            requestData
        )!!
    }

    /**
     * Sends an UpdateSubscriptionBody to the register endpoint.
     */
    override suspend fun registerPushToken(body: UpdateSubscriptionBody): Response<Unit> {
        val requestData: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Post
            url {
                takeFrom(_ktorfit.baseUrl + "v2/subscriptions/v2/register")
            }
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        val typeData = TypeData.createTypeData(
            typeInfo = typeInfo<Response<Unit>>()
        )
        return converterHelper.suspendRequest<Response<Unit>>(
            typeData,
            requestData
        )!!
    }

    /**
     * Removal is a POST to the unsubscribe endpoint, not an HTTP DELETE.
     */
    override suspend fun deleteSubscription(body: UnsubscribeBody): Response<Unit> {
        val requestData: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Post
            url {
                takeFrom(_ktorfit.baseUrl + "v2/subscriptions/v2/unsubscribe")
            }
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        val typeData = TypeData.createTypeData(
            typeInfo = typeInfo<Response<Unit>>()
        )
        return converterHelper.suspendRequest<Response<Unit>>(
            typeData,
            requestData
        )!!
    }
}
