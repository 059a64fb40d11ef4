package app.velmerix.ui

import app.composition.CompositionParser
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

/** Reads the bundled digital dollars Lottie file and parses it into a composition. */
class LottieLoader {
    /**
     * Suspends while reading, then decodes the bytes as UTF-8 before parsing.
     */
    @OptIn(InternalResourceApi::class)
    suspend fun load() =
        CompositionParser.parse(
            readResourceBytes("composeResources/com.opera.velmerix.ui.base.generated.resources/files/lottie/digital_dollars.json")
                .decodeToString(),
        )
}
