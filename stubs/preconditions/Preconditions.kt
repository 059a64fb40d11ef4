// Stands in for Compose's internal precondition helper (throwIllegalArgumentException) under a renamed name.
package preconditions

object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
