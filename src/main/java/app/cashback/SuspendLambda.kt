/*
 * Implements one FlowCollector whose emit routes each value to one of twenty-four bodies chosen by
 * variant, so one class serves as many different collectors. Most bodies treat ctx as the
 * downstream collector or a state holder and capture as the dependency they need, such as a mapper
 * component, a counter ref or a transform. Both are cast on every call, so pairing a variant with
 * the wrong objects fails with ClassCastException at the first emission. Some bodies turn domain
 * results into UI state and emit it, some act as flow operators, and the rest track interaction
 * events and push derived flags to their owner.
 */
package app.cashback

import app.velmerix.send.CurrencyPickerComponent
import app.velmerix.send.PaymentStatusComponent
import app.velmerix.send.PaymentStatusScreenState
import app.fees.PendingStatus
import app.fees.PendingTransaction
import app.locale.LocaleInfo
import app.notification.NotificationRequest
import app.preferences.PreferenceKeys
import app.preferences.StoredPreference
import app.requests.Request
import app.requests.RequestHandler
import app.resources.strings.CallaLinStringsAlt
import app.settings3.LocalCurrencyComponent
import app.strings.ErrorMessages
import app.util2.AppHelpers
import app.wallet.signing.DecodedTransaction
import app.wallet.signing.SignMessage
import app.wallet.signing.SignTypedMessageRequest
import velmerix.stats.events.ComposeUtils
import currency.FormatStyle
import currency.Money
import currency.exchange.ConversionQuote
import currency.exchange.ConversionResult
import funds.CashbackUi
import funds.OffersEmpty
import funds.OffersIdle
import funds.OffersLoaded
import web3.DecodedActionData
import web3.DecodedTransactionData
import web3.SignData
import web3.SignTypedData
import web3.UiCallbackData
import web3.Web3Component
import withdraw.FailedOffers
import withdraw.FullOffers
import withdraw.OffersState
import withdraw.PartialOffers
import withdraw.PendingOffers
import withdraw.WithdrawAmountComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

