package app.skeleton

/** Resets the shimmer to the resting shade of the current color and starts it again */
internal suspend fun restartSkeleton(animator: SkeletonAnimator) {
    // Cleared first, or runAnimation would see it set and return without starting.
    animator.running = false
    animator.animation.snapTo(animator.frameTime.copy(alpha = 0.04f))
    SkeletonAnimator.runAnimation(animator)
}
