/*
 * Bundles a message, an optional action and a callback that showSnackbar runs once the snackbar
 * ends. Equality covers all three fields. A null message or action hashes as 0 through Kotlin's
 * nullable hashCode, so no null check is needed.
 */
package app.phone.ui

class SnackbarData(
    val message: String?,
    val action: SnackbarAction?,
    val onShown: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarData) return false

        if (message != other.message) return false
        if (action != other.action) return false
        if (!onShown.equals(other.onShown)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + onShown.hashCode()
        return result
    }

    override fun toString(): String = "SnackbarData(message=$message, action=$action, onShown=$onShown)"
}
