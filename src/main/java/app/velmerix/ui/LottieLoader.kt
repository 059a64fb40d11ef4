package app.velmerix.ui

import app.composition.CompositionParser
import app.resources.model.ResourceDefinitions

/** Reads the bundled digital dollars Lottie file and parses it into a composition. */
class LottieLoader {
    /**
     * Suspends while reading, then decodes the bytes as UTF-8 before parsing.
     */
    suspend fun load() =
        CompositionParser.parse(
            ResourceDefinitions.ThemeHolder.instance
                .readBytes("composeResources/com.opera.velmerix.ui.base.generated.resources/files/lottie/digital_dollars.json")
                .decodeToString(),
        )
}
