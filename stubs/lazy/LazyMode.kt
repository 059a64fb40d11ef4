// Stands in for kotlin.LazyThreadSafetyMode under a renamed name; hands on to it.
package lazy

enum class LazyMode(val mode: LazyThreadSafetyMode) {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE),
}
