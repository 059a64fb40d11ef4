/*
 * Reads the bundled combining-pockets Lottie file as text and parses it into a composition.
 */
package app.swap

import app.animation.LottieCompositionParser
import com.opera.celopay.ui.generated.resources.Res

class LottieAnimationLoader {
  suspend operator fun invoke() =
    LottieCompositionParser.parse(Res.readBytes("files/lottie/combining_pockets.json").decodeToString())

}
