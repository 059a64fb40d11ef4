// Stands in for the obfuscated painterResource (compiled form); hands on to org.jetbrains.compose.resources.painterResource.
package Od

import X.o_2
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

object m_2 {
    /** painterResource(resource): the drawable's painter, held as a v0.c_2. */
    @JvmStatic
    fun a(resource: Any?, composer: o_2, changed: Int): v0.c_2 =
        v0.c_2.Of(o_2.callFor(composer) { painterResource(resource as DrawableResource) })
}
