// Stands in for androidx.collection's DELETED marker of sparse arrays (internal).
package sparse

object SparseMarkers {
    @JvmField
    val DELETED = Any()
}
