/*
 * A child entry that holds a created instance along with its configuration and key.
 */
package restore

data class CreatedState(override val configuration: Any, val instance: Any, override val key: Any) :
    ChildEntry() {
        override fun toString(): String =
            "Created(configuration=$configuration, instance=$instance, key=$key)"
    }
