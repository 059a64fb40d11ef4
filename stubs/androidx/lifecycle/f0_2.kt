// Stands in for androidx.lifecycle's ViewModelStoreOwner in compiled form (h = the store): hands on to the real interface.
package androidx.lifecycle

interface f0_2 : ViewModelStoreOwner {
    fun h(): ViewModelStore = viewModelStore
}
