package funds

import animation.CompositionSpec
import resources.ResourceFiles

class LottieLoadCoroutine {

    /**
     * Reads the bundled animation file as UTF-8 text and parses it on each call.
     */
    suspend fun load(): Any? {
        return CompositionSpec.fromJson(
            ResourceFiles.readBytes("composeResources/com.opera.velmerix.ui.funds.generated.resources/files/lottie/deposit_address.json")
                .decodeToString()
        )
    }
}
