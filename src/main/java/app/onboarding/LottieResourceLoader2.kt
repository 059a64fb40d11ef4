package app.onboarding

import app.composition.CompositionParser
import app.resources.model.ThemeHolder

class LottieResourceLoader2 : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Reads the bundled animation file, decodes the bytes as UTF-8 and parses them into a
        // composition.
        val bytes = ThemeHolder.readBytes(
            "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/files/lottie/onboarding_part_2.json"
        )
        val json = bytes.decodeToString()
        return CompositionParser.parse(json)
    }
}
