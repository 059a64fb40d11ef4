/*
 * Reads the bundled deposit-address Lottie JSON, decodes its bytes as UTF-8 text and wraps the
 * text in a JsonString composition spec.
 */
package funds

import io.github.alexzhirkevich.compottie.LottieCompositionSpec as CompositionSpec
import app.resources.model.ThemeHolder

class LottieLoadCoroutine {

    suspend fun load(): Any? {
        return CompositionSpec.JsonString(
            ThemeHolder.instance.readBytes("composeResources/com.opera.velmerix.ui.funds.generated.resources/files/lottie/deposit_address.json")
                .decodeToString()
        )
    }
}
