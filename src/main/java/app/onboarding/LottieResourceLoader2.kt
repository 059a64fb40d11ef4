/*
 * Loads a bundled onboarding animation's JSON from theme-held resources and decodes the bytes as
 * UTF-8 into a string-based Lottie composition spec.
 */
package app.onboarding

import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import app.resources.model.ThemeHolder

class LottieResourceLoader2 : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val bytes = ThemeHolder.instance.readBytes(
            "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/files/lottie/onboarding_part_2.json"
        )
        val json = bytes.decodeToString()
        return LottieCompositionSpec.JsonString(json)
    }
}
