// Stands in for android.util.Base64 under a renamed name with the flags first (Base64Text.encode/decode); hands on to android.util.Base64.
package codec

import android.util.Base64

object Base64Text {
    /** Base64.encodeToString(bytes, flags) */
    @JvmStatic
    fun encode(flags: Int, bytes: ByteArray): String = Base64.encodeToString(bytes, flags)

    /** Base64.decode(text, flags) */
    @JvmStatic
    fun decode(flags: Int, text: String): ByteArray = Base64.decode(text, flags)
}
