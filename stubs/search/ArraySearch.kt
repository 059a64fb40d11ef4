// Stands in for androidx.collection's ContainerHelpers.binarySearch (internal): hands on to java.util.Arrays.binarySearch over the first size keys.
package search

object ArraySearch {
    fun binarySearch(keys: LongArray, size: Int, key: Long): Int = java.util.Arrays.binarySearch(keys, 0, size, key)
}
