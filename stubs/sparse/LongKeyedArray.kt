// Stands in for androidx.collection's LongSparseArray with its internal fields (sorted keys, values, size) and put in compiled form (value, key).
package sparse

import search.ArraySearch

class LongKeyedArray(initialCapacity: Int = 10) {
    var keys = LongArray(initialCapacity)
    var values = arrayOfNulls<Any?>(initialCapacity)
    var size = 0

    fun putAt(value: Any?, key: Long) {
        val index = ArraySearch.binarySearch(keys, size, key)
        if (index >= 0) {
            values[index] = value
            return
        }
        val at = index.inv()
        if (size == keys.size) {
            val capacity = maxOf(size * 2, 4)
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
        keys.copyInto(keys, at + 1, at, size)
        values.copyInto(values, at + 1, at, size)
        keys[at] = key
        values[at] = value
        size++
    }

    fun remove(key: Long) {
        val index = ArraySearch.binarySearch(keys, size, key)
        if (index >= 0) {
            values[index] = SparseMarkers.DELETED
        }
    }
}
