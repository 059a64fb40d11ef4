package app.licenses.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/** The Compose drawables of the recovered build's licences resource module (placeholder art). */
object Res {
    object drawable
}

val Res.drawable.ic_collapse: DrawableResource by lazy {
    DrawableResource(
        "drawable:ic_collapse",
        setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/drawable/ic_collapse.xml", -1L, -1L)),
    )
}
