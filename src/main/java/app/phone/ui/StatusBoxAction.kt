/*
 * Pairs a text with a click handler. equals and hashCode use both fields, so two instances with
 * the same text still differ unless their onClick values are equal too.
 */
package app.phone.ui

class StatusBoxAction(
    val text: String,
    val onClick: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusBoxAction) return false

        if (text != other.text) return false
        if (!onClick.equals(other.onClick)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String = "StatusBoxAction(text=$text, onClick=$onClick)"
}
