/*
 * Holds two drawable resources for one icon, a normal look and a filled look.
 */
package app.home

import org.jetbrains.compose.resources.DrawableResource as ComposeResourceItem

internal data class Icons(
    val normal: ComposeResourceItem,
    val filled: ComposeResourceItem,
) {
}
