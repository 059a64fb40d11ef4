/*
 * Evaluates a wiggle: the frequency and amplitude sub-expressions, plus count, spread and phase
 * when present, are evaluated and passed to UiHelpers.applyWiggle, with
 * StateFloatFunction.instance supplying the value being wiggled. A phase makes evaluate resolve
 * the state at that phase first and then compute the value inside the resolved state.
 */
package app.animation.compottie

import animation.AnimationState
import app.ui.util2.UiHelpers
import expressions.Expression
import expressions.ExpressionContext
import functions.StateFloatFunction
import properties.RawProperty

class FrequencyAmplitudeProperty(
    val frequency: Expression,
    val amplitude: Expression,
    val count: Expression?,
    val spread: Expression?,
    val phase: Expression?,
) : Expression {

    /**
     * These caches belong to this instance and go to every applyWiggle call, so whatever
     * applyWiggle stores in them persists across evaluations.
     */
    val frequencyCache = LinkedHashMap<Any?, Any?>()
    val amplitudeCache = LinkedHashMap<Any?, Any?>()
    val phaseCache = LinkedHashMap<Any?, Any?>()

    override fun evaluate(property: RawProperty, context: ExpressionContext, state: AnimationState): Any? {
        return if (phase == null) {
            computeValue(property, context, state)
        } else {
            // Here a phase that is not a Number fails the cast, while computeValue reads phase
            // with as? and would pass null. The phase is evaluated a second time there, against
            // the resolved state.
            state.resolve((phase.evaluate(property, context, state) as Number).toFloat()) {
                computeValue(property, context, it)
            }
        }
    }

    fun computeValue(property: RawProperty, context: ExpressionContext, state: AnimationState): Float? {
        val rawValue = StateFloatFunction.instance::invoke
        return UiHelpers.applyWiggle(
            rawValue = rawValue,
            frequency = (frequency.evaluate(property, context, state) as Number).toFloat(),
            amplitude = (amplitude.evaluate(property, context, state) as Number).toFloat(),
            count = count?.evaluate(property, context, state)?.let { (it as Number).toInt() },
            spread = (spread?.evaluate(property, context, state) as Number?)?.toFloat(),
            phase = (phase?.evaluate(property, context, state) as? Number)?.toFloat(),
            state = state,
            frequencyCache = frequencyCache,
            amplitudeCache = amplitudeCache,
            phaseCache = phaseCache
        )
    }
}
