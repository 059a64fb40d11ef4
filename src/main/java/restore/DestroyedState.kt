/*
 * A child entry that keeps only its configuration and key, with no instance.
 */
package restore

data class DestroyedState(override val configuration: Any, override val key: Any) :
    ChildEntry() {
        override fun toString(): String =
            "Destroyed(configuration=$configuration, key=$key)"
    }
