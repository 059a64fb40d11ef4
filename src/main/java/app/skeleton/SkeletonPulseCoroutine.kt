package app.skeleton

import androidx.compose.animation.core.tween

/**
 * Stops the skeleton shimmer, animating the color back to its resting shade.
 * Does nothing if the shimmer is not running.
 */
internal suspend fun pulseSkeleton(animator: SkeletonAnimator) {
    if (!animator.running) return
    // Cleared before animating so a later start is not skipped by runAnimation.
    animator.running = false
    animator.animation.animateTo(
        targetValue = animator.frameTime.copy(alpha = 0.04f),
        animationSpec = tween(durationMillis = 800, easing = skeletonEasing),
    )
}
