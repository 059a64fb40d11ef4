/*
 * Turns a filled DynamicLinkBuilder into a short deep link through the link client's API. The long
 * form is built lazily and is read only when the shortening call fails and the failure is logged.
 */
package app.di

import android.net.Uri
import app.dispatch.DeepLink
import app.logging.BaseLogger
import com.google.android.gms.common.api.internal.L_2
import com.google.android.gms.common.api.j
import com.google.android.gms.common.internal.G_2
import dynamiclink.DynamicLinkClient
import dynamiclink.ShortDynamicLink
import linkbuilder.DynamicLinkBuilder
import tasks.await
import app.work.toDeepLink

class ShortLinkBuilder(
    private val linkBuilder: DynamicLinkBuilder
) {
    private val longLink: DeepLink by lazy {
        val config = linkBuilder.config
        DynamicLinkClient.validateParameters(config)
        DynamicLinkClient.validateParameters(config)
        val manualLink = config.getParcelable<Uri>("dynamicLink")
            ?: Uri.Builder().run {
                val domainUriPrefix = config.getString("domainUriPrefix")
                G_2.i(domainUriPrefix)
                val parsedUri = Uri.parse(domainUriPrefix)
                scheme(parsedUri.scheme)
                authority(parsedUri.authority)
                path(parsedUri.path)
                config.getBundle("parameters")?.let { bundle ->
                    for (parameterName in bundle.keySet()) {
                        // Null parameter values are dropped, and every other value is written in
                        // its string form.
                        bundle.get(parameterName)?.let { value ->
                            appendQueryParameter(parameterName, "$value")
                        }
                    }
                }
                build()
            }
        manualLink.toString().toDeepLink()
    }

    suspend fun createShortLink(): DeepLink? {
        val config = linkBuilder.config
        // This check sits outside the try, so a missing key throws IllegalArgumentException to the
        // caller instead of returning null.
        requireNotNull(config.getString("apiKey")) { "Missing API key. Set with setApiKey()." }

        return try {
            val client = linkBuilder.client
            DynamicLinkClient.validateParameters(config)
            (client.api.doWrite(L_2(config)).await() as ShortDynamicLink)
                .shortLink
                ?.toString()
                ?.toDeepLink()
        } catch (ex: j) {
            BaseLogger.withTag("AndroidDynamicLink").e(ex) { "Couldn't shorten an invite link: $longLink" }
            null
        }
    }
}
