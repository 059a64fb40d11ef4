package app.skeleton

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.platform.LocalDensity
import app.colors.defaultColorProvider
import app.dimens.Dimensions
import app.animation3.EasingCurves
import kotlinx.coroutines.launch

/** Easing used by all skeleton animations */
val skeletonEasing: Easing = EasingCurves.SKELETON

/** Default shape of the skeleton overlay */
val skeletonSpec: RoundedCornerShape = RoundedCornerShape(Dimensions.cornerRadius)

/**
 * [Modifier] for displaying a skeleton screen: while [enabled], the content is faded out and
 * the skeleton shape is drawn in the color of [skeletonAnimator] instead.
 *
 * @param enabled whether to show the skeleton instead of the content
 */
@Composable
fun Modifier.skeletonModifier(
    enabled: Boolean,
    skeletonAnimator: SkeletonAnimator,
    skeletonSpec: RoundedCornerShape = app.skeleton.skeletonSpec
): Modifier {
    val transition = updateTransition(enabled, label = "Content transition animation")
    // 0 while enabled and 1 while disabled, animated over 300 ms.
    val alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 300, easing = skeletonEasing) },
    ) { state -> if (state) 0f else 1f }

    // Inverse of [alpha] is used for the skeleton overlay
    val invertedAlpha = 1f - alpha

    // Lets the fade-back pulse run only after the skeleton was shown once, not on a first
    // composition that starts disabled.
    val wasEnabled = remember { mutableStateOf(false) }
    DisposableEffect(enabled) {
        if (enabled) {
            wasEnabled.value = true
            // The start call suspends as long as the shimmer runs, so it goes in the animator's
            // own scope rather than blocking the effect.
            skeletonAnimator.scope.launch { startSkeleton(skeletonAnimator) }
        } else if (wasEnabled.value) {
            skeletonAnimator.scope.launch { pulseSkeleton(skeletonAnimator) }
        }
        onDispose { }
    }

    val density = LocalDensity.current
    val color = skeletonAnimator.state
    return then(
        Modifier
            .drawWithCache {
                // The path is rebuilt only when the cached block is invalidated, such as a size
                // change; the color is read from state inside the drawer on each draw.
                val outline = skeletonSpec.createOutline(size, layoutDirection, density)
                val path = Path().apply { addOutline(outline) }
                onDrawWithContent(SkeletonBrushDrawer(path, invertedAlpha, color))
            }
            .alpha(alpha)
    )
}

/**
 * [Modifier] for displaying a skeleton screen via a shimmer effect
 *
 * @param enabled whether to enable or disable the skeleton
 */
@Composable
fun Modifier.skeleton(
    enabled: Boolean,
    frameTime: Color = defaultColorProvider.current,
): Modifier {
    return skeletonModifier(enabled, rememberSkeletonAnimator(frameTime), skeletonSpec)
}

/** Remember a [SkeletonAnimator]; a running shimmer is restarted when the color changes */
@Composable
fun rememberSkeletonAnimator(
    frameTime: Color = defaultColorProvider.current,
): SkeletonAnimator {
    val scope = rememberCoroutineScope()
    // Keyed on scope only, so a new color updates this animator instead of creating another.
    val skeletonAnimator = remember(scope) { SkeletonAnimator(frameTime, scope) }
    // The shimmer's target color is fixed when it starts, so a running shimmer must restart to
    // pick up the new color.
    if (skeletonAnimator.frameTime != frameTime) {
        skeletonAnimator.frameTime = frameTime
        if (skeletonAnimator.running) skeletonAnimator.scope.launch {
            restartSkeleton(skeletonAnimator)
        }
    }
    return skeletonAnimator
}
