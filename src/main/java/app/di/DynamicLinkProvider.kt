/*
 * Builds a Firebase dynamic-link request for a deep link and hands it back wrapped in a
 * ShortLinkBuilder. It picks one of two link clients by domain, then fills the builder's config
 * with the URI prefix, the deep link, Android and iOS package parameters and forced redirect.
 */
package app.di

import android.net.Uri
import app.dispatch.DeepLink
import dynamiclink.DynamicLinkClient
import linkbuilder.DynamicLinkBuilder

class DynamicLinkProvider(
    private val velmerixFirebaseDynamicLinks: LinkReceiver,
    private val embeddedFirebaseDynamicLinks: LinkReceiverAlt
) : LinkProvider {

    fun buildDynamicLink(
        deepLink: DeepLink,
        data: DynamicLinkData
    ): ShortLinkBuilder {
        val domain = "invite.wallet.example"
        // The fixed set is checked first, then any subdomain of wallet.example; with
        // "invite.wallet.example" the second branch picks the velmerix client.
        val client = when {
            domain in setOf("walletdev-links.example", "wallet-links.example", "wallet.example") ->
                velmerixFirebaseDynamicLinks.lazyLinks.value
            domain.endsWith(".wallet.example") -> velmerixFirebaseDynamicLinks.lazyLinks.value
            else -> embeddedFirebaseDynamicLinks.lazyLinks.value
        } as DynamicLinkClient

        val builder = DynamicLinkBuilder(client)
        val linkUri = Uri.parse(deepLink.url)

        with(builder) {
            // Prefixes on Firebase-hosted domains also carry the bare domain.
            if ("https://invite.wallet.example".matches(Regex("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")) ||
                "https://invite.wallet.example".matches(Regex("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$"))
            ) {
                config.putString("domain", "https://invite.wallet.example".replace("https://", ""))
            }
            config.putString("domainUriPrefix", "https://invite.wallet.example")
            linkParameters.putParcelable("link", linkUri)
            androidParameters("com.example.wallet") {}
            navigationInfoParameters {
                isForcedRedirectEnabled = true
            }
            googleAnalyticsParameters {}
            iosParameters("com.example.wallet") {}
        }
        return ShortLinkBuilder(builder)
    }
}
