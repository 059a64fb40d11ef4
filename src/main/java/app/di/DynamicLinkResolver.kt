/*
 * Looks up a deep link's URL in the first cached value from the data store and returns the mapped
 * link, or null when the URL is absent.
 */
package app.di

import app.dispatch.DeepLink
import app.flow2.FlowUtils
import app.work.toDeepLink
import androidx.datastore.core.DataStore

internal class DynamicLinkResolver {
    lateinit var dataStore: DataStore<DynamicLinkCacheData>

    suspend fun resolveLink(linkData: DeepLink): DeepLink? {
        val linksCache = FlowUtils.first(dataStore.data) as DynamicLinkCacheData
        return linksCache.links[linkData.url]?.toDeepLink()
    }
}
