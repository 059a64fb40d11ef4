/*
 * Plays one animation pass on the given animatable when run is called. The composition comes from
 * the holder and the iteration count from widthState. The clip runs from heightState's frame to
 * frame 201.
 */
package funds

import io.github.alexzhirkevich.compottie.LottieComposition as AnimationComposition
import io.github.alexzhirkevich.compottie.LottieAnimatable as AnimationState
import app.composition.CompositionHolder
import io.github.alexzhirkevich.compottie.LottieClipSpec.Frame as FrameClip
import androidx.compose.runtime.State as ValueState

class DepositRefreshCoroutine(
    @JvmField val client: AnimationState,
    @JvmField val valueState: CompositionHolder,
    @JvmField val widthState: ValueState<Int>,
    @JvmField val heightState: ValueState<Int>
) {
    /**
     * Values are read from the states at call time, so later state changes affect only later runs.
     */
    suspend fun run() {
        client.animate(
            valueState.value as AnimationComposition?,
            iterations = widthState.value,
            clipSpec = FrameClip(heightState.value, 201),
        )
    }
}
