/*
 * Passes a bundled resource path to A_2.a.b, decodes the returned bytes as UTF-8 text and wraps
 * that text as a JSON Lottie composition spec.
 */
package app.promo

import io.github.alexzhirkevich.compottie.LottieCompositionSpec as G_2
import Od.A_2

class LottieJsonLoader {

    suspend fun load(): G_2 {
        val resourcePath = "composeResources/com.opera.velmerix.ui.generated.resources/files/lottie/add_cash_promo_card.json"
        val bytes = A_2.a.b(resourcePath)
        return G_2.JsonString(bytes.decodeToString())
    }
}
