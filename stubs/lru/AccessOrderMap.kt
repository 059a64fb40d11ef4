// Stands in for libphonenumber's RegexCache LRU map (private): a java.util.LinkedHashMap that can keep access order.
package lru

class AccessOrderMap(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<Any?, Any?>(initialCapacity, loadFactor, accessOrder)
