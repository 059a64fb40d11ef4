package app.onboarding

import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import app.resources.model.ThemeHolder

// Reads the first onboarding Lottie animation from the compose resources and parses the
// JSON text into a composition.
internal class LottieResourceLoader : suspend () -> Any?
{
    override suspend fun invoke(): Any? {
        // The bytes are decoded as UTF-8, and malformed sequences are replaced rather than thrown.
        return LottieCompositionSpec.JsonString(
            ThemeHolder.instance.readBytes("composeResources/com.opera.velmerix.ui.onboarding.generated.resources/files/lottie/onboarding_part_1.json")
                .decodeToString()
        )
    }
}
