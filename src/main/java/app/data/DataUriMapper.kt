/*
 * Maps a string to the result of mc.c_2.a when v_2.t matches it with "data:image", passing what
 * StringsKt.d0 returns for "base64,"; other strings give null.
 */
package app.data

import app.logging.BaseLogger
import app.logging.ErrorLevel
import kotlin.text.StringsKt
import kotlin.text.v_2

object DataUriMapper : a3.b_2<String> {

    override fun a(data: String, options: g3.n_2): Any? {
        return if (v_2.t(data, "data:image", false)) {
            try {
                val byteArr = mc.c_2.a(mc.c_2.c, StringsKt.d0(data, "base64,", data))
                byteArr
            } catch (e: Exception) {
                // A failure logs the whole input at Error under the DataUriByteArrayMapper tag and
                // maps to null.
                val logger = BaseLogger.DEFAULT.withTag("DataUriByteArrayMapper")
                val tag = logger.tag
                if (logger.b.minSeverity <= ErrorLevel.Error) {
                    logger.n(ErrorLevel.Error, tag, "Failed to decode data:image uri: $data", null)
                }
                null
            }
        } else {
            null
        }
    }
}
