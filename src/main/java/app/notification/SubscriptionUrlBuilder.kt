/*
 * Points the first URL builder at an endpoint under the API base URL, chosen by type: 2 selects
 * subscription/refresh, and every other value, including 0, 1 and unknown ones, selects
 * subscription.
 */
package app.notification

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class SubscriptionUrlBuilder(
    private val config: KtorfitNotificationApi,
    private val type: Int
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        when (type) {
            0 -> p1.takeFrom(config.ktorfit.baseUrl + "subscription")
            1 -> p1.takeFrom(config.ktorfit.baseUrl + "subscription")
            2 -> p1.takeFrom(config.ktorfit.baseUrl + "subscription/refresh")
            else -> p1.takeFrom(config.ktorfit.baseUrl + "subscription")
        }
    }
}
