package media

import io.ktor.http.ContentType

object UiHelpers {
    /** Whether [contentType]'s main type is [type], e.g. image/png under "image". */
    fun isSubpathMatch(contentType: ContentType, type: String): Boolean = contentType.contentType.equals(type, ignoreCase = true)
}
