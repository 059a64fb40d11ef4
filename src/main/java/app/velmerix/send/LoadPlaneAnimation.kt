package app.velmerix.send

import app.composition.CompositionParser
import app.resources.model.ThemeHolder

/**
 * Decodes the bundled plane.json bytes as UTF-8 text before parsing them.
 */
suspend fun loadPlaneAnimation() = CompositionParser.parse(
    ThemeHolder
        .readBytes("composeResources/com.opera.velmerix.ui.send.generated.resources/files/lottie/plane.json")
        .decodeToString()
)
