package app.home

import app.resources.model.ComposeResourceItem

/**
 * Pairs the normal and the filled resource of one icon.
 */
internal data class Icons(
    val normal: ComposeResourceItem,
    val filled: ComposeResourceItem,
) {
}
