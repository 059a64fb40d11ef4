/*
 * Holds the dynamic-link cache as an ordered map from one link URL to another, with a decoding
 * constructor and a lazily built map serializer that DynamicLinkCacheSerializer reads for its
 * single element.
 */
package app.di

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DynamicLinkCacheData(
    val links: LinkedHashMap<String, String>
) {
    // Used when decoding; a missing "links" element falls back to an empty map.
    constructor(seenMask: Int, links: LinkedHashMap<String, String>?) :
        this(if ((seenMask and 1) == 0) LinkedHashMap() else links!!)

    override fun toString(): String = "Data(links=$links)"

    companion object {
        internal val childSerializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { LinkedHashMapSerializer(String.serializer(), String.serializer()) }
        )
    }
}
