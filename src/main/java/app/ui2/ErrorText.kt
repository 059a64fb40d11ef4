/*
 * Wraps error text as a TextVariant; the added hash term is constant, so equality by text still
 * agrees with the hash.
 */
package app.ui2

data class ErrorText(
    val text: String,
) : TextVariant {
    // maxLines is always unlimited
    override fun hashCode(): Int = text.hashCode() * 31 + Int.MAX_VALUE.hashCode()

    override fun toString(): String = "Error(text=$text, maxLines=2147483647)"
}
