/*
 * Reads a bundled Lottie animation file through ThemeHolder.instance, decodes its bytes as UTF-8
 * and returns the result of CompositionParser.parse on that text.
 */
package app.home

import app.composition.CompositionParser
import app.resources.model.ThemeHolder

suspend fun loadLottieJsonSuspend() =
        CompositionParser.parse(
            ThemeHolder.instance
                .readBytes("composeResources/com.opera.velmerix.ui.generated.resources/files/lottie/deposit_arrow.json")
                .decodeToString()
        )
