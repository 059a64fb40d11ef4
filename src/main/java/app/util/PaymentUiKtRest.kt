package app.util

import A.y0_2
import D9.O1_2
import D9.R1_2
import D9.R2_2
import D9.S2_2
import D9.e2_2
import D9.g2_2
import D9.i1_2
import D9.p2_2
import D9.r1_2
import D9.w2_2
import E9.r0_2
import I9.F0_2
import I9.N0_2
import I9.O0_2
import I9.P0_2
import I9.Q0_2
import I9.R0_2
import I9.Y_2
import J.j0_2
import J0.x0_2
import J9.T_2
import O3.h0_2
import O9.V_2
import P8.Q
import T.G2_2
import T.H2_2
import T.I2_2
import T.J2_2
import T.k0_2
import T.l1_2
import T.o2_2
import T.s1_2
import X.U0_2
import X.W_2
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.widget.EdgeEffect
import weight.Weights
import androidx.compose.foundation.layout.WithAlignmentLineElement
import app.velmerix.ui.t0_2
import app.velmerix.send.y2_2
import app.util3.d0_2
import io.ktor.websocket.CloseReason
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Arrays
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import q0.U_2
import app.ui2.B0_2
import app.ui2.G0_2
import app.ui2.H0_2
import app.ui2.m0_2

/** Sorts the entries and returns the last one whose flag is set. */
fun findLastSelected(callbacks: Iterable<C3.b_2>): C3.b_2? {
    // The list is sorted with the comparator from C3.j(0) and walked from the end, so the entry
    // that sorts last wins. Empty input, or no entry with its flag set, returns null.
    val sorted = CollectionsKt.a0(C3.j(0), callbacks)
    // listIterator(sorted.size) puts the cursor after the last element, so hasPrevious and
    // previous visit the entries from last to first, and the first match found is the last
    // selected entry in sort order.
    val iterator = sorted.listIterator(sorted.size)
    while (iterator.hasPrevious()) {
        val callback = iterator.previous() as C3.b_2
        // c.b is cast straight to Boolean, so a null or non-Boolean value there makes this call
        // throw instead of counting as an unset flag.
        if (callback.c.b as Boolean) {
            return callback
        }
    }
    return null
}

/**
 * && binds tighter than ||, so this matches exactly the two shapes withRecovery accepts. Checking
 * it first avoids withRecovery's IllegalStateException.
 */
fun isUnresolvedSource(source: Ia.e): Boolean =
    source is Ta.g_2 && source.b == null || source is Ta.h_2 && source.a is Ta.g_2

/**
 * The prefix check on id is case-sensitive.
 */
fun app.activity2.E_2.getIsProvisional(): Boolean = this.id.startsWith("provisional")

/**
 * The A6.e object built from context and function goes to wc.x_2.C, and its l1.k_2 result is
 * returned unchanged; launchTaggedFuture goes through the same wc.x_2.C with a C6.b_2 object
 * instead.
 */
fun launchFuture(context: CoroutineContext, function: Function2<*, *, *>): l1.k_2 {
    return wc.x_2.C(A6.e(context, function))
}

/**
 * The null result covers only a short payload. A payload of 2 bytes or more always goes on to
 * parsing, and nothing in this method catches an error raised while reading it.
 */
fun parseCloseReason(frame: io.ktor.websocket.l_2): CloseReason? {
    val data = frame.b
    // A WebSocket close payload starts with a 2-byte status code followed by the reason text. A
    // payload shorter than 2 bytes has no code, so null is returned.
    if (data.size < 2) {
        return null
    }
    val buffer = Zc.a_2()
    // The whole payload, code bytes included, is handed to h0_2.X with the fresh buffer before
    // anything is read. The code is then read before the message, the same order as the close
    // payload's layout of code first and text second.
    h0_2.X(buffer, data)
    val code = buffer.c()
    val message = Qa.b_2.Q(buffer, null, 3)
    return CloseReason(code, message)
}

/**
 * Keeps a W_2 holder in the composer and returns the same one until a key or the environment
 * changes. On such a change, or on the first run, an Od.E_2 loader wrapping block and the
 * environment is given to Gc.H_2.D with EmptyCoroutineContext, and X.b_2.w turns that result into
 * the new holder.
 */
fun rememberAsyncValue(
    key1: Od.e,
    key2: Od.B_2,
    key3: Any,
    getDefault: Function0<*>,
    block: Function2<*, *, *>,
    composer: X.o_2,
): W_2 {
    // The two composer.U calls are matched by the two composer.q(false) calls before the return;
    // keep them paired when editing.
    composer.U(-1116698203)
    composer.l(Od.x_2.b) as Od.v_2
    // environment serves twice: as the fourth key and as the value the new loader receives. A
    // change of environment therefore both invalidates the cached holder and reaches the loader
    // that replaces it.
    val environment = Od.v_2.a(composer)
    composer.U(406061423)
    // Kotlin's or on Booleans does not short-circuit, so composer.h runs for all four values in
    // this fixed order on every call, even after an earlier one has already reported a change.
    val invalid = composer.h(key1) or composer.h(key2) or composer.h(key3) or composer.h(environment)
    var cached = composer.I()
    // The value is rebuilt when any key or the environment reports a change, or when the slot
    // still holds the empty marker X.k_2.a, which is compared by identity.
    if (invalid || cached === X.k_2.a) {
        val loader = Od.E_2(block, environment, null)
        cached = X.b_2.w(Gc.H_2.D(kotlin.coroutines.EmptyCoroutineContext, loader))
        // The new holder is written to the slot with composer.f0, so the next run finds it instead
        // of the marker and, with unchanged keys, returns it without starting another load.
        composer.f0(cached)
    }
    val state = cached as W_2
    composer.q(false)
    composer.q(false)
    return state
}

/**
 * Returns a G2_2 from the color scheme's H2_2 in which only the container color depends on the
 * inputs. Worked cases: color 16L with bit 0 of composerFlags clear takes the scheme's n color;
 * any other color with the bit clear is used as given; with the bit set, q0.s_2.g replaces the
 * color before the 16L test.
 */
fun defaultTextColors(
    color: Long,
    composer: X.o_2,
    composerFlags: Int,
): G2_2 {
    composer.U(446994171)
    var color1 = color
    // When bit 0 of composerFlags is set, the passed color is ignored and q0.s_2.g is used.
    if ((composerFlags and 1) != 0) {
        color1 = q0.s_2.g
    }
    // The inner group wraps only the container-color choice and is closed right after it, so the
    // scheme lookup for the unspecified case sits in its own group inside the outer one.
    composer.U(64676430)
    // 16L is the unspecified color
    val containerColor = if (color1 == 16L) (composer.l(T.O_2.a) as T.M_2).n else color1
    composer.q(false)
    val defaultColor = q0.s_2.g
    // containerColor is the first argument and q0.s_2.g fills all four others, so two calls of
    // this function can differ only in their container color.
    val contentColor = H2_2.a(composer.l(T.O_2.a) as T.M_2)
        .a(containerColor, defaultColor, defaultColor, defaultColor, defaultColor)
    composer.q(false)
    return contentColor
}

fun ConfirmationContent(component: ca.d_2, modifier: j0.m_2?, composer: X.o_2, changed: Int) {
    composer.W(-116630617)
    // Each parameter owns a 3-bit slot of the flags, starting at bit 1. composer.h returning true
    // writes 4 into its slot, false writes 2. The mask 0x13 keeps bit 0 and the 2-bit of the first
    // two slots. 18 (2 + 16) means both slots hold that bit and bit 0 is clear. Only then, and
    // only if composer.y() is true, is the body skipped. The fixed 0x30 gives the modifier's slot
    // that bit, so the modifier never blocks a skip.
    val resolvedModifier: j0.m_2?
    if (((changed or (if (composer.h(component)) 4 else 2) or 0x30) and 0x13) == 18 && composer.y()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        resolvedModifier = j0.m_2.b
        // The cast to ca.m_2 throws for a ca.d_2 of any other type. The value observed from its F
        // field reaches only the ca.q_2 content lambda, not s1_2.a directly.
        val state = X.b_2.o((component as ca.m_2).F, composer)
        // The color is read once from the A9.e.c local and given both to s1_2.a and to the ca.q_2
        // content lambda, so the container and the content agree on one color per run.
        val containerColor = (composer.l(A9.e.c) as A9.d_2).o
        // Each of the two content blocks is wrapped by f0.e.e with a fixed key: r1_2 gets the
        // component and the tag 12, and ca.q_2 gets the color, the component and the observed
        // state.
        s1_2.a(
            resolvedModifier, f0.e.e(-1592306077, composer, r1_2(component, 12)), null, null, null, 0,
            containerColor, 0L, A0.c_2.H(composer),
            f0.e.e(-726385608, composer, ca.q_2(containerColor, component, state)), composer, 805306422, 188,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // After a full run resolvedModifier is j0.m_2.b rather than the caller's modifier. The
        // restart object gets that value together with the caller's original changed, not the
        // computed flags.
        scope.d = U7.G_2(component, changed, 11, resolvedModifier)
    }
}

fun AmountWithCurrency(amount: String, currency: F8.e, modifier: j0.p_2?, composer: X.o_2, changed: Int) {
    composer.W(-2070828634)
    // amount takes slot 0 (4 on change, else 2), currency slot 1 (32 or 16), and 0x180 presets the
    // modifier's slot 2. Worked case: changed 0 and both unchanged give 2 + 16 + 0x180 = 0x192,
    // and 0x192 and 0x93 is 0x92 = 146, so the body may skip; a changed amount gives 0x194, which
    // masks to 0x90 and forces a run.
    val dirty = changed or (if (composer.h(amount)) 4 else 2) or (if (composer.h(currency)) 32 else 16) or 0x180
    val resolvedModifier: j0.p_2?
    if ((dirty and 0x93) == 146 && composer.y()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        val companion = j0.m_2.b
        // The row's measure policy gets a spaced arrangement from s9.a_2.b and the alignment
        // j0.c_2.E, with 48 passed through as its flag word.
        val rowPolicy = y0_2.a(A.k_2.g(s9.a_2.b), j0.c_2.E, composer, 48)
        val rowHash = composer.P_2
        val rowLocals = composer.n()
        val rowModifier = j0.a_2.c(composer, companion)
        val nodeFactory = I0.j.b
        // Node setup runs in a fixed order: composer.Y(), then composer.m(nodeFactory) when
        // composer.O is true or composer.i0() otherwise, then the measure policy, the locals, the
        // key hash and the modifier through their I0.j setters. A matching composer.q(true) closes
        // the node after its children, and the same sequence recurs for every row, column and box
        // below.
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, rowPolicy, I0.j.f)
        X.b_2.B(composer, rowLocals, I0.j.e)
        val setCompositeKeyHash = I0.j.g
        // The composite key hash is written only when composer.O is true or the value read from
        // composer.I() differs from rowHash, so an unchanged hash is not written again.
        if (composer.O || composer.I() != rowHash) {
            f1.a_2.t(rowHash, composer, rowHash, setCompositeKeyHash)
        }
        X.b_2.B(composer, rowModifier, I0.j.d)
        val typography = J2_2.a
        val amountStyle = (composer.l(typography) as I2_2).d
        // Both texts get a WithAlignmentLineElement on the same G0.c_2.a line, which keeps the
        // amount and the currency aligned to each other although they use different text styles.
        val baseline = G0.c_2.a
        // dirty and 0xe passes amount's slot unchanged as the text slot; the currency text below
        // gets 0 and is compared by the callee.
        o2_2.b(
            amount, WithAlignmentLineElement(baseline), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            amountStyle, composer, dirty and 0xe, 0, 65532,
        )
        val currencyText = currency.g()
        val currencyStyle = (composer.l(typography) as I2_2).f
        val currencyColor = (composer.l(T.O_2.a) as T.M_2).s
        o2_2.b(
            currencyText, WithAlignmentLineElement(baseline), currencyColor, 0L, null, 0L, null, 0L, 0, false, 0,
            0, null, currencyStyle, composer, 0, 0, 65528,
        )
        // Closes the row node opened with composer.Y(); both texts above are its children.
        composer.q(true)
        // As in ConfirmationContent, a full run hands j0.m_2.b to the restart object, not the
        // caller's modifier.
        resolvedModifier = companion
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = O1_2(amount, currency, resolvedModifier, changed, 9)
    }
}

