package app.filters

import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkTarget

// Lets every routed link through unchanged.
class DefaultLinkFilter : DeeplinkFilter {
    override fun filter(deeplink: DeeplinkTarget): DeeplinkTarget = deeplink
}
