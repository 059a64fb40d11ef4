/*
 * Declares the load-error drawable as a lazily built Compose resource with one XML file and an
 * empty qualifier set.
 */
package images

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/** The app's drawable resources. */
object Drawables

val Drawables.loadError: DrawableResource by lazy {
    DrawableResource(
        "drawable:load_error",
        setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/drawable/load_error.xml", -1L, -1L)),
    )
}
