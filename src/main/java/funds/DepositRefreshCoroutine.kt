package funds

import animation.AnimationComposition
import animation.AnimationState
import app.composition.CompositionHolder
import animation.FrameClip
import runtime.ValueState
import shared.UiFunctions

class DepositRefreshCoroutine(
    @JvmField val client: AnimationState,
    @JvmField val valueState: CompositionHolder,
    @JvmField val widthState: ValueState<Int>,
    @JvmField val heightState: ValueState<Int>
) {
    /**
     * State values are read once when this starts; later changes do not affect an animation
     * already running. The clip ends at frame 201.
     */
    suspend fun run() {
        UiFunctions.animate(
            client,
            valueState.value as AnimationComposition?,
            iterations = widthState.value,
            clipSpec = FrameClip(heightState.value, 201),
        )
    }
}
