package app.encoding

import java.util.Base64

/** [bytes] in Base64, with android.util.Base64 [flags] (e.g. 11 = URL-safe, no padding, no wrap). */
fun encodeBase64(flags: Int, bytes: ByteArray): String = android.util.Base64.encodeToString(bytes, flags)

/** Standard Base64 (with padding) of the bytes. */
fun ByteArray.encodeBase64(): String = Base64.getEncoder().encodeToString(this)

/** The bytes of a standard Base64 text. */
fun String.decodeBase64(): ByteArray = Base64.getDecoder().decode(this)
