// Stands in for kotlin's lazy(...) facade under a renamed name (common.LazyFactory); hands on to kotlin.lazy.
package common

object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): ErrorLabel = object : ErrorLabel, Lazy<Any?> by lazy(initializer) {}
}
