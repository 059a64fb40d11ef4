// Stand-in for datatransport-cct's LogResponse.fromJson (not served); reads the server's answer with android.util.JsonReader.
package logrequest

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException
import java.io.Reader

class LogResponse(val nextRequestWaitMillis: Long)

object ResponseParser {
    /** Only nextRequestWaitMillis is read (a string or a number); an answer without it is an IOException. */
    fun parse(reader: Reader): LogResponse {
        val json = JsonReader(reader)
        try {
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "nextRequestWaitMillis") {
                    return if (json.peek() == JsonToken.STRING) {
                        LogResponse(json.nextString().toLong())
                    } else {
                        LogResponse(json.nextLong())
                    }
                }
                json.skipValue()
            }
            throw IOException("Response is missing nextRequestWaitMillis field.")
        } finally {
            json.close()
        }
    }
}
