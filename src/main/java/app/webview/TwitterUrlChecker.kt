/*
 * Matches links whose scheme is HTTPS and whose host is exactly twitter.com or x.com.
 */
package app.webview

import app.dispatch.DeepLink
import http.UrlScheme

object TwitterUrlChecker {
    val twitterHosts = setOf("twitter.com", "x.com")

    fun isTwitterUrl(url: DeepLink): Boolean {
        return url.scheme == UrlScheme.HTTPS && twitterHosts.contains(url.host)
    }
}
