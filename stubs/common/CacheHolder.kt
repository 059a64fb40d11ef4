// Stands in for libphonenumber's RegexCache LRU holder (its map is private): the map that caches compiled patterns.
package common

class CacheHolder(initialCapacity: Int, accessOrder: Boolean) {
    var map: MutableMap<Any?, Any?> = LinkedHashMap(initialCapacity, 0.75f, accessOrder)
}
