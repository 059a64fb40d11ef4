/*
 * Packs several unrelated flow collectors into one class: each constructor stores its arguments in
 * three untyped fields plus a mode number, and emit casts them back for the branch that mode
 * selects. Modes 0 and 1 filter values, mode 2 forwards into another coroutine context, modes 3
 * and 5 map values, mode 4 runs a Room query per value, and any other mode writes a Boolean into a
 * holder without emitting. Callers must pass exactly the types the branch casts to, or the first
 * emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import android.text.format.DateUtils
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.account.sync.Account2
import app.account.sync.CompletedStatus
import app.account.sync.ErrorStatus
import app.account.sync.FailedStatus
import app.account.sync.IdleStatus
import app.account.sync.PendingRegistration
import app.account.sync.RejectedStatus
import app.datetime.AndroidDateFormatter
import app.handlers.OnCompletion
import app.ixvovex.DelayedStatusUpdateJob
import app.ixvovex.Disconnected
import app.ixvovex.Estimating
import app.ixvovex.NoEstimate
import app.ixvovex.NoOp
import app.ixvovex.Ok as PhoneLink
import app.ixvovex.RegistrationComponent
import app.lifecycle.componentScope
import currency.Amount
import currency.exchange.MoneyConverterImpl
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

// One collector type shared by several flow operators; mode selects the behaviour.
class FlowTransform : FlowCollector<Any?> {
    @JvmField val mode: Int
    /**
     * Usually the downstream collector, but mode 2 stores a suspend emit lambda here and the final
     * branch a holder whose value is a function.
     */
    @JvmField val input: Any?
    @JvmField val source: Any?
    @JvmField val transform: Any?

    constructor(input: FlowCollector<*>, source: Any?, transform: Any?, mode: Int) {
        this.mode = mode
        this.input = input
        this.source = source
        this.transform = transform
    }

    /**
     * Same fields, other parameter order; when the first argument is a FlowCollector, Kotlin picks
     * the more specific constructor above, so that argument lands in input.
     */
    constructor(source: Any?, transform: Any?, input: Any?, mode: Int) {
        this.mode = mode
        this.source = source
        this.transform = transform
        this.input = input
    }

    /**
     * The BooleanRef lives across emits and must start false for leading values to be dropped.
     */
    constructor(source: Ref.BooleanRef, input: FlowCollector<*>, transform: suspend (Any?) -> Boolean) {
        this.mode = 1
        this.source = source
        this.input = input
        this.transform = transform
    }

    constructor(collector: FlowCollector<*>, context: CoroutineContext) {
        this.mode = 2
        this.source = context
        // Thread-context elements are computed once here, not per emit, and the lambda lets the
        // branch call the collector as a plain suspend function.
        this.transform = threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { (collector as FlowCollector<Any?>).emit(it) }
        this.input = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val key = (source as DistinctUntilChangedFlow<*>).keySelector(value)
                val previousKey = transform as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // Keys are compared with equals, so keys 1, 1, 2, 1 emit the first, third and
                // fourth values.
                if (previous === NULL || previous != key) {
                    previousKey.element = key
                    (input as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val skipped = source as Ref.BooleanRef
                // After the first non-matching value the predicate is never called again; with
                // predicate x < 3, input 1, 2, 5, 1 emits 5 and 1.
                if (skipped.element) {
                    (input as FlowCollector<Any?>).emit(value)
                } else {
                    val predicate = transform as suspend (Any?) -> Boolean
                    val matches = predicate(value)
                    if (!matches) {
                        skipped.element = true
                        (input as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            2 -> {
                // Runs the downstream emit in the collector's context without dispatching.
                withContextUndispatched(
                    source as CoroutineContext,
                    value,
                    transform as Any,
                    input as suspend (Any?) -> Unit
                )
            }
            3 -> {
                val updated = value as Account2
                val registrationStatus = updated.registration.status
                val type = updated.phoneNumber
                // Completed, failed and rejected registrations all become NoOp; idle, error and
                // pending ones carry data into the emitted status.
                val status = when (registrationStatus) {
                    is IdleStatus -> PhoneLink("tel:$type", type)
                    is CompletedStatus -> NoOp
                    is ErrorStatus -> {
                        val atTime = DateUtils.formatDateTime(
                            (source as AndroidDateFormatter).context,
                            registrationStatus.timeMillis,
                            20
                        )
                        Disconnected(type, atTime)
                    }
                    is FailedStatus -> NoOp
                    is RejectedStatus -> NoOp

                    is PendingRegistration -> {
                        val currency = transform as RegistrationComponent
                        val jobLost = currency.variable
                        if (jobLost != null) {
                            // The job saved by the previous pending emission is cancelled so it
                            // does not run alongside the new one, which is saved below for the
                            // next emission to cancel.
                            jobLost.cancel(null)
                        }
                        val parentJob = currency.componentScope()
                        val statusJob = parentJob.launch(block = DelayedStatusUpdateJob(currency))
                        statusJob.invokeOnCompletion(OnCompletion(currency, 20))
                        currency.variable = statusJob
                        val estimate = updated.registration
                        val hasEstimatedFinishTime = estimate.hasEstimatedFinishTime
                        if (hasEstimatedFinishTime) {
                            val time = estimate.estimatedFinishTime
                            Estimating(time)
                        } else {
                            NoEstimate
                        }
                    }
                }
                (input as FlowCollector<Any?>).emit(status)
            }
            4 -> {
                val flow1 = input as FlowCollector<Any?>
                // The emitted value is ignored; each upstream emission only triggers a fresh run
                // of the stored block against the database.
                val result = performSuspending(
                    source as RoomDatabase,
                    true,
                    false,
                    transform as (Any?) -> Any?
                )

                flow1.emit(result)
            }
            5 -> {
                val rate = value as Float?
                val flow = input as FlowCollector<Any?>
                val converter = rate?.let {
                    // Going through toString keeps the float's short decimal form: 1.1f becomes
                    // BigDecimal 1.1, not 1.10000002384185791015625.
                    val roundedRate = it.toString()
                    val currency = BigDecimal(roundedRate)
                    val fromAmount = source as Amount
                    val toAmount = transform as Amount
                    val moneyConverterImpl = MoneyConverterImpl(fromAmount, toAmount, currency)
                    moneyConverterImpl
                }

                // A null rate emits null instead of a converter.
                flow.emit(converter)
            }
            else -> {
                // The result is written into source's value, not emitted downstream.
                val shouldRate = value as Boolean
                val isRating: Boolean = if (shouldRate) {
                    val ratingCheck = (input as X.W_2<*>).value as Function2<Any?, Any?, Any?>
                    val userRating = transform as androidx.compose.animation.core.Transition<*>
                    val element = userRating.currentState
                    val actualRating = userRating
                    val targetRating = actualRating.targetState
                    val ratable = element

                    // The stored function decides from the transition's current and target states;
                    // a false value skips it and yields false.
                    ratingCheck.invoke(ratable, targetRating) as Boolean
                } else {
                    val disabled = false
                    disabled
                }

                (source as X.W_2<Any?>).value = isRating
            }
        }
    }
}
