package app.urls

import io.ktor.http.Url
import io.ktor.http.parseUrl

/** This text as a URL, or null when it does not parse as one. */
fun String.parseOrNull(): Url? = parseUrl(this)
