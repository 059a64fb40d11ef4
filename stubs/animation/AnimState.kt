// Stands in for Compose animation-core's AnimationState<Float, AnimationVector1D> in compiled form (value state, running flag, copy): hands on to the real AnimationState.
package animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State

typealias FloatVector = AnimationVector1D

val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

class AnimState(
    val converter: TwoWayConverter<Float, AnimationVector1D>,
    initialValue: Float,
    initialVelocity: FloatVector? = null,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false,
) {
    val state = AnimationState(converter, initialValue, initialVelocity, lastFrameTimeNanos, finishedTimeNanos, isRunning)

    val valueState: State<Float> get() = state

    val isRunning: Boolean get() = state.isRunning
}

/**
 * value has no default here, unlike Compose's AnimationState.copy, where it defaults to the
 * current value.
 */
fun AnimState.copy(value: Float): AnimState =
    AnimState(converter, value, state.velocityVector, state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning)