fun PocketsAnimation(modifier: j0.m_2?, composer: X.o_2, changed: Int) {
    val boxScope = androidx.compose.foundation.layout.b_2.a
    composer.W(939871893)
    // Only the modifier has a slot: the check reads bit 0 and the 2-bits of slots 0 and 1, and
    // 0x30 fills slot 1. ExpandableTokenRow passes changed 6: 6 or 0x30 is 0x36, and 0x36 and 0x13
    // is 0x12 = 18, so that call may skip whenever composer.y() is true.
    val resolvedModifier: j0.m_2?
    if (((changed or 0x30) and 0x13) == 18 && composer.y()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        resolvedModifier = j0.m_2.b
        composer.U(1849434622)
        var spec = composer.I()
        val empty = X.k_2.a
        // The spec provider qa.r_2(1, null) is made only when the slot holds the marker and has no
        // keys, so N2.f_2.C0 receives the same object on every run.
        if (spec === empty) {
            spec = qa.r_2(1, null)
            composer.f0(spec)
        }
        val specProvider = spec as Function1<*, *>
        composer.q(false)
        val composition = N2.f_2.C0(specProvider, composer)
        val tint = (composer.l(T.O_2.a) as T.M_2).q
        val keys = arrayOfNulls<Any>(0)
        // The two composer.V groups opened here are closed by the two composer.q(false) calls
        // after the properties are resolved, the inner one first.
        composer.V(-623774881)
        val keysCopy = Arrays.copyOf(keys, 0)
        composer.V(-568225417)
        var invalid = false
        for (key in keysCopy) {
            invalid = invalid or composer.h(key)
        }
        var properties = composer.I()
        // keys is empty, so invalid stays false. The properties are built only when the slot holds
        // the empty marker, and tint is read at that moment.
        if (invalid || properties === empty) {
            val newProperties = Fa.b_2()
            properties = newProperties
            // Two key paths, both starting with "**", receive V_2 values built from the same tint
            // with the tags 5 and 7.
            newProperties.b(arrayOf("**", "onSurface"), V_2(tint, 5))
            newProperties.b(arrayOf("**", "onSurfaceStroke"), V_2(tint, 7))
            composer.f0(properties)
        }
        composer.q(false)
        val dynamicProperties = properties as Fa.b_2
        composer.q(false)
        val painter = O3.V_2.I(composition.value as Da.z_2, dynamicProperties, composer, 6, 130038)
        // The painter is drawn with a content description, the box scope's b() modifier and
        // G0.i_2.b, with 24624 and 104 passed through as flag words.
        Qa.N_2.h(painter, "Combine pockets animation", boxScope.b(), null, G0.i_2.b, 0.0f, null, composer, 24624, 104)
    }
    val scope = composer.s()
    if (scope != null) {
        // da.h_2 receives resolvedModifier, so after a full run the restart object carries
        // j0.m_2.b even when the caller passed null, as ExpandableTokenRow does.
        scope.d = da.h_2(resolvedModifier, changed, 1)
    }
}

