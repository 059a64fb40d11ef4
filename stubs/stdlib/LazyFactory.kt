// Stands in for kotlin's lazy(...) facade under a renamed name (stdlib.LazyFactory); hands on to kotlin.lazy.
package stdlib

object LazyFactory {
    /** lazy(initializer): synchronized, built on first read. */
    @JvmStatic
    fun synchronizedLazy(initializer: () -> Any?): ErrorLabel = object : ErrorLabel, Lazy<Any?> by lazy(initializer) {}
}
