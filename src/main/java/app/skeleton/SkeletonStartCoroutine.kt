package app.skeleton

/**
 * Suspends while the shimmer runs; returns at once if already running.
 */
internal suspend fun startSkeleton(animator: SkeletonAnimator) {
    SkeletonAnimator.runAnimation(animator)
}
