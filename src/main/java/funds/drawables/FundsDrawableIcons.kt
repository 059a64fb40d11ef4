/*
 * Token icons for the offer cards, each built lazily as a drawable resource whose key is
 * "drawable:" followed by the file name.
 */
package funds.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/** The token icons of the offer cards (drawable/offer_card_token_*.xml of the funds resources). */
object FundsDrawables {
    /**
     * Each icon is created on first access and then reused.
     */
    val primaryIcon: DrawableResource by lazy { icon("offer_card_token_cusd") }
    val secondaryIcon: DrawableResource by lazy { icon("offer_card_token_usdc") }
    val offerCardTokenUsdt: DrawableResource by lazy { icon("offer_card_token_usdt") }

    /**
     * Builds a resource with a single variant that has no qualifiers, pointing at the XML file
     * with that name.
     */
    private fun icon(name: String) = DrawableResource(
        "drawable:$name",
        setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/$name.xml", -1L, -1L)),
    )
}
