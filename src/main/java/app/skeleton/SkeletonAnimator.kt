package app.skeleton

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/** A helper controller class for skeleton shimmer animations */
class SkeletonAnimator(
    frameTime: Color,
    internal val scope: CoroutineScope
) {
    /**
     * True while the endless shimmer is running; guards against starting a second one.
     */
    internal var running = false

    var frameTime = frameTime

    /**
     * Rests at 4% alpha of the color; the shimmer swings between 0.04 and 0.08.
     */
    internal val animation = Animatable(frameTime.copy(alpha = 0.04f))

    val state: State<Color> = animation.asState()

    internal companion object {
        /** Start the skeleton shimmer animation */
        suspend fun runAnimation(animator: SkeletonAnimator) {
            // The repeatable animation never ends by itself, so this call suspends until another
            // animation replaces it.
            if (animator.running) return
            animator.running = true
            animator.animation.animateTo(
                targetValue = animator.frameTime.copy(alpha = 0.08f),
                animationSpec = infiniteRepeatable(
                    tween(durationMillis = 800, easing = skeletonEasing),
                    RepeatMode.Reverse,
                ),
            )
        }
    }
}
