/*
 * Loads the bundled end-screen Lottie JSON and wraps its text as a composition spec.
 */
package app.velmerix.send

import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

private class LoadEndScreenAnimation {
    @OptIn(InternalResourceApi::class)
    suspend fun run(): LottieCompositionSpec {
        val byteArray =
            readResourceBytes("composeResources/com.opera.velmerix.ui.send.generated.resources/files/lottie/end_screen_phone.json")
        // decodeToString reads the bytes as UTF-8 and by default replaces malformed sequences
        // instead of throwing.
        val jsonString = byteArray.decodeToString()
        return LottieCompositionSpec.JsonString(jsonString)
    }
}
