package app.util

/** The NumberFormatException for text that is not a number, naming the text and keeping [cause]. */
fun String.numberFormatException(cause: Throwable?): NumberFormatException =
    NumberFormatException("Invalid number: '$this'").apply { if (cause != null) initCause(cause) }
