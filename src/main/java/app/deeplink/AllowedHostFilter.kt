/*
 * Keeps a browse link only when its host is on the remotely configured allow list, and returns
 * null otherwise.
 */
package app.deeplink

import firebase.config.FirebaseConfigs

class AllowedHostFilter(
    private val firebaseConfigs: FirebaseConfigs
) : DeeplinkFilter {
    override fun filter(deeplink: DeeplinkTarget): DeeplinkTarget? {
        // Only Browse targets can be passed in; any other target type throws at this cast.
        val browseLink = deeplink as Browse
        val hosts = firebaseConfigs.whitelistedBrowseDomains.value
        // A host passes on an exact match or as a subdomain: with "shop.test" listed,
        // "a.shop.test" passes but "badshop.test" fails because of the leading dot.
        return if (browseLink.url.host in hosts || hosts.any { browseLink.url.host.endsWith(".$it") })
            browseLink
        else
            null
    }
}
