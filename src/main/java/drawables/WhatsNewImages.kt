package drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/** The What's new screen's feature icons (placeholder art: the recovered build's drawables are not in the first commit). */
object WhatsNewImages {
    val firstFeatureIcon: Lazy<DrawableResource> = lazy { drawable("ic_whats_new_1") }
    val secondFeatureIcon: Lazy<DrawableResource> = lazy { drawable("ic_whats_new_2") }
    val thirdFeatureIcon: Lazy<DrawableResource> = lazy { drawable("ic_whats_new_3") }

    private fun drawable(name: String): DrawableResource =
        DrawableResource(
            "drawable:$name",
            setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/drawable/$name.xml", -1L, -1L)),
        )
}
