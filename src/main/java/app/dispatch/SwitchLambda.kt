/*
 * Packs many unrelated callbacks into one two-argument function object that picks its behaviour
 * from an integer kind fixed at construction. The branches cover coroutine-context checking for
 * flow emissions, merging maps, copying HTTP headers, starting drags, showing Compose screens,
 * building request URLs, settling pending Web3 requests, navigating and wiring a lazily built
 * exports object. Each call casts captured and the two arguments to the types its branch expects,
 * so a SwitchLambda must be invoked only with the argument shapes its kind was built for. Branches
 * run only for their side effects return Unit.
 */
package app.dispatch

import app.analytics.AbstractHttpRequester
import app.analytics.ViewImpressionEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.velmerix.auth.ApiClient
import app.onboarding.BackupRestoreComponent
import app.ixvovex.CaptureControl
import codec.AbiRes
import codec.ArrayType
import codec.DispatchLambda
import currency.Fiat
import app.data.ModuleDefinitionDispatcher
import di.ScopedFactory
import currency.exchange.KtorfitExchangeRateApi
import exports.PayExports
import funds.FundsComponent
import fundsui.FundsContent
import app.gesture.DragController
import gesture.DragStarted
import app.gesture.DragStopCoroutine
import headers.HeaderBuilder
import app.settings3.InviteLinkComponent
import java.math.BigInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import onboarding.ErrorStateContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import policy.HeaderPolicy
import app.push.PushApiClient
import queue.QueueApiClient
import app.prilevo.CallaLinRedeemComponent
import app.util.ParcelAndComposeHelpers
import referral.DeepLinkSource
import referral.ReferrerJob
import app.ui2.ComposeHelpers
import app.velmerix.ui.ActionFilter
import app.velmerix.send.CallaLinComponent
import app.velmerix.send.ConfirmCallaLin
import app.velmerix.send.ConfirmPaymentConfig
import send.FormState
import send.Mappers
import app.velmerix.send.SendComponent
import app.velmerix.send.ComposeLambdaDispatcher
import app.velmerix.ui.SlotEvents
import app.sheet.SheetStateHolder
import velmerix.stats.events.UiView
import app.auth2.AuthTokenComponent
import app.deeplink.UtmData
import app.util3.CoreUtils
import web3.Web3Component

