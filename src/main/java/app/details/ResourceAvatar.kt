/*
 * Avatar backed by a compose drawable resource, printed under the name Resource.
 */
package app.details

import org.jetbrains.compose.resources.DrawableResource as ComposeResourceItem

/**
 * Avatar shown from a resource.
 */
data class ResourceAvatar(val resource: ComposeResourceItem) : Avatar {

    override fun toString(): String = "Resource(resource=$resource)"
}
