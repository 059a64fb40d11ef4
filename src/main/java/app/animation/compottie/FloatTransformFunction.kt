/*
 * Adapts a property, a factor and a mode into a function of animation state by passing each call
 * to ErrorUtils.transformFloat.
 */
package app.animation.compottie

import animation.AnimationState
import properties.RawProperty
import utils.ErrorUtils

class FloatTransformFunction(
    val property: RawProperty,
    val factor: Float,
    val mode: Int,
) : (AnimationState) -> Float? {

    override fun invoke(position: AnimationState): Float? = ErrorUtils.transformFloat(property, position, factor, mode)
}
