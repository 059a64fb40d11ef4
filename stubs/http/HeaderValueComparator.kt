// Stands in for Ktor's compiled comparator of header values by quality, highest first; hands on to HeaderValue.quality.
package http

import io.ktor.http.HeaderValue

class HeaderValueComparator : Comparator<HeaderValue> {
    override fun compare(a: HeaderValue, b: HeaderValue): Int = b.quality.compareTo(a.quality)
}
