package app.encoding

import android.util.Base64

/** [bytes] in Base64, with android.util.Base64 [flags] (e.g. 11 = URL-safe, no padding, no wrap). */
fun encodeBase64(flags: Int, bytes: ByteArray): String = Base64.encodeToString(bytes, flags)
