/*
 * Holds a label and a click handler. equals and hashCode combine both fields, so two actions match
 * only when their onClick values are also equal. toString prints the prefix Action.
 */
package app.phone.ui

class SnackbarAction(
    val label: String,
    val onClick: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarAction) return false

        if (label != other.label) return false
        if (!onClick.equals(other.onClick)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String = "Action(label=$label, onClick=$onClick)"
}
