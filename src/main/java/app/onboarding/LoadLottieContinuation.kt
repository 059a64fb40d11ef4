/*
 * Reads the bundled onboarding text Lottie file through the ThemeHolder instance, decodes its
 * bytes as UTF-8 and wraps the result as a JSON-string composition spec.
 */
package app.onboarding

import app.resources.model.ThemeHolder
import io.github.alexzhirkevich.compottie.LottieCompositionSpec

private suspend fun loadLottieComposition(): LottieCompositionSpec = LottieCompositionSpec.JsonString(
    ThemeHolder.instance.readBytes("composeResources/com.opera.velmerix.ui.onboarding.generated.resources/files/lottie/onboarding_part_2_text.json").decodeToString()
)
