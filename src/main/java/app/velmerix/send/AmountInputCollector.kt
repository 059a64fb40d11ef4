/*
 * Suspends while the step player animates the held composition, using the clip spec read from
 * amountState at the moment of each call.
 */
package app.velmerix.send

import androidx.compose.runtime.MutableState
import app.components.animate
import app.composition.AnimationPlayer
import app.composition.CompositionHolder

class AmountInputCollector(
    private val step: AnimationPlayer,
    private val colors: CompositionHolder,
    private val amountState: MutableState<PlaybackState>,
) {
    suspend operator fun invoke() {
        step.animate(colors.value, clipSpec = amountState.value.clipSpec)
    }
}
