/*
 * Evaluates a two-operand expression node whose operation is chosen by an integer code. The
 * operations are decimal rounding of a number, string operations on a regex or a repeat count,
 * arithmetic that is passed to shared helpers, reseeding the context's random generator, time and
 * pixel scaling, and 2D dot products and vector lengths. Each branch evaluates its own operands
 * against the same property, context and state, left before right. Most branches require both
 * operands and throw through !! when one is null. Branches 10 and 11 fall back to values taken
 * from state instead.
 */
package app.expr

import app.errors.throwUnresolvedReference
import app.eval.EvaluationContext
import app.eval.Expression
import app.eval.Undefined
import app.flow.mod
import app.model.Property
import app.state.EvaluationState
import app.util.AppUtils
import app.util.ComposeHelpers
import app.util.ParcelAndComposeHelpers
import app.util.ResourceUtils
import rc.d_2
import yc.b_2
import kotlin.math.hypot
import kotlin.random.Random
import kotlin.text.v_2

/**
 * Evaluates one of several operations on up to two operands, chosen by [operatorId].
 */
class OperatorExpression(
    private val left: Expression?,
    private val right: Expression?,
    private val operatorId: Int
) : Expression {
    override fun evaluate(property: Property, context: EvaluationContext, state: EvaluationState): Any? {
        return when (operatorId) {
            0 -> {
                val num = ParcelAndComposeHelpers.unwrap(left!!.evaluate(property, context, state)) as? Number
                    ?: throwUnresolvedReference("toFixed", null)
                // An absent right operand means zero decimals. A present value that is not a
                // Number fails the cast rather than defaulting.
                val fixed = (right?.evaluate(property, context, state)
                    ?.let { ParcelAndComposeHelpers.unwrap(it) } as Number?)?.toInt() ?: 0

                if (fixed == 0) {
                    d_2.d(num.toDouble()).toString()
                } else {
                    // This return exits evaluate directly. The rounded value's text is split at
                    // the first dot, and the fraction is cut or zero-padded to exactly fixed
                    // digits. With fixed 2, "3.1" becomes "3.10". Text with no dot has an empty
                    // fraction, so only the whole part is kept.
                    return ActionParams.round(fixed, num.toDouble()).toString().let {
                        val whole = it.substringBefore(".")
                        val decimal = it.substringAfter(".", "").take(fixed).let {
                            if (it.isBlank()) "" else it.padEnd(fixed, '0')
                        }

                        if (decimal.isNotBlank()) {
                            "$whole.$decimal"
                        } else {
                            whole
                        }
                    }
                }
            }
            1 -> {
                val num = ParcelAndComposeHelpers.unwrap(left!!.evaluate(property, context, state)) as? Number
                    ?: throwUnresolvedReference("toFixed", null)
                val minus = (right?.evaluate(property, context, state)
                    ?.let { ParcelAndComposeHelpers.unwrap(it) } as Number?)?.toInt() ?: 0
                // minus counts one more than the decimals kept, so 3 rounds to 2 places. Zero, a
                // negative value or a missing operand returns the unrounded double.
                if (minus > 0) {
                    ActionParams.round(minus - 1, num.toDouble())
                } else {
                    num.toDouble()
                }
            }
            2 -> {
                val text = left!!.evaluate(property, context, state) as String
                val pattern = right!!.evaluate(property, context, state) as String
                val re = pattern.toRegex()
                re.b(text)
            }
            3 -> {
                val text = left!!.evaluate(property, context, state) as String
                val count = right!!.evaluate(property, context, state) as Number
                v_2.p(count.toInt(), text)
            }
            4 -> ParcelAndComposeHelpers.addValues(
                left!!.evaluate(property, context, state),
                right!!.evaluate(property, context, state)
            )
            5 -> ComposeHelpers.divide(
                left!!.evaluate(property, context, state),
                right!!.evaluate(property, context, state)
            )
            6 -> mod(
                left!!.evaluate(property, context, state),
                right!!.evaluate(property, context, state)
            )
            7 -> ResourceUtils.multiplyValues(
                left!!.evaluate(property, context, state),
                right!!.evaluate(property, context, state)
            )
            8 -> AppUtils.subtractValues(
                left!!.evaluate(property, context, state),
                right!!.evaluate(property, context, state)
            )
            9 -> {
                // Reseeds the context's random generator and clears its cache
                val randomState = context.randomState()
                val seed = left!!.evaluate(property, context, state) as Number
                // The second operand is evaluated, but its value is not used
                right?.evaluate(property, context, state)
                // The seed is truncated by toInt, so 3.9 seeds the same generator as 3.
                randomState.random = Random(seed.toInt())
                randomState.cache.clear()
                Undefined
            }
            10 -> {
                // A missing or non-numeric left operand is silently replaced by a value built from
                // elapsed time and the clock offset.
                val frameTime = (left?.evaluate(property, context, state) as? Number)?.toFloat()
                    ?: (b_2.f(state.elapsed()) / 100F + state.clock.offset())
                val viewportNorm = (right?.evaluate(property, context, state) as? Number)?.toFloat()
                    ?: (1F / state.environment.display.density)
                // With the default right side, the result is divided by display density. For
                // example, 120 at density 2 gives 60.
                frameTime * viewportNorm
            }
            11 -> {
                val px = (left?.evaluate(property, context, state) as? Number)?.toFloat()
                    ?: state.pixelSize
                val viewportNorm = (right?.evaluate(property, context, state) as? Number)?.toFloat()
                    ?: (1F / state.environment.display.density)
                // Dividing by the default 1/density multiplies by density, so 10 at density 2
                // gives 20. An explicit right operand of zero yields an infinite float.
                px / viewportNorm
            }
            12 -> {
                val aValue = left!!.evaluate(property, context, state)
                val bValue = right!!.evaluate(property, context, state)
                // A failed check throws IllegalStateException. Destructuring reads only the first
                // two elements, so longer lists ignore the rest and shorter lists throw. For
                // example, [1,2] and [3,4] give 11.
                check(aValue is List<*> && bValue is List<*>) { "Cant calculate the dot() of $aValue and $bValue" }
                val (a1, a2) = aValue
                val (b1, b2) = bValue
                a1 as Number
                a2 as Number
                b1 as Number
                b2 as Number
                (a1.toFloat() * b1.toFloat()) + (a2.toFloat() * b2.toFloat())
            }
            else -> {
                val aValue = left!!.evaluate(property, context, state)
                val bValue = right?.evaluate(property, context, state)
                // A single list yields its length from the origin, and two lists yield the
                // distance from the first to the second. For example, [3,4] alone gives 5, and
                // [1,1] with [4,5] also gives 5.
                check(
                    (aValue is List<*> && bValue == null) ||
                    (aValue is List<*> && bValue is List<*>)
                ) { "Cant calculate the normalize() of $aValue and $bValue" }

                // The list casts are unchecked, so a non-numeric element only fails later, when
                // toFloat is called on it.
                @Suppress("UNCHECKED_CAST")
                val (diffX, diffY) = if (bValue == null) {
                    val (a1, a2) = aValue as List<*>
                    a1 as Number
                    a2 as Number
                    a1.toFloat() to a2.toFloat()
                } else {
                    val (a1, a2) = aValue as List<Number>
                    val (b1, b2) = bValue as List<Number>
                    b1.toFloat() - a1.toFloat() to b2.toFloat() - a2.toFloat()
                }

                hypot(diffX.toDouble(), diffY.toDouble()).toFloat()
            }
        }
    }
}
