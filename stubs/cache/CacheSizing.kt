// Stands in for Coil's MemoryCache.Builder (not served; the compiled constructor's defaults mask and flag): sized as a share of the app's memory class, built into a byte-bounded LRU cache.
package cache

import android.app.ActivityManager
import android.content.Context

class CacheSizing(@JvmField val defaults: Int, @JvmField val flag: Boolean) {
    private var maxSizeBytes = 0L

    /** [percent] of the memory the system gives this app. */
    fun sizePercent(percent: Double, context: Context): CacheSizing {
        require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClassMegabytes = activityManager.memoryClass
        maxSizeBytes = (percent * memoryClassMegabytes * 1024 * 1024).toLong()
        return this
    }

    fun build(): MemoryCache = MemoryCache(maxSizeBytes)
}

/** Entries by key, least recently used dropped first once their sizes pass [maxSize]. */
class MemoryCache(val maxSize: Long) {
    private val entries = LinkedHashMap<Any, Pair<Any, Long>>(16, 0.75f, true)
    var size = 0L
        private set

    operator fun get(key: Any): Any? = entries[key]?.first

    fun set(key: Any, value: Any, bytes: Long) {
        entries.put(key, value to bytes)?.let { size -= it.second }
        size += bytes
        val it = entries.entries.iterator()
        while (size > maxSize && it.hasNext()) {
            size -= it.next().value.second
            it.remove()
        }
    }
}
