/*
 * Reads the bundled plane JSON file through ThemeHolder, decodes its bytes as UTF-8 text and wraps
 * the result as a Lottie composition spec.
 */
package app.velmerix.send

import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import app.resources.model.ThemeHolder

suspend fun loadPlaneAnimation() = LottieCompositionSpec.JsonString(
    ThemeHolder.instance
        .readBytes("composeResources/com.opera.velmerix.ui.send.generated.resources/files/lottie/plane.json")
        .decodeToString()
)