/** Two-argument callback that runs one of several behaviours, chosen by [kind], against [captured]. */
class SwitchLambda(val captured: Any?, val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is discarded, so two-int construction behaves exactly like the primary
     * constructor.
     */
    constructor(captured: Any?, unused: Int, kind: Int) : this(captured, kind)

    /**
     * A wrong argument or captured type for the chosen kind throws ClassCastException at the first
     * cast, before any side effect.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Folds over the elements of an emitting coroutine's context, counting those that agree
        // with the collector's context; the running count arrives in p1.
        4 -> {
            var index = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = (captured as SafeCollector<*>).collectContext[key]
            when (key) {
                Job.Key -> {
                    val expectedChild = collectElement as Job?
                    // Walk up through scope coroutines until the expected job or a non-scope job is reached
                    var current = element as Job?
                    var unwrapped: Job? = null
                    // Scope coroutines are skipped because they share their parent's identity for
                    // emission purposes; the walk stops at the expected job or the first job that
                    // is not a ScopeCoroutine, or reaches null.
                    while (current != null) {
                        if (current === expectedChild || current !is ScopeCoroutine<*>) {
                            unwrapped = current
                            break
                        }
                        current = current.parent
                    }
                    // Fails with IllegalStateException when emission happens from a coroutine
                    // whose job chain does not lead to the collector's job.
                    check(unwrapped === expectedChild) {
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $unwrapped, expected child of $expectedChild.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // A null expected job leaves the count unchanged, so a context without a Job
                    // still matches a collector without one.
                    if (expectedChild != null) index + 1 else index
                }
                else -> {
                    // Any mismatching element returns Int.MIN_VALUE, which keeps the total far
                    // below any real element count even after later increments.
                    if (element === collectElement) index + 1 else Int.MIN_VALUE
                }
            }
        }
        // Merges two maps, with insertion order from first kept and new keys from second appended.
        8 -> {
            val first = p1 as Map<Any?, Any?>
            val second = p2 as Map<Any?, Any?>
            val _self = captured as ModuleDefinitionDispatcher
            val merged = LinkedHashMap(first)
            for ((key, value) in second) {
                val existing = merged[key]
                // For first {a=1} and second {a=2, b=3}, a becomes the dispatcher's result for (1,
                // 2) and b becomes 3; a key whose existing value is null is simply overwritten.
                if (existing != null) {
                    merged[key] = _self.invoke(existing, value)
                } else {
                    merged[key] = value
                }
            }
            merged
        }
        // Forwards one header name with its values to the captured callback, dropping
        // Content-Length and Content-Type entirely.
        20 -> {
            val key = p1 as String
            val values = p2 as List<String>
            when (key) {
                "Content-Length" -> Unit
                "Content-Type" -> Unit
                else -> {
                    val singleValue = key in HeaderPolicy.SingleValueHeaders
                    val _self = captured as SwitchLambda
                    // Headers listed as single-valued are sent once per value rather than joined.
                    if (singleValue) {
                        values.forEach { value ->
                            _self(key, value)
                        }
                    } else {
                        // Cookie values are joined with "; " and all others with ","; for example
                        // Accept ["a", "b"] becomes "a,b".
                        val separator = when (key) {
                            "Cookie" -> "; "
                            else -> ","
                        }
                        _self(key, values.joinToString(separator))
                    }
                    Unit
                }
            }
        }
        // Handles the start of a drag gesture for the captured controller, only when keyFor
        // accepts the pointer change.
        5 -> {
            val startEvent = p1 as PointerInputChange
            val initialDelta = p2 as Offset
            val _this = captured as DragController
            val canDrag = _this.keyFor(startEvent)
            if (canDrag) {
                if (!_this.isDragging) {
                    // The release channel is created once with capacity Int.MAX_VALUE, so trySend
                    // below does not fail for lack of room.
                    if (_this.releaseChannel == null) {
                        val x = Integer.MAX_VALUE
                        _this.releaseChannel = Channel(x)
                    }
                    // Setting isDragging before launching keeps a second start event from
                    // launching another stop coroutine for the same drag.
                    _this.isDragging = true
                    _this.coroutineScope.launch(block = DragStopCoroutine(_this, null))
                }
                val position = startEvent.position
                val xSign = Math.signum(position.x)
                val ySign = Math.signum(position.y)
                // The slop delta is pulled back toward the origin per axis by the position's sign;
                // position (10, -5) with delta (3, 4) gives (7, -1).
                val adjustedStart = position - Offset(initialDelta.x * xSign, initialDelta.y * ySign)
                _this.releaseChannel?.trySend(DragStarted(adjustedStart))
            }
            Unit
        }
        // The Compose branches treat p1 as the Composer, ignore p2 and pass a constant
        // changed-flags value through updateChangedFlags.
        17 -> {
            val it = captured as AuthTokenComponent
            val composer = p1 as Composer
            val changed = updateChangedFlags(9)
            ComposeHelpers.AuthTokenScreen(it, composer, changed)
            Unit
        }
        19 -> {
            val it = captured as CallaLinRedeemComponent
            val composer = p1 as Composer
            val changed = updateChangedFlags(1)
            ParcelAndComposeHelpers.RedeemContent(it, composer, changed)
            Unit
        }
        24 -> {
            val it = captured as SheetStateHolder
            val composer = p1 as Composer
            val changed = updateChangedFlags(9)
            ComposeHelpers.SheetContent(it, composer, changed)
            Unit
        }
        // Adds one header to the captured request builder, skipping Content-Length.
        21 -> {
            val key = p1 as String
            val value = p2 as String
            if (key == "Content-Length") {
                Unit
            } else {
                val _self = captured as Request.Builder
                _self.a(key, value)
                Unit
            }
        }
        // Completes a pending Web3 request with the user's decision and resumes the suspended
        // caller.
        25 -> {
            val id = p1 as Long
            val approved = p2 as Boolean
            val it = captured as Web3Component
            val registry = it.pendingRequests
            val requests = registry.requests
            // An unknown or already handled id leaves the active request unchanged.
            val pending = requests.remove(id)
            if (pending != null) {
                pending.continuation.resume(approved)
                // The next active request is looked up at the finished id plus one, so it becomes
                // null when no entry has that exact id.
                val next = if (requests.isNotEmpty()) requests[pending.request.id + 1L]?.request else null
                registry.activeRequest.value = next
            }
            Unit
        }
        // URL branches append to the captured client's configured base URL by plain string
        // concatenation, so the path is joined correctly only if the base URL ends with its own
        // slash.
        7 -> {
            val url = p1 as UrlBuilder
            val _self = captured as AbstractHttpRequester
            url.appendPathSegments("report")
            url.queryParameters.append("key", _self.apiKey)
            Unit
        }
        16 -> {
            val it = captured as InviteLinkComponent
            val composer = p1 as Composer
            val changed = updateChangedFlags(1)
            CoreUtils.InviteLinkScreen(it, Modifier, composer, changed)
            Unit
        }
        // Passes the text to the captured dispatch callback and discards its result.
        22 -> {
            val text = p1 as String
            val _self = captured as DispatchLambda
            _self.invoke(text)
            Unit
        }
        10 -> {
            val url = p1 as UrlBuilder
            val _self = captured as ApiClient
            url.takeFrom(_self.config.baseUrl + "challenge")
            Unit
        }
        12 -> {
            val it = captured as ViewImpressionEvent
            val composer = p1 as Composer
            val changed = updateChangedFlags(1)
            SlotEvents.EventContent(it, composer, changed)
            Unit
        }
        // Copies one header name with all its values into the captured header builder.
        2 -> {
            val name = p1 as String
            val values = p2 as List<String>
            val _self = captured as HeaderBuilder
            _self.appendAll(name, values)
            Unit
        }
        // Decodes an array whose element count came from the previous decoded value, which is a
        // BigInteger.
        15 -> {
            val it = p1 as String
            val prev = p2 as AbiRes<*>
            // toInt keeps only the low 32 bits, so a count above Int.MAX_VALUE becomes a
            // different, possibly negative size.
            val _size = (prev.value as BigInteger).toInt()
            val _self = captured as ArrayType
            _self.repeatedEncoder(_size).decode(it).mapValue(Mappers(11))
        }
        // runBlocking blocks the calling thread until the referrer job finishes.
        18 -> {
            val referrer = p1 as String
            val utmData = p2 as UtmData
            val source = captured as DeepLinkSource
            runBlocking(block = ReferrerJob(referrer, utmData, source, null))
            Unit
        }
        23 -> {
            val url = p1 as UrlBuilder
            val _self = captured as KtorfitExchangeRateApi
            url.takeFrom(_self.config.baseUrl + "v1/latest/currencies?base=USD")
            Unit
        }
        // Appends every value for one query parameter name to the captured URL builder.
        0 -> {
            val k = p1 as String
            val it = p2 as List<String>
            val builder = captured as UrlBuilder
            builder.parameters.appendAll(k, it)
            Unit
        }
        3 -> {
            val url = p1 as UrlBuilder
            val _self = captured as PushApiClient
            url.takeFrom(_self.config.baseUrl + "api")
            Unit
        }
        9 -> {
            val it = captured as BackupRestoreComponent
            val composer = p1 as Composer
            val changed = updateChangedFlags(1)
            ErrorStateContent(it, composer, changed)
            Unit
        }
        6 -> {
            val url = p1 as UrlBuilder
            val _self = captured as QueueApiClient
            url.takeFrom(_self.config.baseUrl + "queue")
            Unit
        }
        1 -> {
            val it = captured as FundsComponent
            val composer = p1 as Composer
            val changed = updateChangedFlags(9)
            FundsContent(it, composer, changed)
            Unit
        }
        11 -> {
            val it = captured as UiView
            val composer = p1 as Composer
            val changed = updateChangedFlags(7)
            SlotEvents.BindEventContent(it, composer, changed)
            Unit
        }
        13 -> {
            val amount = p1 as Fiat
            val _self = captured as CallaLinComponent
            _self.navigator.navigate(ComposeLambdaDispatcher(ConfirmCallaLin(amount), 7), ActionFilter(8))
            Unit
        }
        // requireNotNull throws IllegalArgumentException when no form state is supplied, so
        // navigation never starts without one.
        14 -> {
            val it = p1 as Fiat
            val form = requireNotNull(p2 as FormState?)
            val _self = captured as SendComponent
            _self.navigator.navigate(ComposeLambdaDispatcher(ConfirmPaymentConfig(it, form), 11), ActionFilter(15))
            Unit
        }
        else -> {
            val d = p1 as Scope
            val mode = LazyThreadSafetyMode.SYNCHRONIZED
            PayExports(lazy(mode, ScopedFactory(d, 14)), lazy(mode, ScopedFactory(d, 15)), captured as bc.x_2, lazy(mode, ScopedFactory(d, 16)), lazy(mode, ScopedFactory(d, 17)), lazy(mode, ScopedFactory(d, 18)))
        }
    }
}
