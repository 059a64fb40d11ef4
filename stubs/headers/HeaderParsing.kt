// Stands in for Ktor's parseHeaderValue under a renamed name; hands on to io.ktor.http.parseHeaderValue.
package headers

import io.ktor.http.HeaderValue

object HeaderParsing {
    fun parseHeaderValue(text: String?): List<HeaderValue> = io.ktor.http.parseHeaderValue(text)
}
