package app.ui.util2

object UiHelpers {
    /** The hex digits without a leading "0x"; text without the prefix comes back unchanged. */
    fun stripHexPrefix(hex: String): String = hex.removePrefix("0x")
}
