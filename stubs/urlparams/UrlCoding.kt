// Stands in for Ktor's URL codec functions in compiled form: hands on to encodeURLParameter and decodeURLQueryComponent.
package urlparams

import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

object UrlCoding {
    fun encodeParameter(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)

    fun decodeQueryComponent(value: String, plusIsSpace: Boolean = false): String =
        value.decodeURLQueryComponent(plusIsSpace = plusIsSpace)
}
