/*
 * Runs on an outgoing request and returns a text body object or null.
 */
package funds

import java.nio.charset.Charset

// Adds a default Accept-Charset header and sends plain-text bodies with the chosen charset.
class RequestBodyCharsetFunction(
    val acceptCharsetHeader: String,
    val requestCharset: Charset
) {

    suspend fun invoke(request: xb.c_2, content: Any?): Any? {
        val url = request.a
        // An existing Accept-Charset header is left as it is; only a missing one gets
        // acceptCharsetHeader.
        if (request.c.k("Accept-Charset") == null) {
            app.modules.E_2.a.e("Adding Accept-Charset=$acceptCharsetHeader to $url")
            request.c.p("Accept-Charset", acceptCharsetHeader)
        }

        if (content is String) {
            val contentType = app.ui2.G_2.z(request)
            // A content type that is set and whose d differs from Bb.h_2.a's returns null, leaving
            // that body alone.
            if (contentType != null && contentType.d != Bb.h_2.a.d) {
                return null
            }
            val textType = contentType ?: Bb.h_2.a
            // Uses p1.e.u on the content type when one is set, and requestCharset otherwise.
            val charset = contentType?.let { p1.e.u(it) } ?: requestCharset
            app.modules.E_2.a.e("Sending request body to $url as text/plain with charset $charset")
            return Eb.g_2(textType.s(p1.e.E(charset)), content)
        }
        return null
    }
}
