/*
 * Wraps a state function so that each call passes its result to UiHelpers.wiggleValues, with
 * offset used as the frequency and scale as the amplitude. A null count becomes 1 and a null
 * fallback becomes a spread of 0.5. The caches come from the caller, so they may be shared.
 */
package app.animation.compottie

import animation.AnimationState
import app.ui.util2.UiHelpers

class ValueMapFunction(
    val function: (AnimationState) -> Any?,
    val offset: Float,
    val scale: Float,
    val count: Int?,
    val fallback: Float?,
    val frequencyCache: LinkedHashMap<Any?, Any?>,
    val amplitudeCache: LinkedHashMap<Any?, Any?>,
    val phaseCache: LinkedHashMap<Any?, Any?>
) : (AnimationState) -> Any? {
    override fun invoke(state: AnimationState): Any? {
        return UiHelpers.wiggleValues(
            result = function(state),
            frequency = offset,
            amplitude = scale,
            count = count ?: 1,
            spread = fallback ?: 0.5f,
            state = state,
            frequencyCache = frequencyCache,
            amplitudeCache = amplitudeCache,
            phaseCache = phaseCache
        )
    }
}
