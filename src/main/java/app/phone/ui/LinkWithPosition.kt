/*
 * Pairs a url with start and end integer positions, compared by value.
 */
package app.phone.ui

internal data class LinkWithPosition(
    val start: Int,
    val end: Int,
    val url: String,
)
