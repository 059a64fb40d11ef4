/*
 * Wiggles the value of a property chosen at evaluation time. rawProperty yields a RawProperty
 * whose raw member becomes the wiggled value. Frequency, amplitude, count, spread and phase are
 * evaluated and passed to UiHelpers.applyWiggle together with this instance's caches. Only a phase
 * that is neither null nor a StateFloatFunction makes evaluate resolve the state at that phase
 * first.
 */
package app.animation.compottie

import animation.AnimationState
import app.ui.util2.UiHelpers
import expressions.Expression
import expressions.ExpressionContext
import functions.StateFloatFunction
import properties.RawProperty
import transforms.DeleteContinuation

class RawValueProperty(
    val rawProperty: DeleteContinuation,
    val frequency: Expression,
    val amplitude: Expression,
    val count: Expression?,
    val spread: Expression?,
    val phase: Expression?,
) : Expression {

    val frequencyCache = LinkedHashMap<Any?, Any?>()
    val amplitudeCache = LinkedHashMap<Any?, Any?>()
    val phaseCache = LinkedHashMap<Any?, Any?>()

    override fun evaluate(property: RawProperty, context: ExpressionContext, state: AnimationState): Any? {
        // A StateFloatFunction phase is treated the same as no phase
        return if ((phase !is StateFloatFunction).and(phase !== null).not()) {
            computeRaw(property, context, state)
        } else {
            // The !! cannot throw, because this branch is reached only when phase is non-null and
            // not a StateFloatFunction.
            state.resolve((phase!!.evaluate(property, context, state) as Number).toFloat()) {
                computeRaw(property, context, it)
            }
        }
    }

    fun computeRaw(property: RawProperty, context: ExpressionContext, state: AnimationState): Any? {
        // rawProperty is evaluated again on every call, so the source value can follow the state.
        // A result that is not a RawProperty fails this cast.
        val resolvedProperty = rawProperty.evaluate(property, context, state) as RawProperty
        val rawValue = resolvedProperty::raw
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
