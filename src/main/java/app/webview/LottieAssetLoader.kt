/*
 * Suspending loader that reads the named Lottie file from the packaged compose resources, decodes
 * the bytes as UTF-8 text and returns what CompositionParser makes of it.
 */
package app.webview

import app.composition.CompositionParser
import app.resources.model.ThemeHolder

class LottieAssetLoader(val assetName: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return CompositionParser.parse(
            String(
                ThemeHolder.instance.readBytes(
                    "composeResources/com.opera.velmerix.ui.web.generated.resources/" +
                        "files/lottie/$assetName"
                )
            )
        )
    }
}
