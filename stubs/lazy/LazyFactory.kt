// Stands in for kotlin's lazy(...) facade (LazyKt) under a renamed name; hands on to kotlin.lazy.
package lazy

object LazyFactory {
    @JvmStatic
    fun create(mode: LazyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode.mode, initializer)

    @JvmStatic
    fun create(initializer: () -> Any?): ErrorLabel = object : ErrorLabel, Lazy<Any?> by kotlin.lazy(initializer) {}

    @JvmStatic
    fun lazy(mode: LazyMode, initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(mode.mode, initializer)
}