class SuspendLambda(
    // Selects which collector body runs.
    @JvmField val variant: Int,
    @JvmField val ctx: Any?,
    @JvmField val capture: Any?
) : FlowCollector<Any?> {

    /**
     * Takes its arguments in a different order: the collector becomes ctx and the captured value
     * becomes capture.
     */
    constructor(captured: java.io.Serializable, collector: FlowCollector<Any?>, variant: Int) : this(variant, collector, captured)

    override suspend fun emit(value: Any?) = dispatch(value)

    /**
     * Any variant outside 0 to 22, negative ones included, falls to caseDefault. Variants 12, 20,
     * 21 and 22 cast the value here, so a value of the wrong type fails in dispatch rather than in
     * the body.
     */
    suspend fun dispatch(value: Any?) {
        when (variant) {
            0 -> caseZero(value)
            1 -> caseOne(value)
            2 -> caseTwo(value)
            3 -> caseThree(value)
            4 -> caseFour(value)
            5 -> caseFive(value)
            6 -> caseSix(value)
            7 -> caseSeven(value)
            8 -> caseEight(value)
            9 -> caseNine(value)
            10 -> caseTen(value)
            11 -> caseEleven(value)
            12 -> startOnce((value as Number).toInt())
            13 -> caseThirteen(value)
            14 -> caseFourteen(value)
            15 -> caseFifteen(value)
            16 -> caseSixteen(value)
            17 -> caseSeventeen(value)
            18 -> caseEighteen(value)
            19 -> caseNineteen(value)
            20 -> caseTwenty(value as Set<String>)
            21 -> caseTwentyOne(value as ConversionQuote?)
            22 -> caseTwentyTwo(value as UiCallbackData?)
            else -> caseDefault(value)
        }
    }

    // Maps cashback offer results to UI state.
    private suspend fun caseZero(value: Any?) {
        // A pending result maps to idle, and a failure maps to empty with a message, or with a
        // null message when the error is null. The partial branch drops hidden offers and passes
        // true, while the full branch keeps every offer and passes false. The cashback banner is
        // built only when result.cashback is non-null.
        val state = when (val result = value as OffersResult) {
            is OffersPending -> OffersIdle
            is OffersFailed -> OffersEmpty(result.error?.let { ErrorMessages.toMessage(it, CallaLinStringsAlt.current()) })
            is OffersPartial -> {
                val mapper = capture as CashbackComponent
                val items = result.offers.filter { !it.hidden }.map { mapper.toUiModel(it) }
                OffersLoaded(ComposeUtils.toImmutable(items), true,
                    result.cashback?.let { CashbackUi(it.title, it.subtitle) })
            }
            is OffersFull -> {
                val mapper = capture as CashbackComponent
                val items = result.offers.map { mapper.toUiModel(it) }
                OffersLoaded(ComposeUtils.toImmutable(items), false,
                    result.cashback?.let { CashbackUi(it.title, it.subtitle) })
            }
        }
        publish(state)
    }

    // Emits the stored preference value.
    private suspend fun caseOne(value: Any?) {
        val preferences = value as T1.b_2
        val stored = preferences.c(PreferenceKeys.stored) as String?
        emitTo(StoredPreference(stored))
    }

    // Emits the resolved value paired with its request.
    private suspend fun caseTwo(value: Any?) {
        val request = value as Request
        val handler = capture as RequestHandler
        // The resolved value comes first and the original request second, so downstream can match
        // each result to the request that produced it.
        emitTo(Pair(handler.resolver.resolve(request), request))
    }

    // Maps withdraw offer results to UI state.
    private suspend fun caseThree(value: Any?) {
        // Same shape as caseZero but for withdraw offers, except that the third OffersLoaded
        // argument is always null, so no cashback banner is ever attached.
        val state = when (val result = value as OffersState) {
            is PendingOffers -> OffersIdle
            is FailedOffers -> OffersEmpty(result.error?.let { ErrorMessages.toMessage(it, CallaLinStringsAlt.current()) })
            is PartialOffers -> {
                val mapper = capture as WithdrawAmountComponent
                val items = result.offers.filter { !it.hidden }.map { mapper.toUiModel(it) }
                OffersLoaded(ComposeUtils.toImmutable(items), true, null)
            }
            is FullOffers -> {
                val mapper = capture as WithdrawAmountComponent
                val items = result.offers.map { mapper.toUiModel(it) }
                OffersLoaded(ComposeUtils.toImmutable(items), false, null)
            }
        }
        publish(state)
    }

    // Tracks active interactions and reports them as bit flags.
    private suspend fun caseFour(value: Any?) {
        val event = value as y.i_2
        val interactions = ctx as q.E_2
        if (event is y.g_2 || event is y.d_2 || event is y.l_2) {
            interactions.a(event)
        } else if (event is y.h_2) {
            interactions.h(event.a)
        } else if (event is y.e) {
            interactions.h(event.a)
        } else if (event is y.m_2) {
            interactions.h(event.a)
        } else if (event is y.k_2) {
            interactions.h(event.a)
        }
        val content = interactions.a
        val size = interactions.b
        // Bits are rebuilt from the whole list on every event: g_2 sets 2, d_2 sets 1 and l_2 sets
        // 4. For example, a list holding one d_2 and two l_2 entries gives 1 or 4 = 5, and an
        // empty list gives 0.
        var bits = 0
        val owner = capture as J.l0_2
        // Only the first b slots of the backing array a are scanned.
        for (index in 0 until size) {
            val item = content[index] as y.i_2
            if (item is y.g_2) {
                bits = bits or 2
            } else if (item is y.d_2) {
                bits = bits or 1
            } else if (item is y.l_2) {
                bits = bits or 4
            }
        }
        owner.b.f(bits)
    }

    /**
     * Hands the captured op and the emitted result to the e method of ctx. Nothing is emitted
     * downstream.
     */
    private suspend fun caseFive(value: Any?) {
        val result = value as J2.c_2
        val op = capture as N2.p_2
        (ctx as J2.i_2).e(op, result)
    }

    // Records a downstream failure before rethrowing it.
    private suspend fun caseSix(value: Any?) {
        // The shared ref lets code that holds it see the throwable that came from the downstream
        // emit. Rethrowing keeps the exception, cancellation included, propagating to the upstream
        // flow.
        try {
            (ctx as FlowCollector<Any?>).emit(value)
        } catch (th: Throwable) {
            (capture as Ref.ObjectRef<Throwable?>).element = th
            throw th
        }
    }

    // Skips the first value.
    private suspend fun caseSeven(value: Any?) {
        // The IntRef persists across calls and only rises until it reaches 1. For values a, b and
        // c, a moves it from 0 to 1 and is dropped, then b and c are forwarded.
        val state = capture as Ref.IntRef
        val skipped = state.element
        if (skipped >= 1) {
            (ctx as FlowCollector<Any?>).emit(value)
        } else {
            state.element = skipped + 1
        }
    }

    // Forwards values while the predicate holds, then aborts the flow.
    private suspend fun caseEight(value: Any?) {
        // Once the predicate returns false, the throw leaves emit, so that value and every later
        // one are not forwarded. The exception carries this collector.
        val pred = capture as suspend (Any?) -> Boolean
        if (pred(value)) {
            (ctx as FlowCollector<Any?>).emit(value)
        } else {
            throw Kc.a_2(this)
        }
    }

    // Emits the transformed value.
    private suspend fun caseNine(value: Any?) {
        val downstream = ctx as FlowCollector<Any?>
        val transform = capture as suspend (Any?) -> Any?
        val mapped = transform(value)
        // The transform's result is emitted as is, null included. If the transform throws, nothing
        // is emitted.
        downstream.emit(mapped)
    }

    // Forwards values that are instances of the captured class.
    private suspend fun caseTen(value: Any?) {
        val type = capture as KClass<*>
        // isInstance is false for null, so null values are always dropped.
        if (type.isInstance(value)) {
            (ctx as FlowCollector<Any?>).emit(value)
        }
    }

    // Runs the action, then forwards the value.
    private suspend fun caseEleven(value: Any?) {
        val downstream = ctx as FlowCollector<Any?>
        val action = capture as suspend (Any?) -> Any?
        action(value)
        // If the action throws, the value is not forwarded.
        downstream.emit(value)
    }

    // Emits START the first time the count turns positive.
    suspend fun startOnce(i: Int) {
        // Non-positive counts are ignored and the BooleanRef stays set afterwards. For counts 0,
        // 2, 0, 3, START is emitted once, on 2, and never again for this ref.
        if (i <= 0) return
        val st = capture as Ref.BooleanRef
        if (st.element) return
        st.element = true
        (ctx as FlowCollector<Any?>).emit(SharingCommand.START)
    }

    // Launches an update when both offsets are specified and their y differs; otherwise updates directly.
    private suspend fun caseThirteen(value: Any?) {
        val target = (value as p0.c_2).a
        val animatable = ctx as t.c_2
        // The mask clears the sign bit of each 32-bit half of the current and the target value,
        // and both results are compared with the same constant. The low 32 bits of each are then
        // read as Floats and compared. Only when both pass the constant check and the Floats
        // differ is a coroutine launched in the captured scope.
        if (((animatable.d() as p0.c_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            Float.fromBits(((animatable.d() as p0.c_2).a and 0xffffffffL).toInt()) !=
            Float.fromBits((target and 0xffffffffL).toInt())
        ) {
            (capture as CoroutineScope).launch(block = N.D_2(animatable, target, null) as suspend CoroutineScope.() -> Unit)
        } else {
            animatable.e(p0.c_2(target))
        }
    }

    /**
     * On an l_2 event, the factory cached in node.q is created from node.i on first use. A new
     * ripple is then given the event and the node's values and stored in node.v, replacing any
     * earlier one. m_2 and k_2 call d on the stored ripple, which does nothing when node.v is
     * null. Every other event goes to node.b with the captured scope.
     */
    private suspend fun caseFourteen(value: Any?) {
        val event = value as y.i_2
        val node = ctx as S.a_2
        if (event is y.l_2) {
            val factory = node.q ?: a4.n_2.o(node.i).also { node.q = it }!!
            val ripple = factory.a(node)
            ripple.b(event, node.c, node.D, node.E, (node.e.value as q0.s_2).a,
                (node.f.value as S.f_2).d, node.F)
            node.v.value = ripple
        } else if (event is y.m_2) {
            (node.v.value as S.j?)?.d()
        } else if (event is y.k_2) {
            (node.v.value as S.j?)?.d()
        } else {
            node.b.f(event, capture as CoroutineScope)
        }
    }

    /**
     * Every event other than y.n_2 goes to a task built lazily from self.I and self.L.
     * I0.f_2.m(self) runs only when that task is first created and cached in self.M. y.n_2 events
     * go to N0 when self.P is true, otherwise to self.Q.
     */
    private suspend fun caseFifteen(value: Any?) {
        val event = value as y.i_2
        val self = ctx as S.b_2
        if (event !is y.n_2) {
            val task = self.M ?: C0.y_2(self.I, self.L).also {
                I0.f_2.m(self)
                self.M = it
            }
            task.f(event, capture as CoroutineScope)
        } else if (self.P) {
            self.N0(event)
        } else {
            self.Q.a(event)
        }
    }

    // Counts active presses and updates the node when the pressed state changes.
    private suspend fun caseSixteen(value: Any?) {
        val event = value as y.i_2
        val c = ctx as Ref.IntRef
        // The count rises on l_2 and falls on m_2 or k_2, and other events leave it alone. For
        // example, two l_2 events and one m_2 leave 1, so the state stays pressed.
        if (event is y.l_2) c.element++
        else if (event is y.m_2) c.element--
        else if (event is y.k_2) c.element--
        val v = c.element > 0
        val task = capture as T.s2_2
        // J is written and I0.f_2.n is called only when the pressed state flips, so repeated
        // events with the same state trigger no update.
        if (task.J != v) {
            task.J = v
            I0.f_2.n(task)
        }
    }

    private suspend fun caseSeventeen(value: Any?) {
        // The locale value is only cast, not read. Each emission builds a fresh map from every
        // currency in the picker component to AppHelpers.resolve of its code.
        value as LocaleInfo
        val out = HashMap<Any?, Any?>()
        val component = capture as CurrencyPickerComponent
        for (c in component.currencies) out[c] = AppHelpers.resolve(c.code)
        (ctx as FlowCollector<Any?>).emit(out)
    }

    // Updates the payment status screen state from the pending transaction.
    private suspend fun caseEighteen(value: Any?) {
        val component = capture as PaymentStatusComponent
        val transaction = value as PendingTransaction?
        val status = transaction?.status ?: PendingStatus.INITIAL
        val state = component.state
        val downstream = ctx as FlowCollector<Any?>
        // CONFIRMED forces inProgress to false, and any other status keeps the current value. The
        // notification is shown only when a transaction exists and asks for it. The fee text is
        // null whenever any link from details to amount is null.
        state.update { current ->
            val inProgress = if (status == PendingStatus.CONFIRMED) false else current.inProgress
            val shouldNotify = transaction != null && transaction.shouldNotify
            if (shouldNotify) component.notifications.show(NotificationRequest(3))
            PaymentStatusScreenState(status, shouldNotify, inProgress,
                transaction?.details?.fee?.amount?.format(component.config.value))
        }
        // Unit is emitted only after the state update has been applied.
        downstream.emit(Unit)
    }

    /**
     * Works like caseSeventeen but reads its currencies from the local currency component.
     */
    private suspend fun caseNineteen(value: Any?) {
        value as LocaleInfo
        val out = HashMap<Any?, Any?>()
        val component = capture as LocalCurrencyComponent
        for (c in component.currencies) out[c] = AppHelpers.resolve(c.code)
        (ctx as FlowCollector<Any?>).emit(out)
    }

    // Emits the captured names that match an entry of the set, if any.
    private suspend fun caseTwenty(value: Set<String>) {
        // Each captured name is checked against every candidate. Because the result is a set, a
        // name that matches several candidates is added once. An empty result emits nothing.
        val result = buildSet {
            for (name in capture as Array<String>) {
                for (candidate in value) {
                    if (kotlin.text.v_2.n(name, candidate, true)) add(name)
                }
            }
        }
        if (!result.isEmpty()) (ctx as FlowCollector<Any?>).emit(result)
    }

    /**
     * A null quote emits null. Otherwise the captured money, its converted value and the quote's
     * rate are emitted together.
     */
    private suspend fun caseTwentyOne(value: ConversionQuote?) {
        var out: Any? = null
        if (value != null) {
            val money = capture as Money
            out = ConversionResult(money, value.convert(money), value.rate)
        }
        (ctx as FlowCollector<Any?>).emit(out)
    }

    /**
     * SignMessage and SignTypedMessageRequest become sign payloads keyed by id. A
     * DecodedTransaction becomes transaction data with its actions made immutable and its total
     * formatted as fiat text. A null value or any other request type emits null.
     */
    private suspend fun caseTwentyTwo(value: UiCallbackData?) {
        val moneyFormatter = (capture as Web3Component).moneyFormatter
        var out: Any? = null
        if (value != null) {
            val request = value.request
            val id = value.id
            if (request is SignMessage) {
                out = SignData(request.message, id)
            } else if (request is SignTypedMessageRequest) {
                out = SignTypedData(id, request.typedData)
            } else if (request is DecodedTransaction) {
                val actions = ComposeUtils.toImmutable(request.actions.map {
                    DecodedActionData(it.category, it.token, it.amount)
                })
                val fiat = moneyFormatter.format(request.total.money, style = FormatStyle(1)).text
                out = DecodedTransactionData(value.id, request.token, request.feeToken, actions, fiat,
                    request.amount, request.feeAmount)
            }
        }
        (ctx as FlowCollector<Any?>).emit(out)
    }

    // Tracks focused interactions and publishes whether any remain.
    private suspend fun caseDefault(value: Any?) {
        // d_2 entries are added, and an e event removes the entry held in its a field. Adding A
        // and B and then removing A leaves the flag true; removing B as well gives false.
        val update = value as y.i_2
        val list = ctx as ArrayList<Any?>
        if (update is y.d_2) list.add(update)
        else if (update is y.e) list.remove(update.a)
        (capture as X.W_2<Boolean>).value = !list.isEmpty()
    }

    /**
     * Both publish and emitTo emit to ctx as the downstream collector.
     */
    private suspend fun publish(result: Any?) = (ctx as FlowCollector<Any?>).emit(result)

    private suspend fun emitTo(value: Any?) = (ctx as FlowCollector<Any?>).emit(value)
}
