// Stands in for kotlin's lazy(...) facade under a renamed name (util.LazyFactory); hands on to kotlin.lazy.
package util

object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): ErrorLabel = object : ErrorLabel, Lazy<Any?> by lazy(initializer) {}
}
