package app.util

/** The two-letter country code in upper case, or null when this is not two ASCII letters. */
fun String?.toCurrencyCode(): String? {
    val rawValue = this
    // Exactly two ASCII letters are accepted; null, other lengths, digits and non-ASCII letters
    // give null.
    if (rawValue == null || rawValue.length != 2) return null
    for (i in 0 until rawValue.length) {
        val char = rawValue[i]
        if (char !in 'a'..'z' && char !in 'A'..'Z') return null
    }
    // uppercase() uses the root locale, so the result does not depend on the device locale.
    // Example: "us" becomes "US".
    return rawValue.uppercase()
}
