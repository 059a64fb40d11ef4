package app.di

import app.dispatch.DeepLink

internal class BridgeController(
    private val sourceLink: DeepLink,
    private val targetLink: DeepLink
) {
    fun update(data: DynamicLinkCacheData): DynamicLinkCacheData {
        // Copied, so the map in the passed data is never changed.
        val links = LinkedHashMap(data.links)
        // Drop the oldest entries so that the new one keeps the cache below 20 links.
        while (links.size >= 20) {
            links.remove(links.keys.first())
        }
        // Re-putting an existing key keeps its original position, so it still counts as old for
        // eviction.
        links[sourceLink.url] = targetLink.url
        return DynamicLinkCacheData(links = links)
    }
}
