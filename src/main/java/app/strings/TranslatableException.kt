/*
 * A Throwable carrying an ErrorMessage to resolve for display, alongside an optional plain message
 * and cause.
 */
package app.strings

data class TranslatableException(
    val translatableMessage: ErrorMessage,
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable(message, cause)