fun ConfirmDialog(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: X.o_2, changed: Int) {
    composer.W(1577687682)
    // Both callbacks are compared with composer.j, no slot is preset, and the caller's changed is
    // ORed in unconditionally.
    val dirty = changed or (if (composer.j(onConfirm)) 4 else 2) or (if (composer.j(onDismiss)) 32 else 16)
    // Worked case: changed 0 with both callbacks unchanged gives dirty 2 + 16 = 18, which passes
    // the 0x13 test, so DebugSettingsScreen's call, which passes changed 0, can skip when
    // composer.y() is true.
    if ((dirty and 0x13) == 18 && composer.y()) {
        composer.O()
    } else {
        // shr 3 and 0xe move onDismiss's slot to slot 0, where it sits as the first argument of
        // l1_2.a.
        l1_2.a(
            onDismiss, f0.e.e(1080194874, composer, e9.p_2(8, onConfirm)), null,
            f0.e.e(815547384, composer, e9.p_2(9, onDismiss)), la.c_2.c, la.c_2.d, null, 0L, 0L, 0L, 0L, 0.0f,
            null, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 16276,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // C9.h_2 gets the callbacks in this function's parameter order with the tag 3;
        // BottomActions uses the same class with the tag 2.
        scope.d = C9.h_2(onConfirm, onDismiss, changed, 3)
    }
}

/**
 * Maps the component's observed qa.m_2 state onto TokenSwapConfirmation's flat arguments and
 * remembers one callback per action, each rebuilt only when a value it captures changes.
 */
fun FeeEstimateScreen(component: qa.p_2, modifier: j0.m_2?, composer: X.o_2, changed: Int) {
    composer.W(-36806153)
    val resolvedModifier: j0.m_2?
    if (((changed or (if (composer.j(component)) 4 else 2) or 0x30) and 0x13) == 18 && composer.y()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        resolvedModifier = j0.m_2.b
        // Every field below does its own uiState.value read, so the fields come from separate
        // reads of the observed state, each seeing the value current at that moment.
        val uiState = X.b_2.o(component.v, composer)
        val feeState = (uiState.value as qa.m_2).f
        val handler = h9.l_2.a(composer)
        val label = Cb.i_2.M(Z8.E_2.q0.value as Od.K_2, composer, 0)
        val isSwapping = (uiState.value as qa.m_2).e
        val backHandler = component.a.f()
        composer.U(-1633490746)
        val invalidBack = composer.i(isSwapping) or composer.j(component)
        var back = composer.I()
        val empty = X.k_2.a
        // back captures isSwapping, so it is rebuilt when isSwapping or component changes.
        if (invalidBack || back === empty) {
            back = M9.f_2(1, component, isSwapping)
            composer.f0(back)
        }
        val onBack = back as Function0<*>
        composer.q(false)
        // The back handler is registered with the remembered back action and false as its second
        // argument, with 0 and 2 passed as flag words.
        a4.n_2.c(backHandler, false, onBack, composer, 0, 2)
        val inToken = (uiState.value as qa.m_2).a
        val inTokenAmount = (uiState.value as qa.m_2).b
        val outToken = (uiState.value as qa.m_2).c
        val outTokenAmount = (uiState.value as qa.m_2).d
        // fee stays empty unless feeState is qa.k_2. errorMessage is set only for a qa.i_2 whose
        // error is non-null, and isEstimating only for qa.j.
        val fee = if (feeState is qa.k_2) feeState.a else ""
        val isError = feeState is qa.i_2
        var errorMessage: String? = null
        // Worked case: a qa.i_2 whose error is null sets isError, but errorMessage stays null, so
        // TokenSwapConfirmation receives no warning text and its hasWarning is false.
        val errorState = if (isError) feeState as qa.i_2 else null
        if (errorState != null) {
            val error = errorState.a
            if (error != null) {
                errorMessage = error.a()
            }
        }
        // Worked cases: qa.k_2 gives its fee text, no message and isEstimating false; qa.j gives
        // an empty fee and isEstimating true; any other type yields the empty fee, no message and
        // false.
        val isEstimating = feeState is qa.j
        composer.U(5004770)
        val componentChanged = composer.j(component)
        var estimate = composer.I()
        if (componentChanged || estimate === empty) {
            // app.prilevo.G_2 wraps the component's estimateFee as a bound reference. It captures
            // nothing but the component, so only a new component rebuilds it.
            val reference = app.prilevo.G_2(0, component, qa.p_2::class.java, "estimateFee", "estimateFee()V", 0, 18)
            composer.f0(reference)
            estimate = reference
        }
        val onRetryEstimation = estimate as Function0<*>
        composer.q(false)
        val actions = component.c
        // Cancelling and dismissing both go to actions.a, which is passed for both onCancel and
        // onDismiss below.
        val onCancel = actions.a
        val onClickLink = actions.b
        composer.U(-1746271574)
        val invalidAccept = composer.j(handler) or composer.h(label) or composer.j(component)
        var accept = composer.I()
        if (invalidAccept || accept === empty) {
            // R1_2 captures handler, label and component with the tag 20, and a change reported
            // for any of the three rebuilds it.
            accept = R1_2(handler, label, component, 20)
            composer.f0(accept)
        }
        val onAccept = accept as Function0<*>
        composer.q(false)
        // changed is 0, so TokenSwapConfirmation computes every slot of its first word itself.
        // 3072 (0xc00) presets the slot it uses for its fixed modifier, so that slot is not
        // compared there.
        TokenSwapConfirmation(
            inToken, inTokenAmount, outToken, outTokenAmount, fee, errorMessage, isSwapping, isEstimating,
            onAccept, onRetryEstimation, onCancel, onCancel, onClickLink, composer, 0, 3072,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // ha.e receives the tag 10 here; DebugSettingsRoute builds its restart object with the
        // same class and the tag 5.
        scope.d = ha.e(component, changed, 10, resolvedModifier)
    }
}

/**
 * Shows a dialog through c3.g_2.h whose qa.s_2 content lambda captures every value and callback;
 * the only action remembered in this function is the dismiss request.
 */
fun TokenSwapConfirmation(
    inToken: F8.d_2,
    inTokenAmount: String,
    outToken: F8.d_2,
    outTokenAmount: String,
    fee: String,
    warningMessage: String?,
    isSwapping: Boolean,
    isEstimating: Boolean,
    onAccept: Function0<*>,
    onRetryEstimation: Function0<*>,
    onCancel: i1_2,
    onDismiss: i1_2,
    onClickLink: t0_2,
    composer: X.o_2,
    changed: Int,
    changed1: Int,
) {
    val companion = j0.m_2.b
    composer.W(-700190314)
    // Unlike dirty1, every slot of dirty is computed unconditionally and ORed with changed, so no
    // preset from the caller can spare these ten comparisons.
    val dirty = changed or (if (composer.f(inToken.ordinal)) 4 else 2) or
            (if (composer.h(inTokenAmount)) 32 else 16) or
            (if (composer.f(outToken.ordinal)) 256 else 128) or
            (if (composer.h(outTokenAmount)) 2048 else 1024) or
            (if (composer.h(fee)) 16384 else 8192) or
            (if (composer.h(warningMessage)) 131072 else 65536) or
            (if (composer.i(isSwapping)) 1048576 else 524288) or
            (if (composer.i(isEstimating)) 8388608 else 4194304) or
            (if (composer.j(onAccept)) 67108864 else 33554432) or
            (if (composer.j(onRetryEstimation)) 536870912 else 268435456)
    // The slots of dirty1 are computed only where the caller left them at 0. onCancel and
    // onDismiss may be the same object, as FeeEstimateScreen passes them, and they still get
    // separate slots.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.j(onCancel)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.j(onDismiss)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.j(onClickLink)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        // companion is always j0.m_2.b, so this comparison only matters when a caller leaves the
        // fixed modifier's slot at 0.
        dirty1 = dirty1 or (if (composer.h(companion)) 2048 else 1024)
    }
    // 0x12492493 covers bit 0 plus the ten slots of dirty, and 306783378 (0x12492492) is the 2-bit
    // of every slot. dirty1 is checked the same way over its four slots, with 0x493 against 1170
    // (0x492). Both words must match for the skip.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x493) == 1170 && composer.y()) {
        composer.O()
    } else {
        composer.U(-1633490746)
        // The dismiss lambda is rebuilt when onDismiss's slot in dirty1 reads 32 (4 in slot 1) or
        // isSwapping's slot in dirty reads 1048576 (4 in slot 6).
        val invalid = ((dirty1 and 0x70) == 32) or ((0x380000 and dirty) == 1048576)
        var dismiss = composer.I()
        if (invalid || dismiss === X.k_2.a) {
            // M9.f_2 with the tag 2 captures onDismiss and isSwapping; FeeEstimateScreen's back
            // action uses the same class with the tag 1.
            dismiss = M9.f_2(2, onDismiss, isSwapping)
            composer.f0(dismiss)
        }
        val onDismissRequest = dismiss as Function0<*>
        composer.q(false)
        // Only null counts as no warning: an empty but non-null message still sets hasWarning, and
        // both values go into the content lambda.
        val hasWarning = warningMessage != null
        // The dialog gets the remembered dismiss request, null as its second argument and the
        // content wrapped by f0.e.e, with 384 and 2 passed as flag words.
        c3.g_2.h(
            onDismissRequest, null,
            f0.e.e(
                -256724449, composer,
                qa.s_2(
                    isSwapping, inToken, inTokenAmount, outToken, outTokenAmount, hasWarning, fee, onClickLink,
                    warningMessage, onCancel, isEstimating, onRetryEstimation, onAccept, 1,
                ),
            ),
            composer, 384, 2,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = qa.q_2(
            inToken, inTokenAmount, outToken, outTokenAmount, fee, warningMessage, isSwapping, isEstimating,
            onAccept, onRetryEstimation, onCancel, onDismiss, onClickLink, changed, changed1,
        )
    }
}

fun createDensity(context: Context): g1.e {
    // The font scale is read once and used both as g1.e's second argument and as the input to
    // h1.b_2.a, so the two always agree. The density comes from displayMetrics at call time, and
    // nothing here is cached.
    val fontScale = context.resources.configuration.fontScale
    // When h1.b_2.a returns null for the font scale, g1.n_2(fontScale) is used instead.
    return g1.e(
        context.resources.displayMetrics.density,
        fontScale,
        h1.b_2.a(fontScale) ?: g1.n_2(fontScale),
    )
}

/**
 * Builds the debug page from flat arguments, keeps its own dialog state in remembered holders, and
 * after the main s1_2.a content shows up to four dialogs, each gated by its own holder: test page,
 * setting edit, setting select and clear-backup confirmation.
 */
fun DebugSettingsScreen(
    onBack: Function0<*>,
    testPageUrl: String,
    onLoadTestPage: Function1<*, *>,
    configuration: y7.e,
    installationId: String,
    settings: N8.l_2,
    onSettingChange: Function1<*, *>,
    onInstallationIdClick: Function0<*>,
    onFirebaseRemoteConfigDataClick: y2_2,
    onClearBackupClick: Function0<*>,
    onClearDismissedClick: Function0<*>,
    messageState: P9.d_2?,
    onMessageShown: Function0<*>,
    onErrorDetailsClick: Function1<*, *>,
    onRegisterPnsDeviceClick: Function0<*>,
    onUtmDataClick: Function0<*>,
    composer: X.o_2,
    changed: Int,
    changed1: Int,
) {
    val companion = j0.m_2.b
    composer.W(580056425)
    // All ten slots of dirty are computed and ORed with changed. onClearDismissedClick and the
    // parameters after it spill into dirty1, whose slots are computed only where changed1 is 0.
    val dirty = changed or (if (composer.j(onBack)) 4 else 2) or
            (if (composer.h(testPageUrl)) 32 else 16) or
            (if (composer.j(onLoadTestPage)) 256 else 128) or
            (if (composer.j(configuration)) 2048 else 1024) or
            (if (composer.h(installationId)) 16384 else 8192) or
            (if (composer.j(settings)) 131072 else 65536) or
            (if (composer.j(onSettingChange)) 1048576 else 524288) or
            (if (composer.j(onInstallationIdClick)) 8388608 else 4194304) or
            (if (composer.j(onFirebaseRemoteConfigDataClick)) 67108864 else 33554432) or
            (if (composer.j(onClearBackupClick)) 536870912 else 268435456)
    // Written with a negated test, but it yields the same 4 on change and 2 otherwise as every
    // other slot.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.j(onClearDismissedClick)) 2 else 4) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.j(messageState)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.j(onMessageShown)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.j(onErrorDetailsClick)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onRegisterPnsDeviceClick)) 16384 else 8192)
    }
    if ((0x30000 and changed1) == 0) {
        dirty1 = dirty1 or (if (composer.j(onUtmDataClick)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        // companion is the constant j0.m_2.b, and DebugSettingsRoute presets this slot with
        // 0x180000, so this comparison does not run for that caller.
        dirty1 = dirty1 or (if (composer.h(companion)) 1048576 else 524288)
    }
    // Same check over the ten slots of dirty and the seven slots of dirty1. For dirty1 the mask is
    // 0x92493 and the target is 599186, which is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x92493) == 599186 && composer.y()) {
        composer.O()
    } else {
        val testPageKeys = arrayOfNulls<Any>(0)
        composer.U(1849434622)
        var testPageInit = composer.I()
        val empty = X.k_2.a
        if (testPageInit === empty) {
            // k9.c_2(10) is created once without keys and serves as the initializer handed to
            // Qa.a_2.h0 together with an empty key array.
            testPageInit = k9.c_2(10)
            composer.f0(testPageInit)
        }
        val testPageInitializer = testPageInit as Function0<*>
        composer.q(false)
        // The result is cast to W_2, and its value, read as a Boolean, decides whether the
        // test-page dialog is shown.
        val showTestPageDialog = Qa.a_2.h0(testPageKeys, null, testPageInitializer, composer, 3072, 6) as W_2
        composer.U(1849434622)
        // editedSetting and selectedSetting start as null, and a non-null value opens the matching
        // dialog below. Their dismiss lambdas have no keys because these holders stay the same
        // object.
        var firstHolder = composer.I()
        if (firstHolder === empty) {
            firstHolder = X.b_2.w(null)
            composer.f0(firstHolder)
        }
        val editedSetting = firstHolder as W_2
        // f1.a_2.j is called with the same key 1849434622 and false, and its result is tested
        // against the marker exactly like the composer.I() result above.
        var secondHolder = f1.a_2.j(1849434622, composer, false)
        if (secondHolder === empty) {
            secondHolder = X.b_2.w(null)
            composer.f0(secondHolder)
        }
        val selectedSetting = secondHolder as W_2
        composer.q(false)
        val clearBackupKeys = arrayOfNulls<Any>(0)
        composer.U(1849434622)
        var clearBackupInit = composer.I()
        if (clearBackupInit === empty) {
            clearBackupInit = k9.c_2(11)
            composer.f0(clearBackupInit)
        }
        val clearBackupInitializer = clearBackupInit as Function0<*>
        composer.q(false)
        // The clear-backup holder has the same shape as the test-page one, with k9.c_2(11) as its
        // initializer; its value gates ConfirmDialog at the end.
        val showClearBackupDialog = Qa.a_2.h0(clearBackupKeys, null, clearBackupInitializer, composer, 3072, 6) as W_2
        // shr 3 moves the slots of messageState, onMessageShown and onErrorDetailsClick from slots
        // 1 to 3 of dirty1 to slots 0 to 2; 0x3fe keeps exactly those nine bits.
        val snackbarState = g5.a_2.A(messageState, onMessageShown, onErrorDetailsClick, composer, (dirty1 shr 3) and 0x3fe)
        // The insets come from A0.c_2.H on every run; ConfirmationContent passes a value from the
        // same call to s1_2.a.
        val insets = A0.c_2.H(composer)
        // shr 18 moves the fixed modifier's slot 6 in dirty1 to slot 0, the position of the first
        // argument of s1_2.a.
        s1_2.a(
            companion, f0.e.e(14713381, composer, e9.p_2(10, onBack)), null,
            f0.e.e(-926207261, composer, p2_2(snackbarState, 14)),
            null, 0, 0L, 0L, insets,
            f0.e.e(
                2059899258, composer,
                la.n_2(
                    showTestPageDialog, configuration, installationId, onInstallationIdClick, settings,
                    onSettingChange, onClearDismissedClick, showClearBackupDialog, onFirebaseRemoteConfigDataClick,
                    onUtmDataClick, onRegisterPnsDeviceClick, editedSetting, selectedSetting,
                ),
            ),
            composer, ((dirty1 shr 18) and 0xe) or 0x30000c30, 244,
        )
        // The group opened here is closed after the if on both paths, so showing the dialog or not
        // does not change how many groups this run opens and closes.
        composer.U(-911402573)
        if (showTestPageDialog.value as Boolean) {
            composer.U(5004770)
            // The dismiss action captures the dialog holder through app.velmerix.send.A0_2 with
            // the tag 7 and is rebuilt only when that holder reports a change.
            val dialogChanged = composer.h(showTestPageDialog)
            var dismiss = composer.I()
            if (dialogChanged || dismiss === empty) {
                dismiss = app.velmerix.send.A0_2(7, showTestPageDialog)
                composer.f0(dismiss)
            }
            val onDismissTestPage = dismiss as Function0<*>
            composer.q(false)
            val title = Cb.i_2.M(Z8.v_2.e.value as Od.K_2, composer, 0)
            val cancelLabel = Cb.i_2.M(Z8.i_2.c(), composer, 0)
            composer.U(1849434622)
            var validator = composer.I()
            if (validator === empty) {
                // k9.c_2(12) is made once without keys and passed as the URL field's sixth
                // argument.
                validator = k9.c_2(12)
                composer.f0(validator)
            }
            val urlValidator = validator as Function0<*>
            composer.q(false)
            val hint = Cb.i_2.M(Z8.v_2.f.value as Od.K_2, composer, 0)
            // shr 3 moves testPageUrl's slot from 1 to 0 and shl 3 moves onLoadTestPage's slot
            // from 2 to 3, matching the positions of those arguments.
            i5.h_2.x(
                testPageUrl, onDismissTestPage, title, onLoadTestPage, cancelLabel, urlValidator, hint,
                Cb.i_2.M(Z8.v_2.g.value as Od.K_2, composer, 0), 5, null, null, composer,
                ((dirty shr 3) and 0xe) or 0x6030000 or ((dirty shl 3) and 0x1c00), 1536,
            )
        }
        composer.q(false)
        // Read on every run; a non-null N8.k_2 shows the edit dialog for that setting, and null
        // shows nothing.
        val edited = editedSetting.value as N8.k_2?
        composer.U(-911384242)
        if (edited != null) {
            composer.U(5004770)
            var dismiss = composer.I()
            if (dismiss === empty) {
                dismiss = app.velmerix.send.A0_2(8, editedSetting)
                composer.f0(dismiss)
            }
            val onDismissEdit = dismiss as Function0<*>
            composer.q(false)
            // shr 15 moves onSettingChange's slot from slot 6 (bits 19 to 21) to slot 1 (bits 4 to
            // 6), its position as the second argument of i5.h_2.v.
            i5.h_2.v(edited, onSettingChange, onDismissEdit, composer, ((dirty shr 15) and 0x70) or 0x180)
        }
        composer.q(false)
        val selected = selectedSetting.value as N8.k_2?
        composer.U(-911378928)
        if (selected != null) {
            composer.U(5004770)
            var dismiss = composer.I()
            if (dismiss === empty) {
                dismiss = app.velmerix.send.A0_2(9, selectedSetting)
                composer.f0(dismiss)
            }
            val onDismissSelect = dismiss as Function0<*>
            composer.q(false)
            // Same shift as for the edit dialog, since onSettingChange is the second argument here
            // too; only the preset differs, 0xc00 instead of 0x180.
            i5.h_2.s(selected, onSettingChange, onDismissSelect, composer, ((dirty shr 15) and 0x70) or 0xc00)
        }
        composer.q(false)
        // Cast to Boolean; the clear-backup confirmation is shown while the holder reads true.
        if (showClearBackupDialog.value as Boolean) {
            composer.U(-1633490746)
            // 536870912 is 4 in slot 9, the slot of onClearBackupClick. confirm is rebuilt when
            // that slot reports 4 or the dialog state changes.
            val invalidConfirm = ((dirty and 0x70000000) == 536870912) or composer.h(showClearBackupDialog)
            var confirm = composer.I()
            if (invalidConfirm || confirm === empty) {
                // I9.i0_2 with the tag 5 captures both onClearBackupClick and the dialog holder.
                confirm = I9.i0_2(onClearBackupClick, showClearBackupDialog, 5)
                composer.f0(confirm)
            }
            val onConfirm = confirm as Function0<*>
            composer.q(false)
            composer.U(5004770)
            val dialogChanged = composer.h(showClearBackupDialog)
            var dismiss = composer.I()
            if (dialogChanged || dismiss === empty) {
                dismiss = app.velmerix.send.A0_2(6, showClearBackupDialog)
                composer.f0(dismiss)
            }
            val onDismiss = dismiss as Function0<*>
            composer.q(false)
            // changed 0 leaves both slots open, so ConfirmDialog compares onConfirm and onDismiss
            // itself.
            ConfirmDialog(onConfirm, onDismiss, composer, 0)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        // la.m_2 gets all sixteen arguments in parameter order plus both original changed words.
        scope.d = la.m_2(
            onBack, testPageUrl, onLoadTestPage, configuration, installationId, settings, onSettingChange,
            onInstallationIdClick, onFirebaseRemoteConfigDataClick, onClearBackupClick, onClearDismissedClick,
            messageState, onMessageShown, onErrorDetailsClick, onRegisterPnsDeviceClick, onUtmDataClick, changed,
            changed1,
        )
    }
}

/**
 * Observes the component's two state flows, remembers a bound reference for each component action,
 * and renders DebugSettingsScreen only for an la.q_2 state.
 */
fun DebugSettingsRoute(component: la.k_2, modifier: j0.m_2?, composer: X.o_2, changed: Int) {
    composer.W(-1011625395)
    val resolvedModifier: j0.m_2?
    if (((changed or (if (composer.j(component)) 4 else 2) or 0x30) and 0x13) == 18 && composer.y()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        resolvedModifier = j0.m_2.b
        val uiState = X.b_2.o(component.H, composer)
        val messageState = X.b_2.o(component.G, composer)
        var scopeHolder = composer.I()
        val empty = X.k_2.a
        // The coroutine scope is created once with no keys and is shared by the remote-config
        // action below.
        if (scopeHolder === empty) {
            scopeHolder = X.b_2.p(kotlin.coroutines.EmptyCoroutineContext, composer)
            composer.f0(scopeHolder)
        }
        val coroutineScope = scopeHolder as kotlinx.coroutines.CoroutineScope
        val backHandler = component.a.f()
        composer.U(5004770)
        val backChanged = composer.j(component)
        var back = composer.I()
        if (backChanged || back === empty) {
            // This onBack reference, with the tag 3, serves the back handler; a second reference
            // with the tag 6 is remembered separately for the screen's back button, so the two
            // never share a slot.
            val reference = app.prilevo.G_2(0, component, la.k_2::class.java, "onBack", "onBack()V", 0, 3)
            composer.f0(reference)
            back = reference
        }
        val onBackHandled = back as Function0<*>
        composer.q(false)
        a4.n_2.c(backHandler, false, onBackHandled, composer, 0, 2)
        val state = uiState.value as la.r_2
        // la.p_2.a draws nothing; any state other than that and la.q_2 throws bc.p_2(0).
        if (state != la.p_2.a) {
            if (state !is la.q_2) {
                // Any state that is neither la.p_2.a nor an la.q_2 ends the composition with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
            // The clipboard value from the J0.A0_2.e local is captured by both copy actions, so a
            // new clipboard object rebuilds both.
            val clipboard = composer.l(J0.A0_2.e) as x0_2
            composer.U(5004770)
            val onBackChanged = composer.j(component)
            var backClick = composer.I()
            if (onBackChanged || backClick === empty) {
                val reference = app.prilevo.G_2(0, component, la.k_2::class.java, "onBack", "onBack()V", 0, 6)
                composer.f0(reference)
                backClick = reference
            }
            composer.q(false)
            val onBack = backClick as Function0<*>
            // From the la.q_2 state, c feeds testPageUrl, b the installation id and a the settings
            // passed to the screen.
            val testPageUrl = state.c
            composer.U(5004770)
            val loadChanged = composer.j(component)
            var load = composer.I()
            if (loadChanged || load === empty) {
                val reference = ca.p_2(
                    1, component, la.k_2::class.java, "onLoadTestPage",
                    "onLoadTestPage(Ljava/lang/String;)V", 0, 23,
                )
                composer.f0(reference)
                load = reference
            }
            composer.q(false)
            val onLoadTestPage = load as Function1<*, *>
            composer.U(5004770)
            val settingChanged = composer.j(component)
            var setting = composer.I()
            if (settingChanged || setting === empty) {
                val reference = ca.p_2(
                    1, component, la.k_2::class.java, "onSettingChange",
                    "onSettingChange(Lcom/opera/velmerix/model/settings/Setting;)V", 0, 24,
                )
                composer.f0(reference)
                setting = reference
            }
            composer.q(false)
            val onSettingChange = setting as Function1<*, *>
            composer.U(-1633490746)
            // The copy action is rebuilt when clipboard or state changes.
            val invalidCopy = composer.j(clipboard) or composer.j(state)
            var copy = composer.I()
            if (invalidCopy || copy === empty) {
                // y2_2 with the tag 8 captures the clipboard and the whole state object, not only
                // the installation id.
                copy = y2_2(8, clipboard, state)
                composer.f0(copy)
            }
            val onInstallationIdClick = copy as Function0<*>
            composer.q(false)
            composer.U(-1746271574)
            val invalidRemoteConfig = composer.j(coroutineScope) or composer.j(clipboard) or composer.j(component)
            var remoteConfig = composer.I()
            if (invalidRemoteConfig || remoteConfig === empty) {
                // R1_2 with the tag 16 captures the coroutine scope, the clipboard and the
                // component; FeeEstimateScreen uses the same class with the tag 20.
                remoteConfig = R1_2(coroutineScope, clipboard, component, 16)
                composer.f0(remoteConfig)
            }
            val onRemoteConfigCopy = remoteConfig as Function0<*>
            composer.q(false)
            // d0_2.y runs on every full run, outside any remembered slot, and its result fills the
            // screen's y2_2-typed parameter.
            val onFirebaseRemoteConfigDataClick = d0_2.y(onRemoteConfigCopy)
            composer.U(5004770)
            val clearBackupChanged = composer.j(component)
            var clearBackup = composer.I()
            if (clearBackupChanged || clearBackup === empty) {
                // i1_2 wraps the two actions whose descriptor names a Job return; the no-argument
                // Unit actions use app.prilevo.G_2 and the one-argument actions use ca.p_2.
                val reference = i1_2(
                    0, component, la.k_2::class.java, "onClearBackup",
                    "onClearBackup()Lkotlinx/coroutines/Job;", 8, 18,
                )
                composer.f0(reference)
                clearBackup = reference
            }
            val onClearBackupClick = clearBackup as Function0<*>
            composer.q(false)
            composer.U(5004770)
            val clearDismissedChanged = composer.j(component)
            var clearDismissed = composer.I()
            if (clearDismissedChanged || clearDismissed === empty) {
                val reference = i1_2(
                    0, component, la.k_2::class.java, "onClearDismissed",
                    "onClearDismissed()Lkotlinx/coroutines/Job;", 8, 19,
                )
                composer.f0(reference)
                clearDismissed = reference
            }
            val onClearDismissedClick = clearDismissed as Function0<*>
            composer.q(false)
            // The message may be null and is passed to the screen as its messageState.
            val message = messageState.value as P9.d_2?
            composer.U(5004770)
            val messageShownChanged = composer.j(component)
            var messageShown = composer.I()
            if (messageShownChanged || messageShown === empty) {
                val reference = app.prilevo.G_2(0, component, la.k_2::class.java, "onMessageShown", "onMessageShown()V", 0, 7)
                composer.f0(reference)
                messageShown = reference
            }
            composer.q(false)
            val onMessageShown = messageShown as Function0<*>
            composer.U(5004770)
            val errorDetailsChanged = composer.j(component)
            var errorDetails = composer.I()
            if (errorDetailsChanged || errorDetails === empty) {
                val reference = ca.p_2(
                    1, component, la.k_2::class.java, "onErrorDetailsClick",
                    "onErrorDetailsClick(Lcom/opera/velmerix/ui/message/UserMessage\$Error;)V", 0, 22,
                )
                composer.f0(reference)
                errorDetails = reference
            }
            composer.q(false)
            val onErrorDetailsClick = errorDetails as Function1<*, *>
            composer.U(5004770)
            val registerChanged = composer.j(component)
            var register = composer.I()
            if (registerChanged || register === empty) {
                val reference = app.prilevo.G_2(
                    0, component, la.k_2::class.java, "onRegisterPnsDeviceClick",
                    "onRegisterPnsDeviceClick()V", 0, 4,
                )
                composer.f0(reference)
                register = reference
            }
            composer.q(false)
            val onRegisterPnsDeviceClick = register as Function0<*>
            composer.U(5004770)
            val utmChanged = composer.j(component)
            var utm = composer.I()
            if (utmChanged || utm === empty) {
                // The reference is assigned straight to the local instead of through a separate
                // value; the effect matches the other actions.
                utm = app.prilevo.G_2(0, component, la.k_2::class.java, "onUtmDataClick", "onUtmDataClick()V", 0, 5)
                composer.f0(utm)
            }
            composer.q(false)
            val onUtmDataClick = utm as Function0<*>
            // 1572864 (0x180000) presets the fixed-modifier slot in changed1 of
            // DebugSettingsScreen; all other slots start at 0 and are computed there.
            DebugSettingsScreen(
                onBack, testPageUrl, onLoadTestPage, component.v, state.b, state.a, onSettingChange,
                onInstallationIdClick, onFirebaseRemoteConfigDataClick, onClearBackupClick, onClearDismissedClick,
                message, onMessageShown, onErrorDetailsClick, onRegisterPnsDeviceClick, onUtmDataClick, composer,
                0, 1572864,
            )
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ha.e(component, changed, 5, resolvedModifier)
    }
}

/**
 * Wraps Qa.b_2.p with the fixed size H0_2.Large and moves each argument's slot into its position
 * in that call.
 */
fun AmountTextField(
    text: Y0.x_2,
    onTextChange: Function1<*, *>,
    modifier: j0.p_2,
    error: m0_2?,
    label: String,
    keyboardOptions: J.i0_2?,
    keyboardActions: j0_2?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: Y0.F_2?,
    leadingIcon: f0.d_2?,
    trailingIcon: f0.d_2?,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(1106715728)
    // A slot is only computed here when the caller left it at 0; a non-zero value from the caller
    // is kept as given.
    var dirty = if ((changed and 6) == 0) (if (composer.h(text)) 4 else 2) or changed else changed
    // Worked case: with changed 0 and onTextChange reporting a change, slot 1 gets 32 instead of
    // 16, the 2-bit of slot 1 is missing, and the body runs.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(onTextChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The modifier is compared with composer.h, like text and label, while the callbacks use
        // composer.j.
        dirty = dirty or (if (composer.h(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Bit 0x1000, the top bit of error's slot in changed, chooses composer.j instead of
        // composer.h for comparing error.
        val errorChanged = if ((changed and 0x1000) == 0) composer.h(error) else composer.j(error)
        dirty = dirty or (if (errorChanged) 2048 else 1024)
    }
    // label fills slot 4 with 16384 on change or 8192 otherwise, unless the caller already set
    // that slot.
    val dirtyWithLabel =
        (if ((changed and 0x6000) == 0) dirty or (if (composer.h(label)) 16384 else 8192) else dirty) or 0x30000
    // The fixed 0x30000 and 0x36c00000 fill the slots of keyboardOptions, singleLine, maxLines and
    // minLines (slots 5, 7, 8 and 9), so those four never stop a skip. On a full run the body
    // ignores them and uses G0_2.a, true, 1 and Int.MAX_VALUE instead.
    val dirtyAll = (if ((0x180000 and changed) == 0) {
        // keyboardActions owns slot 6; visualTransformation, leadingIcon and trailingIcon have no
        // slot in this word, so a change to only those three does not stop a skip.
        dirtyWithLabel or (if (composer.h(keyboardActions)) 1048576 else 524288)
    } else {
        dirtyWithLabel
    }) or 0x36c00000
    val resolvedKeyboardOptions: J.i0_2?
    val resolvedVisualTransformation: Y0.F_2?
    var resolvedSingleLine = singleLine
    var resolvedMaxLines = maxLines
    var resolvedMinLines = minLines
    if ((0x12492493 and dirtyAll) == 306783378 && composer.y()) {
        composer.O()
        resolvedKeyboardOptions = keyboardOptions
        resolvedVisualTransformation = visualTransformation
    } else {
        // On a full run the passed keyboard options and visual transformation are replaced by
        // G0_2.a and G0_2.d. The restart object gets these replaced values, not the caller's.
        resolvedKeyboardOptions = G0_2.a
        resolvedVisualTransformation = G0_2.d
        val size = H0_2.Large
        // shifted is dirtyAll moved up by one slot. Only the two lowest masks use it, so text and
        // onTextChange move up while slots 3 to 6 (error, label, keyboardOptions, keyboardActions)
        // stay where they are, matching their argument positions.
        val shifted = dirtyAll shl 3
        // Each term moves a slot of dirtyAll to the position of the matching argument in Qa.b_2.p.
        // shl 3 moves text from slot 0 to slot 1 and onTextChange from slot 1 to slot 2, behind
        // size, whose slot gets the fixed 6. Reordering those arguments needs the shifts changed
        // to match.
        Qa.b_2.p(
            size, text, onTextChange, error, label, resolvedKeyboardOptions, keyboardActions,
            resolvedVisualTransformation, modifier, 0.0f, null, leadingIcon, trailingIcon, composer,
            (shifted and 0x380) or ((shifted and 0x70) or 6) or (dirtyAll and 0x1c00) or (0xe000 and dirtyAll) or
                    (dirtyAll and 0x70000) or (0x380000 and dirtyAll) or (0x1c00000 and dirtyAll) or
                    (0xe000000 and dirtyAll) or (0x70000000 and dirtyAll),
            ((dirtyAll shl 9) and 0x70000) or 0x36006db6, 196608,
        )
        // These resolved values reach only the restart object below; Qa.b_2.p is never given
        // singleLine, maxLines or minLines.
        resolvedSingleLine = true
        resolvedMinLines = 1
        resolvedMaxLines = Int.MAX_VALUE
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = T_2(
            text, onTextChange, modifier, error, label, resolvedKeyboardOptions, keyboardActions,
            resolvedSingleLine, resolvedMaxLines, resolvedMinLines, resolvedVisualTransformation, leadingIcon,
            trailingIcon, changed,
        )
    }
}

/**
 * Keeps the last offers shown across loading and error states, and drives a sheet whose visibility
 * is derived from the current offer state.
 */
fun OfferSection(
    offerState: I9.M_2,
    onOfferSelect: Function1<*, *>,
    onDismiss: Function0<*>,
    onCashbackClick: Function1<*, *>,
    onShowOffers: Function0<*>,
    onReloadOffer: Function0<*>,
    modifier: j0.m_2?,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(-950043681)
    val dirty = changed or (if (composer.h(offerState)) 4 else 2) or
            (if (composer.j(onOfferSelect)) 32 else 16) or
            (if (composer.j(onDismiss)) 256 else 128) or
            (if (composer.j(onCashbackClick)) 2048 else 1024) or
            (if (composer.j(onShowOffers)) 16384 else 8192) or
            (if (composer.j(onReloadOffer)) 131072 else 65536) or 0x180000
    // The fixed 0x180000 fills the modifier's slot, so only the first six parameters decide the
    // skip below, checked with 0x92493 against 599186.
    val resolvedModifier: j0.m_2?
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        resolvedModifier = j0.m_2.b
        // sheetState is a key of every action built below, so a new sheet state rebuilds the
        // visibility effect, the select action and the show action.
        val sheetState = app.ui2.G_2.U(u9.j0_2.a, composer, 0)
        val currentOfferState = X.b_2.A(offerState, composer)
        composer.U(1849434622)
        var derived = composer.I()
        val empty = X.k_2.a
        // Created once with no keys, so it sees later offerState values only through
        // currentOfferState.
        if (derived === empty) {
            // Da.L_2 with the tag 12 captures currentOfferState, and X.b_2.s turns it into the
            // U0_2 whose Boolean value becomes sheetVisible.
            derived = X.b_2.s(Da.L_2(12, currentOfferState))
            composer.f0(derived)
        }
        val sheetVisibleState = derived as U0_2
        composer.q(false)
        val sheetVisible = sheetVisibleState.value as Boolean
        composer.U(-1633490746)
        val sheetChanged = composer.j(sheetState)
        var effect = composer.I()
        if (sheetChanged || effect === empty) {
            effect = Q0_2(sheetState, sheetVisibleState, null)
            composer.f0(effect)
        }
        val sheetEffect = effect as Function2<*, *, *>
        composer.q(false)
        // X.b_2.g receives sheetVisible as its value and the remembered Q0_2 block, which captures
        // the sheet state and the U0_2 itself rather than the Boolean.
        X.b_2.g(composer, sheetVisible, sheetEffect)
        composer.U(1849434622)
        var offersHolder = composer.I()
        if (offersHolder === empty) {
            offersHolder = X.b_2.w(null)
            composer.f0(offersHolder)
        }
        val shownOffers = offersHolder as W_2
        var cashbackHolder = f1.a_2.j(1849434622, composer, false)
        if (cashbackHolder === empty) {
            cashbackHolder = X.b_2.w(null)
            composer.f0(cashbackHolder)
        }
        val shownCashback = cashbackHolder as W_2
        composer.q(false)
        // offers and cashback are written during composition, and only when offerState is I9.K_2.
        // Loading and error states keep showing the last offers, and every new I9.K_2 clears
        // cashback to null.
        if (offerState is I9.K_2) {
            shownOffers.value = offerState.a
            shownCashback.value = null
        }
        // Worked case: offer states K_2(A), L_2, I_2 and K_2(B) in turn show offers A, A, A and B.
        // isLoading is true only during L_2 and isError only during I_2, and before the first K_2
        // the offers are null.
        val offers = shownOffers.value as S2_2?
        val cashback = shownCashback.value as R2_2?
        val isLoading = offerState is I9.L_2
        val isError = offerState is I9.I_2
        composer.U(-1633490746)
        val sheetChangedForSelect = composer.j(sheetState)
        // (dirty and 0x70) == 32 means 4 in slot 1, the slot of onOfferSelect.
        val invalidSelect = ((dirty and 0x70) == 32) or sheetChangedForSelect
        var select = composer.I()
        if (invalidSelect || select === empty) {
            // A8.r_2 with the tag 16 captures sheetState and onOfferSelect.
            select = A8.r_2(16, sheetState, onOfferSelect)
            composer.f0(select)
        }
        val onSelect = select as Function1<*, *>
        var noop = f1.a_2.j(1849434622, composer, false)
        if (noop === empty) {
            // Ha.V_2(14) is made once without keys and passed as p3.c_2.m's sixth argument.
            noop = Ha.V_2(14)
            composer.f0(noop)
        }
        val onNoop = noop as Function0<*>
        composer.q(false)
        composer.U(-1633490746)
        // 16384 is 4 in slot 4, the slot of onShowOffers.
        val invalidShow = composer.j(sheetState) or ((dirty and 0xe000) == 16384)
        var show = composer.I()
        if (invalidShow || show === empty) {
            // B9.o_2 with the tag 11 captures sheetState and onShowOffers, the same two values its
            // key test covers.
            show = B9.o_2(11, sheetState, onShowOffers)
            composer.f0(show)
        }
        val onShow = show as Function0<*>
        composer.q(false)
        // (dirty and 0x1c00) keeps onCashbackClick in slot 3, its fourth-argument slot; shl 3
        // moves onReloadOffer from slot 5 to slot 6, the seventh argument; shl 18 moves onDismiss
        // from slot 2 to slot 8, the ninth argument. onOfferSelect and onShowOffers reach the call
        // only inside remembered lambdas, so their slots are not forwarded.
        p3.c_2.m(
            sheetState, offers, cashback, onCashbackClick, onSelect, onNoop, onReloadOffer, onShow, onDismiss,
            resolvedModifier, isLoading, isError, composer,
            (dirty and 0x1c00) or 0x30008 or ((dirty shl 3) and 0x380000) or ((dirty shl 18) and 0xe000000) or
                    0x30000000,
            0,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // N0_2 receives resolvedModifier, which after a full run is j0.m_2.b.
        scope.d = N0_2(offerState, onOfferSelect, onDismiss, onCashbackClick, onShowOffers, onReloadOffer, resolvedModifier, changed)
    }
}

fun BottomActions(onDismiss: Function0<*>, onConfirm: Function0<*>, composer: X.o_2, changed: Int) {
    composer.W(-989619072)
    // Same layout as ConfirmDialog: onDismiss in slot 0 and onConfirm in slot 1, both compared
    // with composer.j, with no presets.
    val dirty = (if (composer.j(onDismiss)) 4 else 2) or changed or (if (composer.j(onConfirm)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.y()) {
        composer.O()
    } else {
        val empty = X.k_2.a
        // The navigator from the app.velmerix.ui.L_2.a local is captured by all three actions, so
        // a new navigator rebuilds each of them.
        val navigator = composer.l(app.velmerix.ui.L_2.a) as Q
        val title = Cb.i_2.M(Z8.v_2.q0.value as Od.K_2, composer, 0)
        val text = Cb.i_2.M(Z8.v_2.p0.value as Od.K_2, composer, 0)
        val confirmLabel = Cb.i_2.M(Z8.n_2.c(), composer, 0)
        val cancelLabel = Cb.i_2.M(Z8.i_2.c(), composer, 0)
        composer.U(-1633490746)
        // 32 is 4 in slot 1, so confirm is rebuilt when navigator or onConfirm changes.
        val invalidConfirm = composer.j(navigator) or ((dirty and 0x70) == 32)
        var confirm = composer.I()
        if (invalidConfirm || confirm === empty) {
            // O9.G0_2 with the tag 5 pairs the navigator with onConfirm; the dismiss and cancel
            // actions use the same class with the tags 6 and 7, and both of them wrap onDismiss.
            confirm = O9.G0_2(navigator, onConfirm, 5)
            composer.f0(confirm)
        }
        val onConfirmClick = confirm as Function0<*>
        composer.q(false)
        composer.U(-1633490746)
        // 4 in slot 0 means onDismiss reported a change. Both the dismiss and the cancel lambda
        // wrap onDismiss, so both are rebuilt on this flag.
        val dismissChanged = (dirty and 0xe) == 4
        val invalidDismiss = composer.j(navigator) or dismissChanged
        var dismiss = composer.I()
        if (invalidDismiss || dismiss === empty) {
            dismiss = O9.G0_2(navigator, onDismiss, 6)
            composer.f0(dismiss)
        }
        val onDismissRequest = dismiss as Function0<*>
        composer.q(false)
        composer.U(-1633490746)
        val invalidCancel = composer.j(navigator) or dismissChanged
        var cancel = composer.I()
        if (invalidCancel || cancel === empty) {
            cancel = O9.G0_2(navigator, onDismiss, 7)
            composer.f0(cancel)
        }
        val onCancelClick = cancel as Function0<*>
        composer.q(false)
        // Cb.i_2.i takes the four texts, then the three actions in confirm, dismiss, cancel order,
        // then an icon from Od.m_2.a.
        Cb.i_2.i(
            title, text, confirmLabel, cancelLabel, onConfirmClick, onDismissRequest, onCancelClick,
            Od.m_2.a(k9.d_2.f.value as Od.e, composer, 0), null, composer, 0,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart object takes onDismiss first, matching this function's parameter order, with
        // the tag 2; ConfirmDialog uses the tag 3 with onConfirm first.
        scope.d = C9.h_2(onDismiss, onConfirm, changed, 2)
    }
}

fun withRecovery(source: Ia.e, function: Function1<*, *>, verb: String): Ia.e {
    // Only two shapes are accepted: a Ta.g_2 without b, and a Ta.h_2 wrapping a Ta.g_2.
    // isUnresolvedSource tests the same two shapes.
    if (source is Ta.g_2) {
        // A Ta.g_2 with a non-null b falls through to the Ta.h_2 test and, unless it is also a
        // Ta.h_2, reaches the exception.
        if (source.b == null) {
            // In this branch Ja.c_2 captures the Ta.g_2 itself with the tag 1; the Ta.h_2 branch
            // passes the outer Ta.h_2 with the tag 2, not the inner Ta.g_2.
            val recovery = Ja.c_2(function, source, 1)
            val name = source.a
            // The result keeps only the source's a and the recovery; its other two arguments are
            // null.
            return Ta.a_2(null, name, recovery, null)
        }
    }
    if (source is Ta.h_2) {
        val inner = source.a
        if (inner is Ta.g_2) {
            val name = inner.a
            val recovery = Ja.c_2(function, source, 2)
            val rest = source.b
            // The name comes from the inner Ta.g_2, while rest is the outer Ta.h_2's b, so
            // whatever followed the inner value is carried over.
            return Ta.b_2(name, null, rest, recovery, null)
        }
    }
    // verb is used only in this message.
    throw IllegalStateException("Can't $verb $source")
}

fun TitleActionRow(
    title: String,
    paymentMethod: w2_2?,
    modifier: j0.p_2,
    isLoading: Boolean,
    error: T8.c_2?,
    onClick: Function0<*>,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(-126919365)
    // Each of the six slots is computed only when the caller left it at 0. AmountInputSection
    // presets the modifier's slot with 0x180 and forwards onPaymentMethodClick's slot into slot 5.
    var dirty = if ((changed and 6) == 0) (if (composer.h(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(paymentMethod)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(isLoading)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(error)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onClick)) 131072 else 65536)
    }
    // Six slots, checked with 0x12493 against 74898 (0x12492).
    if ((0x12493 and dirty) == 74898 && composer.y()) {
        composer.O()
    } else {
        // shr 6 moves the modifier from slot 2 to slot 0 and shl 3 moves title from slot 0 to slot
        // 1, their argument positions in wc.x_2.k. paymentMethod, isLoading and error reach it
        // only through the F9.e content lambda.
        wc.x_2.k(
            modifier, title, null, onClick, f0.e.e(2070992886, composer, F9.e(error, paymentMethod, isLoading, 0)),
            composer, ((dirty shr 6) and 0xe) or 0x180000 or ((dirty shl 3) and 0x70) or (dirty and 0x70000), 28,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = F9.c_2(title, paymentMethod, modifier, isLoading, error, onClick, changed)
    }
}

fun TokenExchangeRow(
    inToken: F8.d_2,
    inTokenAmount: String,
    outToken: F8.d_2,
    outTokenAmount: String,
    isEstimating: Boolean,
    fee: String,
    modifier: j0.p_2,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(1794962206)
    // Tokens are compared by ordinal through composer.f, not by identity.
    var dirty = if ((changed and 6) == 0) (if (composer.f(inToken.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(inTokenAmount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(outToken.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(outTokenAmount)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(isEstimating)) 16384 else 8192)
    }
    var feeText = fee
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(fee)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 1048576 else 524288)
    }
    // Seven slots are checked, the modifier's slot 6 included.
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.O()
    } else {
        // A column holds a row with both token sides and the arrow, then a spacer and the fee
        // text. The first composer.q(true) closes the row and the last one closes the column.
        val columnPolicy = A.y_2.a(A.k_2.c, j0.c_2.F, composer, 0)
        val columnHash = composer.P_2
        val columnLocals = composer.n()
        val columnModifier = j0.a_2.c(composer, modifier)
        val nodeFactory = I0.j.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = I0.j.f
        X.b_2.B(composer, columnPolicy, setMeasurePolicy)
        val setLocals = I0.j.e
        X.b_2.B(composer, columnLocals, setLocals)
        val setCompositeKeyHash = I0.j.g
        if (composer.O || composer.I() != columnHash) {
            f1.a_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = I0.j.d
        X.b_2.B(composer, columnModifier, setModifier)
        val arrangement = A.k_2.f
        val verticalAlignment = j0.c_2.D
        val companion = j0.m_2.b
        // The row's measure policy uses A.k_2.f and j0.c_2.D with the flag 54, and it reuses
        // nodeFactory and the setters from the column.
        val rowPolicy = y0_2.a(arrangement, verticalAlignment, composer, 54)
        val rowHash = composer.P_2
        val rowLocals = composer.n()
        val rowModifier = j0.a_2.c(composer, companion)
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, rowPolicy, setMeasurePolicy)
        X.b_2.B(composer, rowLocals, setLocals)
        if (composer.O || composer.I() != rowHash) {
            f1.a_2.t(rowHash, composer, rowHash, setCompositeKeyHash)
        }
        X.b_2.B(composer, rowModifier, setModifier)
        val weight = 1.0f
        // With the literal 1.0f this test is false and B.a_2.a never runs; it would report its
        // message only for a weight of zero or less. The same check comes before the out side.
        if (!(1.0f > 0.0)) {
            B.a_2.a("invalid weight; must be greater than zero")
        }
        // Slot 0 passes inToken as is, and shl 3 moves inTokenAmount from slot 1 to slot 2, its
        // position in A0.c_2.i. 0x6000 presets slot 4 for the fixed true.
        A0.c_2.i(
            inToken, Weights.weight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), inTokenAmount,
            0L, true, null, false, null, composer, (dirty and 0xe) or 0x6000 or ((dirty shl 3) and 0x380), 232,
        )
        // The same 11f spacer sits on both sides of the arrow icon.
        val spacing = 11f
        A.c_2.d(composer, androidx.compose.foundation.layout.d_2.n(companion, spacing))
        // The vector is built on first use and stored in wc.x_2.a_3, and every later call reuses
        // that object. Its size and viewport are 24 by 24.
        var arrowIcon = wc.x_2.a_3
        // When wc.x_2.a_3 is already set, the whole build below is skipped and that stored vector
        // is drawn.
        if (arrowIcon == null) {
            // The builder gets the name string and 24f for each of the four size and viewport
            // values, with 0L, 0, true and 96 passed through.
            val builder = w0.e("AutoMirrored.Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = U_2(q0.s_2.b)
            val path = u2.a_2.d(5.0f, 13.0f)
            val nodes = path.a
            nodes.add(w0.t_2(11.17f))
            path.i(-4.88f, 4.88f)
            path.f(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f)
            path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.i(6.59f, -6.59f)
            path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.i(-6.58f, -6.6f)
            path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.h(16.17f, 11.0f)
            path.g(5.0f)
            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            nodes.add(w0.x_2(0.45f, 1.0f, 1.0f, 1.0f))
            path.d()
            // w0.e.d adds the collected nodes to the builder with the U_2 fill, and builder.e()
            // then produces the vector that gets stored.
            w0.e.d(builder, nodes, 0, fill)
            arrowIcon = builder.e()
            wc.x_2.a_3 = arrowIcon
        }
        val colorScheme = T.O_2.a
        // The icon is tinted with the scheme's s color, the same color the fee text uses below.
        k0_2.b(arrowIcon, null, null, (composer.l(colorScheme) as T.M_2).s, composer, 48, 4)
        A.c_2.d(composer, androidx.compose.foundation.layout.d_2.n(companion, spacing))
        if (!(1.0f > 0.0)) {
            B.a_2.a("invalid weight; must be greater than zero")
        }
        // On the out side, shr 6 moves outToken from slot 2 to slot 0, and shr 3 moves
        // outTokenAmount from slot 3 to slot 2.
        A0.c_2.i(
            outToken, Weights.weight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
            outTokenAmount, 0L, true, null, false, null, composer,
            ((dirty shr 6) and 0xe) or 0x6000 or ((dirty shr 3) and 0x380), 232,
        )
        composer.q(true)
        // A spacer built by d_2.c with 16f separates the token row from the fee text.
        A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(companion, 16.0f))
        composer.U(-1633128869)
        // The in-progress label replaces only the displayed fee; the restart object below still
        // gets the caller's fee.
        if (isEstimating) {
            feeText = Cb.i_2.M(Z8.v_2.Z.value as Od.K_2, composer, 0)
        }
        composer.q(false)
        // The fee text is inserted into the Z8.E_2.u0 template through Cb.i_2.N; with isEstimating
        // true, the Z8.v_2.Z string is inserted instead of fee.
        val feeLabel = Cb.i_2.N(Z8.E_2.u0.value as Od.K_2, arrayOf<Any?>(feeText), composer)
        val feeStyle = (composer.l(J2_2.a) as I2_2).l
        o2_2.b(
            feeLabel, null, (composer.l(colorScheme) as T.M_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            feeStyle, composer, 0, 0, 65530,
        )
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = e2_2(inToken, inTokenAmount, outToken, outTokenAmount, isEstimating, fee, modifier, changed)
    }
}

fun ExpandableTokenRow(
    expanded: Boolean,
    inToken: F8.d_2,
    inTokenAmount: String,
    outToken: F8.d_2,
    outTokenAmount: String,
    isEstimating: Boolean,
    fee: String,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(-1948637980)
    // Seven values, all compared unconditionally and ORed with changed; expanded sits in slot 0,
    // ahead of the token values.
    val dirty = changed or (if (composer.i(expanded)) 4 else 2) or
            (if (composer.f(inToken.ordinal)) 32 else 16) or
            (if (composer.h(inTokenAmount)) 256 else 128) or
            (if (composer.f(outToken.ordinal)) 2048 else 1024) or
            (if (composer.h(outTokenAmount)) 16384 else 8192) or
            (if (composer.i(isEstimating)) 131072 else 65536) or
            (if (composer.h(fee)) 1048576 else 524288)
    // Seven slots, checked with 0x92493 against 599186.
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.O()
    } else {
        val companion = j0.m_2.b
        val topStart = j0.c_2.a
        // An outer box holds an inner box with the background and PocketsAnimation, and the token
        // row is placed after the inner box, inside the outer one.
        val boxPolicy = A.r_2.d(topStart, false)
        val boxHash = composer.P_2
        val boxLocals = composer.n()
        val boxModifier = j0.a_2.c(composer, companion)
        val nodeFactory = I0.j.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = I0.j.f
        X.b_2.B(composer, boxPolicy, setMeasurePolicy)
        val setLocals = I0.j.e
        X.b_2.B(composer, boxLocals, setLocals)
        val setCompositeKeyHash = I0.j.g
        if (composer.O || composer.I() != boxHash) {
            f1.a_2.t(boxHash, composer, boxHash, setCompositeKeyHash)
        }
        val setModifier = I0.j.d
        X.b_2.B(composer, boxModifier, setModifier)
        // The box gets 1 from g5.a_2.x when expanded, and the token row below gets 1 when
        // collapsed, so the two always get opposite values.
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            g5.a_2.x(
                androidx.compose.foundation.layout.b_2.a.b().c(androidx.compose.foundation.layout.d_2.a),
                if (expanded) 1.0f else 0.0f,
            ),
            q0.s_2.b(0.2f, (composer.l(T.O_2.a) as T.M_2).a),
            I.g_2.a(8),
        )
        val innerPolicy = A.r_2.d(topStart, false)
        val innerHash = composer.P_2
        val innerLocals = composer.n()
        val innerModifier = j0.a_2.c(composer, backgroundModifier)
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, innerPolicy, setMeasurePolicy)
        X.b_2.B(composer, innerLocals, setLocals)
        if (composer.O || composer.I() != innerHash) {
            f1.a_2.t(innerHash, composer, innerHash, setCompositeKeyHash)
        }
        X.b_2.B(composer, innerModifier, setModifier)
        // null is passed as the modifier; on a full run PocketsAnimation uses j0.m_2.b whatever it
        // receives.
        PocketsAnimation(null, composer, 6)
        // Closes the inner box; TokenExchangeRow follows. Worked case: all seven slots unchanged
        // give 599186, shr 3 gives 74898 (0x12492), the 2-bit in slots 0 to 5, and and 0x7fffe
        // keeps it whole.
        composer.q(true)
        // shr 3 drops the expanded slot, so slots 1 to 6 (inToken to fee) line up with slots 0 to
        // 5 of TokenExchangeRow. 0x7fffe keeps exactly those 18 bits and leaves the modifier's
        // slot at 0, so TokenExchangeRow compares the modifier itself.
        TokenExchangeRow(
            inToken, inTokenAmount, outToken, outTokenAmount, isEstimating, fee,
            g5.a_2.x(companion, if (expanded) 0.0f else 1.0f), composer, (dirty shr 3) and 0x7fffe,
        )
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = h9.g_2(expanded, inToken, inTokenAmount, outToken, outTokenAmount, isEstimating, fee, changed)
    }
}

/**
 * Lays out a column with the payment-method row and the amount field on top and a keypad column
 * with a continue button below, mapping the two state objects onto plain arguments.
 */
fun AmountInputSection(
    amountState: I9.E_2,
    onAmountChange: Function1<*, *>,
    paymentMethodState: I9.S_2,
    onPaymentMethodClick: Function0<*>,
    onCharacterClick: Function1<*, *>,
    onBackspaceClick: Function0<*>,
    continueEnabled: Boolean,
    onContinueClick: Function0<*>,
    modifier: j0.p_2,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(-2018097168)
    // All eight slots are computed unconditionally. The modifier has no slot, so a new modifier on
    // its own does not stop a skip.
    val dirty = changed or (if (composer.h(amountState)) 4 else 2) or
            (if (composer.j(onAmountChange)) 32 else 16) or
            (if (composer.h(paymentMethodState)) 256 else 128) or
            (if (composer.j(onPaymentMethodClick)) 2048 else 1024) or
            (if (composer.j(onCharacterClick)) 16384 else 8192) or
            (if (composer.j(onBackspaceClick)) 131072 else 65536) or
            (if (composer.i(continueEnabled)) 1048576 else 524288) or
            (if (composer.j(onContinueClick)) 8388608 else 4194304)
    // Eight slots, checked with 0x2492493 against 38347922 (0x2492492).
    if ((dirty and 0x2492493) == 38347922 && composer.y()) {
        composer.O()
    } else {
        val bottomArrangement = A.k_2.f
        // The caller's modifier is first combined with Cb.i_2.K's value by Cb.i_2.P and then
        // padded with s9.a_2.f, the same value the keypad column uses.
        val insetModifier = Cb.i_2.P(modifier, Cb.i_2.K(composer))
        val horizontalPadding = s9.a_2.f
        val columnModifier = androidx.compose.foundation.layout.a_2.o(insetModifier, horizontalPadding, 0.0f, 2)
        val start = j0.c_2.F
        val columnPolicy = A.y_2.a(bottomArrangement, start, composer, 6)
        val columnHash = composer.P_2
        val columnLocals = composer.n()
        val materializedColumn = j0.a_2.c(composer, columnModifier)
        val nodeFactory = I0.j.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = I0.j.f
        X.b_2.B(composer, columnPolicy, setMeasurePolicy)
        val setLocals = I0.j.e
        X.b_2.B(composer, columnLocals, setLocals)
        val setCompositeKeyHash = I0.j.g
        if (composer.O || composer.I() != columnHash) {
            f1.a_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = I0.j.d
        X.b_2.B(composer, materializedColumn, setModifier)
        val fieldsArrangement = A.k_2.g(s9.a_2.d)
        val companion = j0.m_2.b
        val fieldsPolicy = A.y_2.a(fieldsArrangement, start, composer, 0)
        val fieldsHash = composer.P_2
        val fieldsLocals = composer.n()
        val fieldsModifier = j0.a_2.c(composer, companion)
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, fieldsPolicy, setMeasurePolicy)
        X.b_2.B(composer, fieldsLocals, setLocals)
        if (composer.O || composer.I() != fieldsHash) {
            f1.a_2.t(fieldsHash, composer, fieldsHash, setCompositeKeyHash)
        }
        X.b_2.B(composer, fieldsModifier, setModifier)
        val paymentMethodTitle = Cb.i_2.M(Z8.E_2.M0.value as Od.K_2, composer, 0)
        // Worked cases: I9.O_2 gives its method with no loading and no error; I9.P gives loading
        // only; I9.N_2 gives its a as the error; any other type gives none of the three.
        val paymentMethod: w2_2? = if (paymentMethodState is I9.O_2) paymentMethodState.a else null
        val isLoading = paymentMethodState is I9.P
        val errorState = if (paymentMethodState is I9.N_2) paymentMethodState else null
        val error = errorState?.a
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
        // shl 6 moves onPaymentMethodClick from slot 3 to slot 5, matching onPaymentMethodClick's
        // position in TitleActionRow; 0x180 presets the slot of the fixed fillMaxWidth modifier.
        TitleActionRow(
            paymentMethodTitle, paymentMethod, fillMaxWidth, isLoading, error, onPaymentMethodClick, composer,
            ((dirty shl 6) and 0x70000) or 0x180,
        )
        val text = amountState.a
        val amountError = amountState.d
        // A non-null amount error is turned into text with a() and wrapped in m0_2; a null error
        // stays null.
        val errorMessage = if (amountError != null) m0_2(amountError.a()) else null
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        // (dirty and 0x70) forwards onAmountChange's slot 1 unchanged, since it is Qa.b_2.c's
        // second argument too; amountState.b comes third.
        Qa.b_2.c(
            text, onAmountChange, amountState.b, fillMaxSize, null, null, errorMessage, true, null, composer,
            (dirty and 0x70) or 0xc00c00,
        )
        composer.q(true)
        val keypadArrangement = A.k_2.g(s9.a_2.e)
        val keypadModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 0.0f, 0.0f, horizontalPadding, 7)
        val keypadPolicy = A.y_2.a(keypadArrangement, start, composer, 0)
        val keypadHash = composer.P_2
        val keypadLocals = composer.n()
        val materializedKeypad = j0.a_2.c(composer, keypadModifier)
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, keypadPolicy, setMeasurePolicy)
        X.b_2.B(composer, keypadLocals, setLocals)
        if (composer.O || composer.I() != keypadHash) {
            f1.a_2.t(keypadHash, composer, keypadHash, setCompositeKeyHash)
        }
        X.b_2.B(composer, materializedKeypad, setModifier)
        // Only the locale list acts as the key; the separator itself is derived from G7.a_2().a,
        // not from this list.
        val locales = a1.c_2.a.B().b()
        composer.U(5004770)
        val localesChanged = composer.h(locales)
        var separator = composer.I()
        val empty = X.k_2.a
        // The separator is computed again only when the locale list changes; otherwise the cached
        // Char is reused.
        if (localesChanged || separator === empty) {
            val locale = G7.a_2()
            val javaLocale = locale.a
            val currencyInstance = NumberFormat.getCurrencyInstance(javaLocale)
            cloneAsDecimalFormat(currencyInstance)
            val numberInstance = NumberFormat.getNumberInstance(javaLocale)
            val numberFormat = cloneAsDecimalFormat(numberInstance)
            numberFormat.isParseBigDecimal = true
            // With the JDK's DecimalFormatSymbols, for example, Locale.GERMANY yields ',' and
            // Locale.US yields '.'; of the formats built above, only this Char is kept.
            separator = numberFormat.decimalFormatSymbols.decimalSeparator
            composer.f0(separator)
        }
        val decimalSeparator = separator as Char
        composer.q(false)
        // separatorState comes from X.b_2.A with the current Char on every full run, and both
        // separator lambdas below are keyed on it.
        val separatorState = X.b_2.A(decimalSeparator, composer)
        composer.U(5004770)
        val characterFlags = dirty and 0xe000
        val characterChanged = characterFlags == 16384
        var character = composer.I()
        if (characterChanged || character === empty) {
            // Bb.d_2 with the tag 2 wraps onCharacterClick and is rebuilt only when that slot
            // reads 16384.
            character = Bb.d_2(2, onCharacterClick)
            composer.f0(character)
        }
        val onCharacter = character as Function1<*, *>
        composer.q(false)
        composer.U(-1633490746)
        // onSeparatorClick holds separatorState rather than the Char. It is rebuilt when
        // onCharacterClick's slot reads 16384 (4 in slot 4) or separatorState changes.
        val invalidSeparatorClick = (characterFlags == 16384) or composer.h(separatorState)
        var separatorClick = composer.I()
        if (invalidSeparatorClick || separatorClick === empty) {
            separatorClick = r0_2(onCharacterClick, separatorState, 1)
            composer.f0(separatorClick)
        }
        val onSeparatorClick = separatorClick as Function0<*>
        composer.q(false)
        composer.U(5004770)
        val separatorChanged = composer.h(separatorState)
        var separatorProvider = composer.I()
        if (separatorChanged || separatorProvider === empty) {
            // Da.L_2 with the tag 11 captures separatorState and is passed to the keypad as its
            // fifth argument.
            separatorProvider = Da.L_2(11, separatorState)
            composer.f0(separatorProvider)
        }
        val currentSeparator = separatorProvider as Function0<*>
        composer.q(false)
        // shr 6 moves onBackspaceClick from slot 5 to slot 3, its argument position in G5.b_2.L;
        // amountState.c is the first argument.
        G5.b_2.L(
            amountState.c, onCharacter, onSeparatorClick, onBackspaceClick, currentSeparator, null, false, composer,
            (dirty shr 6) and 0x1c00, 96,
        )
        // shr 18 moves onContinueClick from slot 7 to slot 1, its position in app.ui2.G_2.i, and
        // 0x180 presets slot 2 for fillMaxWidth.
        app.ui2.G_2.i(
            Cb.i_2.M(Z8.n_2.b(), composer, 0), onContinueClick, fillMaxWidth, null, null, continueEnabled, false,
            null, null, composer, ((dirty shr 18) and 0x70) or 0x180 or (dirty and 0x380000), 952,
        )
        // These close the keypad column and then the outer column, in that order.
        composer.q(true)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = P0_2(
            amountState, onAmountChange, paymentMethodState, onPaymentMethodClick, onCharacterClick,
            onBackspaceClick, continueEnabled, onContinueClick, modifier, changed,
        )
    }
}

/**
 * Draws a centered column holding an icon and, below it, a title and a description, with s9.a_2.f
 * used both as padding and as spacing.
 */
fun AdvisoryFooter(modifier: j0.p_2, composer: X.o_2, changed: Int) {
    composer.W(1657621149)
    // One slot: 2 with bit 0 clear means the modifier reported no change.
    if ((changed and 3) == 2 && composer.y()) {
        composer.O()
    } else {
        val centerHorizontally = j0.c_2.G
        val spacing = s9.a_2.f
        val arrangement = A.k_2.h(spacing)
        val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, spacing, 0.0f, 2)
        val columnPolicy = A.y_2.a(arrangement, centerHorizontally, composer, 48)
        val columnHash = composer.P_2
        val columnLocals = composer.n()
        val columnModifier = j0.a_2.c(composer, paddedModifier)
        val nodeFactory = I0.j.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = I0.j.f
        X.b_2.B(composer, columnPolicy, setMeasurePolicy)
        val setLocals = I0.j.e
        X.b_2.B(composer, columnLocals, setLocals)
        val setCompositeKeyHash = I0.j.g
        if (composer.O || composer.I() != columnHash) {
            f1.a_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = I0.j.d
        X.b_2.B(composer, columnModifier, setModifier)
        // The icon is the painter from Od.m_2.a on H9.b_2.t, drawn with 48 and 124 as flag words.
        Qa.N_2.h(Od.m_2.a(H9.b_2.t.value as Od.e, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
        val companion = j0.m_2.b
        val textPolicy = A.y_2.a(A.k_2.c, centerHorizontally, composer, 48)
        val textHash = composer.P_2
        val textLocals = composer.n()
        val textModifier = j0.a_2.c(composer, companion)
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, textPolicy, setMeasurePolicy)
        X.b_2.B(composer, textLocals, setLocals)
        if (composer.O || composer.I() != textHash) {
            f1.a_2.t(textHash, composer, textHash, setCompositeKeyHash)
        }
        X.b_2.B(composer, textModifier, setModifier)
        val title = Cb.i_2.M(Z8.i_2.v0.value as Od.K_2, composer, 0)
        val colors = A9.e.c
        val titleColor = (composer.l(colors) as A9.d_2).r
        val typography = A9.l_2.c
        val titleStyle = (composer.l(typography) as A9.k_2).g
        // Title and description share e1.k_2(3) and the flag 65018; they differ only in color, r
        // against t, and in style, g against l.
        B0_2.a(title, null, titleColor, 0L, null, 0L, e1.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65018)
        val description = Cb.i_2.M(Z8.L_2.D.value as Od.K_2, composer, 0)
        val descriptionColor = (composer.l(colors) as A9.d_2).t
        val descriptionStyle = (composer.l(typography) as A9.k_2).l
        B0_2.a(
            description, null, descriptionColor, 0L, null, 0L, e1.k_2(3), 0L, 0, false, 0, 0, descriptionStyle,
            composer, 0, 0, 65018,
        )
        composer.q(true)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        // g2_2 gets the caller's modifier and changed with the tag 4; a full run of this body
        // draws with the modifier it was given.
        scope.d = g2_2(modifier, changed, 4)
    }
}

/**
 * Observes the component's I9.T_2 state, remembers a bound reference for each of its actions, and
 * forwards everything to FundsContent.
 */
fun FundsRoute(component: Y_2, modifier: j0.m_2?, composer: X.o_2, changed: Int) {
    composer.W(-474616315)
    val resolvedModifier: j0.m_2?
    if (((changed or (if (composer.j(component)) 4 else 2) or 0x30) and 0x13) == 18 && composer.y()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        resolvedModifier = j0.m_2.b
        val uiState = X.b_2.o(component.F, composer)
        // Each field does its own uiState.value read, so balance, amount, payment method, the
        // continue flag and the offer state come from separate reads.
        val balance = (uiState.value as I9.T_2).a
        composer.U(5004770)
        val balanceChanged = composer.j(component)
        var balanceClick = composer.I()
        val empty = X.k_2.a
        if (balanceChanged || balanceClick === empty) {
            // Every action here captures only the component, so a new component rebuilds all of
            // them and an unchanged one reuses each.
            val reference = I9.q_2(0, component, Y_2::class.java, "onBalanceClick", "onBalanceClick()V", 0, 11)
            composer.f0(reference)
            balanceClick = reference
        }
        composer.q(false)
        val onBalanceClick = balanceClick as Function0<*>
        composer.U(5004770)
        val backChanged = composer.j(component)
        var back = composer.I()
        if (backChanged || back === empty) {
            val reference = I9.q_2(0, component, Y_2::class.java, "onBack", "onBack()V", 0, 14)
            composer.f0(reference)
            back = reference
        }
        composer.q(false)
        val onBack = back as Function0<*>
        val amountState = (uiState.value as I9.T_2).c
        composer.U(5004770)
        val amountChanged = composer.j(component)
        var amountChange = composer.I()
        if (amountChanged || amountChange === empty) {
            val reference = I9.p_2(
                1, component, Y_2::class.java, "onAmountChange",
                "onAmountChange(Landroidx/compose/ui/text/input/TextFieldValue;Z)V", 0, 1,
            )
            composer.f0(reference)
            amountChange = reference
        }
        val onAmountChange = amountChange as Function1<*, *>
        composer.q(false)
        val paymentMethodState = (uiState.value as I9.T_2).d
        composer.U(5004770)
        val paymentMethodChanged = composer.j(component)
        var paymentMethodClick = composer.I()
        if (paymentMethodChanged || paymentMethodClick === empty) {
            val reference = I9.q_2(
                0, component, Y_2::class.java, "onPaymentMethodClick", "onPaymentMethodClick()V", 0,
                15,
            )
            composer.f0(reference)
            paymentMethodClick = reference
        }
        composer.q(false)
        val onPaymentMethodClick = paymentMethodClick as Function0<*>
        composer.U(5004770)
        val characterChanged = composer.j(component)
        var characterClick = composer.I()
        if (characterChanged || characterClick === empty) {
            // F0_2 serves the two one-argument actions taking a Char and an offer; the no-argument
            // actions use I9.q_2, and onAmountChange uses I9.p_2.
            val reference = F0_2(1, component, Y_2::class.java, "onCharacterClick", "onCharacterClick(C)V", 0, 4)
            composer.f0(reference)
            characterClick = reference
        }
        composer.q(false)
        val onCharacterClick = characterClick as Function1<*, *>
        composer.U(5004770)
        val backspaceChanged = composer.j(component)
        var backspaceClick = composer.I()
        if (backspaceChanged || backspaceClick === empty) {
            val reference = I9.q_2(0, component, Y_2::class.java, "onBackspaceClick", "onBackspaceClick()V", 0, 16)
            composer.f0(reference)
            backspaceClick = reference
        }
        composer.q(false)
        val onBackspaceClick = backspaceClick as Function0<*>
        val continueEnabled = (uiState.value as I9.T_2).b
        composer.U(5004770)
        val continueChanged = composer.j(component)
        var continueClick = composer.I()
        if (continueChanged || continueClick === empty) {
            val reference = I9.q_2(0, component, Y_2::class.java, "onContinueClick", "onContinueClick()V", 0, 17)
            composer.f0(reference)
            continueClick = reference
        }
        composer.q(false)
        val onContinueClick = continueClick as Function0<*>
        val offerState = (uiState.value as I9.T_2).e
        composer.U(5004770)
        val confirmChanged = composer.j(component)
        var confirmOffer = composer.I()
        if (confirmChanged || confirmOffer === empty) {
            val reference = F0_2(
                1, component, Y_2::class.java, "onConfirmOffer",
                "onConfirmOffer(Lcom/opera/velmerix/ui/funds/UiOffer;)V", 0, 5,
            )
            composer.f0(reference)
            confirmOffer = reference
        }
        composer.q(false)
        val onConfirmOffer = confirmOffer as Function1<*, *>
        composer.U(5004770)
        val dismissChanged = composer.j(component)
        var dismissOffer = composer.I()
        if (dismissChanged || dismissOffer === empty) {
            val reference = I9.q_2(0, component, Y_2::class.java, "onDismissOffer", "onDismissOffer()V", 0, 18)
            composer.f0(reference)
            dismissOffer = reference
        }
        composer.q(false)
        val onDismissOffer = dismissOffer as Function0<*>
        composer.U(1849434622)
        // Created once with no keys, so the same object is passed on every run.
        var cashbackClick = composer.I()
        if (cashbackClick === empty) {
            cashbackClick = F8.c_2(26)
            composer.f0(cashbackClick)
        }
        val onCashbackClick = cashbackClick as Function1<*, *>
        composer.q(false)
        composer.U(5004770)
        val showOffersChanged = composer.j(component)
        var showOffers = composer.I()
        if (showOffersChanged || showOffers === empty) {
            val reference = I9.q_2(0, component, Y_2::class.java, "onShowOffersClick", "onShowOffersClick()V", 0, 12)
            composer.f0(reference)
            showOffers = reference
        }
        composer.q(false)
        val onShowOffersClick = showOffers as Function0<*>
        composer.U(5004770)
        val reloadChanged = composer.j(component)
        var reloadOffer = composer.I()
        if (reloadChanged || reloadOffer === empty) {
            val reference = I9.q_2(0, component, Y_2::class.java, "onReloadOfferClick", "onReloadOfferClick()V", 0, 13)
            composer.f0(reference)
            // This reference is cast only at the call below instead of into a named local.
            reloadOffer = reference
        }
        composer.q(false)
        // 12607488 is 0xc06000. It presets the slots of onCashbackClick (0x6000) and the fixed
        // modifier (0xc00000) in changed1. onCashbackClick is remembered above without keys and
        // stays the same object.
        FundsContent(
            balance, onBalanceClick, onBack, amountState, onAmountChange, paymentMethodState, onPaymentMethodClick,
            onCharacterClick, onBackspaceClick, continueEnabled, onContinueClick, offerState, onConfirmOffer,
            onDismissOffer, onCashbackClick, onShowOffersClick, reloadOffer as Function0<*>, composer, 0, 12607488,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // B9.p_2 gets the tag 14 and resolvedModifier, which after a full run is j0.m_2.b.
        scope.d = B9.p_2(component, changed, 14, resolvedModifier)
    }
}

fun FundsContent(
    balance: String,
    onBalanceClick: Function0<*>,
    onBack: Function0<*>,
    amountState: I9.E_2,
    onAmountChange: Function1<*, *>,
    paymentMethodState: I9.S_2,
    onPaymentMethodClick: Function0<*>,
    onCharacterClick: Function1<*, *>,
    onBackspaceClick: Function0<*>,
    continueEnabled: Boolean,
    onContinueClick: Function0<*>,
    offerState: I9.M_2,
    onConfirmOffer: Function1<*, *>,
    onDismissOffer: Function0<*>,
    onCashbackClick: Function1<*, *>,
    onShowOffersClick: Function0<*>,
    onReloadOfferClick: Function0<*>,
    composer: X.o_2,
    changed: Int,
    changed1: Int,
) {
    // companion is the only modifier used: it fills slot 7 of dirty1 and, through A.c_2.o, becomes
    // h0_2.k's first argument.
    val companion = j0.m_2.b
    composer.W(-1797274255)
    // Slots 0 to 9 of dirty take balance through continueEnabled and are always computed; the
    // other eight values go to dirty1, computed only where changed1 is 0. Worked case:
    // FundsRoute's 12607488 leaves slots 0 to 3, 5 and 6 of dirty1 to be compared here.
    val dirty = changed or (if (composer.h(balance)) 4 else 2) or
            (if (composer.j(onBalanceClick)) 32 else 16) or
            (if (composer.j(onBack)) 256 else 128) or
            (if (composer.h(amountState)) 2048 else 1024) or
            (if (composer.j(onAmountChange)) 16384 else 8192) or
            (if (composer.h(paymentMethodState)) 131072 else 65536) or
            (if (composer.j(onPaymentMethodClick)) 1048576 else 524288) or
            (if (composer.j(onCharacterClick)) 8388608 else 4194304) or
            (if (composer.j(onBackspaceClick)) 67108864 else 33554432) or
            (if (composer.i(continueEnabled)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.j(onContinueClick)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        // Bit 0x40, the top bit of offerState's slot in changed1, chooses composer.j instead of
        // composer.h for the comparison.
        val offerChanged = if ((changed1 and 0x40) == 0) composer.h(offerState) else composer.j(offerState)
        dirty1 = dirty1 or (if (offerChanged) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.j(onConfirmOffer)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.j(onDismissOffer)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onCashbackClick)) 16384 else 8192)
    }
    if ((0x30000 and changed1) == 0) {
        dirty1 = dirty1 or (if (composer.j(onShowOffersClick)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onReloadOfferClick)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.h(companion)) 8388608 else 4194304)
    }
    // All ten slots of dirty and eight of dirty1 must report the 2-bit before the body may be
    // skipped; dirty1 uses 0x492493 against 4793490 (0x492492).
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x492493) == 4793490 && composer.y()) {
        composer.O()
    } else {
        // h0_2.k receives a first lambda, I9.r_2 with balance, onBack and onBalanceClick, and a
        // later one, R0_2 with the remaining fourteen values, each wrapped by f0.e.e; 12582960 and
        // 124 are flag words.
        h0_2.k(
            A.c_2.o(companion), f0.e.e(-188201877, composer, I9.r_2(1, balance, onBack, onBalanceClick)), null, null,
            0L, 0L, null,
            f0.e.e(
                -1497062654, composer,
                R0_2(
                    paymentMethodState, amountState, onAmountChange, onPaymentMethodClick, onCharacterClick,
                    onBackspaceClick, continueEnabled, onContinueClick, offerState, onConfirmOffer, onDismissOffer,
                    onCashbackClick, onShowOffersClick, onReloadOfferClick,
                ),
            ),
            composer, 12582960, 124,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // O0_2 gets all seventeen values and both original changed words.
        scope.d = O0_2(
            balance, onBalanceClick, onBack, amountState, onAmountChange, paymentMethodState, onPaymentMethodClick,
            onCharacterClick, onBackspaceClick, continueEnabled, onContinueClick, offerState, onConfirmOffer,
            onDismissOffer, onCashbackClick, onShowOffersClick, onReloadOfferClick, changed, changed1,
        )
    }
}

/**
 * Lets the edge effect absorb the fling when the fling distance fits into the effect's current distance;
 * returns the consumed velocity.
 */
fun absorbFlingVelocity(effect: EdgeEffect, velocity: Float, size: Float, density: g1.c_2): Float {
    // Fling distance = coefficient × exp(u.G_2.b / u.G_2.c × ln(0.35 × |velocity| / coefficient)),
    // where coefficient = u.G_2.a × density.b() × 386.0878 × 160 × 0.84.
    val physicalCoefficient = (density.b() * 386.0878f * 160.0f * 0.84f).toDouble()
    // Math.abs makes the distance independent of direction; the velocity given to onAbsorb and the
    // one returned keep their sign.
    val inflexionVelocity = (Math.abs(velocity) * 0.35f).toDouble()
    val coefficient = u.G_2.a * physicalCoefficient
    // A zero velocity makes this Math.log(0), which is negative infinity, and the distance then
    // depends on the sign of the u.G_2 exponent.
    val log = Math.log(inflexionVelocity / coefficient)
    val flingDistance = (Math.exp(u.G_2.b / u.G_2.c * log) * coefficient).toFloat()
    // SDK_INT is read once and used both for the distance limit and for the choice of absorb path.
    val sdkInt = Build.VERSION.SDK_INT
    // The fling is absorbed only if its distance fits within the effect's current distance from
    // I2.f_2.b times size; below API 31 that limit is 0.
    if (flingDistance <= (if (sdkInt >= 31) I2.f_2.b(effect) else 0.0f) * size) {
        // onAbsorb takes an Int velocity; rc.d_2.c produces it from the Float.
        val roundedVelocity = rc.d_2.c(velocity)
        // From API 31 onAbsorb is always called. Below it, onAbsorb runs only when the effect has
        // finished, yet the whole velocity is reported as consumed either way; the other path
        // returns 0.
        if (sdkInt >= 31) {
            effect.onAbsorb(roundedVelocity)
            return velocity
        }
        if (effect.isFinished) {
            effect.onAbsorb(roundedVelocity)
        }
        return velocity
    }
    // Returning 0 reports that none of the velocity was consumed, so the caller keeps the whole
    // velocity.
    return 0.0f
}

fun applyFormatOptions(builder: Tc.d_2, format: Tc.a_2) {
  // Only a Tc.K_2 format changes the builder; any other format leaves it as is.
  if (format is Tc.K_2) {
    // format.a is passed to builder.r; nothing else on the builder is touched.
    builder.r(format.a)
  }
}

fun unmarshalParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): Y4.c_2 {
    com.google.android.gms.common.internal.G_2.i(creator)
    val parcel = Parcel.obtain()
    // The whole array is unmarshalled, from offset 0 for bytes.size bytes.
    parcel.unmarshall(bytes, 0, bytes.size)
    // unmarshall leaves the read position at the end of the data; without resetting it to 0,
    // createFromParcel would start reading past the data.
    parcel.setDataPosition(0)
    // The cast to Y4.c_2 throws if the creator produces another type; the creator is used as
    // given.
    val value = creator.createFromParcel(parcel) as Y4.c_2
    // The parcel is recycled right after reading and must not be used past this line.
    parcel.recycle()
    return value
}

fun launchTaggedFuture(g: O2.g_2, debugTag: String, block: Function0<*>): l1.k_2 {
    // Same path as launchFuture, with a C6.b_2 built from g, debugTag, block and the tag 2 in
    // place of the A6.e object.
    return wc.x_2.C(C6.b_2(g, debugTag, block, 2))
}
