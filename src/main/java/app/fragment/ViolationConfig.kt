/*
 * Holds a set of flags; DEFAULT is a shared instance with no flags and no allowed violations.
 */
package app.fragment

internal class ViolationConfig constructor(
    val flags: Set<Any>,
    allowedViolations: Map<String, Set<Class<*>>>
) {
    init {
        LinkedHashMap<String, Any>()
    }

    companion object {
        val DEFAULT = ViolationConfig(
            emptySet(),
            emptyMap()
        )
    }
}
