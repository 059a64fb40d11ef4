package app.encoding

import java.util.Base64

/** Standard Base64 (with padding) of the bytes. */
fun ByteArray.encodeBase64(): String = Base64.getEncoder().encodeToString(this)

/** The bytes of a standard Base64 text. */
fun String.decodeBase64(): ByteArray = Base64.getDecoder().decode(this)
