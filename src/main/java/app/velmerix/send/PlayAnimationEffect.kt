/*
 * Starts or resets a Lottie animation: when expanded, it plays the loaded composition once from
 * the start; otherwise it snaps to progress zero without playing.
 */
package app.velmerix.send

import io.github.alexzhirkevich.compottie.LottieAnimatable
import io.github.alexzhirkevich.compottie.LottieCompositionResult

internal class PlayAnimationEffect(
    private val expanded: Boolean,
    private val lottieState: LottieAnimatable,
    private val stateFlow: LottieCompositionResult,
) {
    suspend operator fun invoke() {
        when {
            expanded -> lottieState.animate(
                stateFlow.value,
                iterations = 1,
                initialProgress = 0f,
            )
            else -> lottieState.snapTo(stateFlow.value, progress = 0f)
        }
    }
}
