/*
 * Holds a link target with an optional title and optional icon.
 */
package app.coroutines2

data class ActionUrl(
    val url: String,
    val title: String?,
    val icon: String?,
)
