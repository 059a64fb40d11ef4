/*
 * Reads a bundled Lottie JSON file through ThemeHolder, decodes the bytes as UTF-8 text and parses
 * them into a composition result.
 */
package app.belvatra

import app.composition.CompositionParser
import app.resources.model.ThemeHolder

class LoadCallaLinAnimation {

    suspend fun load(): MintCompositionResult {
        val lottieBytes = ThemeHolder
            .readBytes("composeResources/com.opera.velmerix.ui.send.generated.resources/files/lottie/cash_link.json")
        val lottieJsonString = lottieBytes.decodeToString()

        return CompositionParser.parse(lottieJsonString)
    }
}
