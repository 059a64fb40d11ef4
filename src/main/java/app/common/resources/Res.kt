package app.common.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/** The shared Compose drawables of the recovered build's common resource module (placeholder art). */
object Res {
    object drawable
}

val Res.drawable.ic_expand: DrawableResource by lazy {
    DrawableResource(
        "drawable:ic_expand",
        setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/drawable/ic_expand.xml", -1L, -1L)),
    )
}
