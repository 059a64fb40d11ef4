/*
 * Animates the given alpha to 1 over 300 ms at constant speed, suspending until the animation
 * ends.
 */
package app.velmerix.send

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private class FadeInEffect(private val alpha: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        alpha.animateTo(1f, tween(durationMillis = 300, easing = androidx.compose.animation.core.LinearEasing))
    }
}
