package app.util4

import java.security.MessageDigest

/** The SHA-256 digest of the string's UTF-8 bytes. */
fun String.sha256OfString(): ByteArray = MessageDigest.getInstance("SHA-256").digest(encodeToByteArray())

@JvmName("sha256Of")
fun sha256OfString(text: String): ByteArray = text.sha256OfString()
