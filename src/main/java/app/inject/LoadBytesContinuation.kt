package app.inject

import app.encoding.encodeBase64
import app.util4.sha256OfString

/**
 * Loads a string from [loader], converts it to bytes and encodes them.
 *
 * @param loader The [ContextProvider] used to load the string.
 * @param flags The integer flags passed to the encoding.
 */
suspend fun loadBytes(loader: ContextProvider, flags: Int): String {
    // Throws ClassCastException if the loaded value is not a String.
    val text = loader.loadInBackground() as String
    // The hashed bytes, not the loaded text, are what get encoded.
    val bytes = text.sha256OfString()
    return encodeBase64(flags, bytes)
}
