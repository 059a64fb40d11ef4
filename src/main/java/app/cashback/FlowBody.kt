/*
 * Implements many flow operators in one Flow type whose collect method chooses its behaviour from
 * the label, casting upstream and payload to the types that label expects. The casts run only when
 * collect is called, so a wrong payload or upstream type surfaces then as a ClassCastException,
 * not at construction. Most labels wrap the downstream collector in OperatorCollector,
 * RampingMapper or ResumableStepper with the payload and a fixed index. Labels 5 to 9 handle a
 * start action, exception catching, retrying, a per-collection holder and early abort inline.
 * Several labels expect upstream itself to be a FlowBody, a MutableStateFlow or a StepFlow, so
 * instances chain into one another.
 */
package app.cashback

import app.actions.MatchBlock
import app.actions.StartBlock
import app.cache.ResumableStepper
import app.cache.StepFlow
import app.coroutines2.CampaignRepositoryImpl
import currency.Money2
import app.datetime.ChainRegistry
import app.errors.ErrorHandler
import app.errors.RetryPolicy
import app.home.CampaignLoader
import app.home.HistoryConfig
import app.notification.NotificationCoordinator
import app.velmerix.send.CurrencyPickerComponent
import app.velmerix.send.PaymentStatusComponent
import app.ramping2.RampingFlow
import app.ramping2.RampingMapper
import app.retry.RetryCondition
import app.settings3.LocalCurrencyComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import web3.Web3Component
import withdraw.WithdrawAmountComponent

// Each label selects one flow operator applied to upstream with its payload.
class FlowBody(val upstream: Flow<Any?>, val payload: Any?, val label: Int) : Flow<Any?> {

    /**
     * Label 8: the payload is a suspending function of one value, given in its
     * continuation-passing form.
     */
    constructor(upstream: Flow<Any?>, function: Function2<Any?, Continuation<Unit>, Any?>) : this(upstream, function, 8)

    /**
     * Label 5, with the start action first and upstream second, the reverse of the primary
     * constructor's order.
     */
    constructor(action: StartBlock, upstream: MutableStateFlow<Any?>) : this(upstream, action, 5)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Labels 0 to 20 have their own branch; every other value, negative ones included, falls
        // to the last branch and needs a Web3Component payload.
        when (label) {
            0 -> (upstream as MutableStateFlow<Any?>).collect(OperatorCollector(0, collector, payload as CashbackComponent))
            1 -> (upstream as RampingFlow).collect(RampingMapper(collector, payload as ChainRegistry, 0))
            2 -> (upstream as FlowBody).collect(OperatorCollector(1, collector, payload as ErrorHandler))
            3 -> upstream.collect(OperatorCollector(2, collector, payload as NotificationCoordinator))
            4 -> (upstream as MutableStateFlow<Any?>).collect(OperatorCollector(3, collector, payload as WithdrawAmountComponent))
            5 -> {
                // Runs the start action on a safe collector before collecting upstream.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                // Emissions from the start action go through the safe collector, which checks that
                // they come from the collecting coroutine's context. The finally releases it even
                // when the action throws, and upstream is then collected into the raw collector.
                try {
                    (payload as StartBlock).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (upstream as MutableStateFlow<Any?>).collect(collector)
            }
            6 -> {
                // catchImpl collects upstream into the collector and returns the exception
                // upstream threw, or null on normal completion. Exceptions thrown by the
                // downstream collector are rethrown, not returned, so only upstream failures reach
                // the retry policy.
                val cause = upstream.catchImpl(collector)
                if (cause != null)
                    (payload as RetryPolicy).handle(collector, cause)
            }
            7 -> {
                var attempt = 0L
                var cause = upstream.catchImpl(collector)
                // Each failed run restarts upstream from the beginning, so values already emitted
                // can be emitted again. The attempt number starts at 0: if the condition allows
                // attempts 0 and 1 only, upstream is collected three times and the third cause is
                // thrown.
                while (cause != null && (payload as RetryCondition).shouldRetry(collector, cause, attempt++))
                    cause = upstream.catchImpl(collector)
                // A successful run leaves cause null and ends normally; otherwise the last refused
                // cause is rethrown.
                if (cause != null)
                    throw cause
            }
            8 -> {
                // A new holder is made on every collect call, so no state in it is shared between
                // collections.
                val ref = kotlin.jvm.internal.E_2(0)
                upstream.collect(Jc.e(ref, collector, payload as Function2<Any?, Continuation<Unit>, Any?>))
            }
            9 -> {
                // Upstream must itself be a FlowBody here.
                val abortingCollector = OperatorCollector(payload as MatchBlock, collector, 8)
                try {
                    (upstream as FlowBody).collect(abortingCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends collection quietly.
                    if (e.owner !== abortingCollector) throw e
                    // Swallowing the abort could hide a cancellation, so the context is checked
                    // and a cancelled coroutine still throws.
                    currentCoroutineContext().ensureActive()
                }
            }
            10 -> upstream.collect(OperatorCollector(9, collector, payload as CampaignLoader))
            11 -> upstream.collect(OperatorCollector(10, collector, payload as kotlin.jvm.internal.i_2))
            // Label 12 passes the payload uncast, so any value is accepted.
            12 -> upstream.collect(OperatorCollector(11, collector, payload))
            // Labels 13 and 14 both use ResumableStepper; only 13 requires a StepFlow upstream.
            13 -> (upstream as StepFlow).collect(ResumableStepper(collector, payload as HistoryConfig, 16))
            14 -> upstream.collect(ResumableStepper(collector, payload as CampaignRepositoryImpl, 25))
            15 -> (upstream as MutableStateFlow<Any?>).collect(OperatorCollector(17, collector, payload as CurrencyPickerComponent))
            16 -> upstream.collect(OperatorCollector(18, collector, payload as PaymentStatusComponent))
            17 -> (upstream as MutableStateFlow<Any?>).collect(OperatorCollector(19, collector, payload as LocalCurrencyComponent))
            // Labels 1 and 18 both map through RampingMapper with a ChainRegistry; they differ in
            // upstream type and in the mapper's last argument.
            18 -> (upstream as StepFlow).collect(RampingMapper(collector, payload as ChainRegistry, 1))
            19 -> upstream.collect(OperatorCollector(20, collector, payload as Array<String>))
            20 -> upstream.collect(OperatorCollector(21, collector, payload as Money2))
            else -> upstream.collect(OperatorCollector(22, collector, payload as Web3Component))
        }
    }
}
