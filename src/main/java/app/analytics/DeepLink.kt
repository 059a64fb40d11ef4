/*
 * Analytics event wrapping a dispatch DeepLink and handing it to DeepLinkEvent.
 */
package app.analytics

data class DeepLink(val url: app.dispatch.DeepLink) : DeepLinkEvent(url)
