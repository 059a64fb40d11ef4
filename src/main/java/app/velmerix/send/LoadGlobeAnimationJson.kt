/*
 * Loads the bundled globe Lottie animation: it reads the JSON file's bytes through ThemeHolder,
 * decodes them as UTF-8 text and wraps them as a composition spec.
 */
package app.velmerix.send

import app.resources.model.ThemeHolder
import io.github.alexzhirkevich.compottie.LottieCompositionSpec

class LoadGlobeAnimationJson internal constructor() {

    suspend operator fun invoke(): LottieCompositionSpec {
        return LottieCompositionSpec.JsonString(
            ThemeHolder.instance.readBytes("composeResources/com.opera.velmerix.ui.send.generated.resources/files/lottie/pay_globe.json").decodeToString()
        )
    }

}
