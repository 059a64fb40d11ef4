/*
 * Gathers static helpers in the companion object of an abstract class. These include Compose UI
 * functions, mappers from push notifications and notification messages to PushEvent analytics
 * records, and packing of float pairs into longs. There is also a stream reader that grows buffers
 * and merges them with joinChunks, a digit-range pattern builder, a permission-name lookup, and an
 * encoder that turns styled text into plain-text clip data. Each UI function builds a dirty mask
 * from its arguments, then either calls O() or emits its content, and finally passes the same
 * arguments to the scope returned by s(). Some helpers call others: toByteArray calls joinChunks,
 * buildRangePattern calls buildRangeSegment, MethodList calls methodLabel, QrCodeScreen calls
 * WalletAddressSheet, and halveSize calls packFloats; no mutable state is shared between them.
 */
package app.slot

import A.k_2
import A.r_2
import A.y0_2
import A.y_2

import D9.W2_2
import D9.X2_2
import D9.e2_2
import D9.g2_2
import D9.h2_2

import J0.A0_2
import J0.v0_2

import Od.K_2

import Qa.N_2

import T.I2_2
import T.J2_2
import T.M_2
import T.O_2
import T.l1_2
import T.o2_2
import T.s1_2
import T.w_2

import T0.X_2

import X.o_2

import Xc.q_2

import Z9.s0_2

import analytics.PushEventData
import analytics.PushEventType
import analytics.PushSource

import android.content.ClipData
import android.net.NetworkRequest
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Log

import weight.Weights

import bc.p_2

import branding.BrandIcons

import components.ContainerColors

import config.AppConfig
import config.AppConfigLocal

import images.PaymentIcons

import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.ExecutionException

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min

import notification.EngagementPush
import notification.NotificationMessage
import notification.OffchainUpdateMessage
import notification.OffchainUpdatePush
import notification.PnsMessage
import notification.PnsPush
import notification.PushNotification
import notification.SwapMessage
import notification.TransactionKind
import notification.TransactionMessage
import notification.TransactionPush

import payment.PaymentMethod

import strings.PaymentMethodStrings
import strings.PaymentStrings

import theme.AppColors
import theme.AppTheme

import tracking.PushEvent

import w.m0_2

import wallet.WalletAddressComponent
import wallet.WalletAddressState

@Suppress(
    "TooManyFunctions",
    "MagicNumber",
    "ReturnCount",
)
abstract class UiHelpers {
    constructor()

    constructor(unused: Int)

    companion object {
        // Builds an f8.b_2 from two parts: the a field of the first element, passed through f8.e,
        // and the b field of every element, in list order. An empty list throws
        // IndexOutOfBoundsException at values[0].
        @JvmStatic
        fun toArrayValue(values: List<f8.b_2>): f8.b_2 =
            f8.b_2(
                f8.e(values[0].a),
                values.map { it.b },
            )

        // Looks up A0_2.h through l, casts it to g1.c_2 and returns what its x gives for dp; the
        // lookup happens between U(1595450767) and q(false).
        @JvmStatic
        fun dpToPx(dp: Float, composer: o_2): Float {
            composer.U(1595450767)
            val px = (composer.l(A0_2.h) as g1.c_2).x(dp)
            composer.q(false)
            return px
        }

        // Every PushEvent built here carries a null presentation, unlike toActionPayload, which
        // passes its presentation through.
        @JvmStatic
        fun toPushPayload(
            notif: PushNotification,
            type: PushEventType,
        ): PushEvent {
            val id = notif.id
            // Offchain and transaction pushes are both tagged FIREBASE_PUSH, engagement pushes
            // LOCAL_PUSH and PNS pushes PNS_PUSH; any other PushNotification subtype throws
            // p_2(0).
            val source = when (notif) {
                is OffchainUpdatePush -> PushSource.FIREBASE_PUSH
                is EngagementPush -> PushSource.LOCAL_PUSH
                is TransactionPush -> PushSource.FIREBASE_PUSH
                is PnsPush -> PushSource.PNS_PUSH
                else -> throw p_2(0)
            }
            val action = when (notif) {
                is OffchainUpdatePush -> "offchain_update"
                is EngagementPush -> "engagement"
                is TransactionPush -> when {
                    // isBoost is tested before isReward, so a push with both flags set is reported
                    // as "transaction-boost".
                    notif.isBoost -> "transaction-boost"
                    notif.isReward -> "transaction-reward"
                    else -> "transaction"
                }
                is PnsPush -> "pns"
                else -> throw p_2(0)
            }
            return PushEvent(PushEventData(id, source, action, type, null))
        }

        // Maps a notification message to a PushEvent whose id, source and action string depend on
        // the message subtype, keeping the given presentation.
        @JvmStatic
        fun toActionPayload(
            action: NotificationMessage,
            type: PushEventType,
            presentation: String?,
        ): PushEvent {
            // Transaction and swap ids are prefixed so they cannot collide with raw ids, e.g.
            // transaction id 42 becomes "tx#42" and swap id 7 becomes "swap#7". Any other subtype
            // already throws here, so the later else branches are never reached for it.
            val id = when (action) {
                is OffchainUpdateMessage -> action.id
                is TransactionMessage -> "tx#" + action.transaction.id
                is SwapMessage -> "swap#" + action.swap.id
                is PnsMessage -> action.id
                else -> throw p_2(0)
            }
            val source = when (action) {
                is SwapMessage, is OffchainUpdateMessage, is TransactionMessage -> PushSource.FIREBASE_PUSH
                is PnsMessage -> PushSource.PNS_PUSH
                else -> throw p_2(0)
            }
            // The transaction action follows the message's kind enum rather than boolean flags;
            // every kind other than BOOST or REWARD becomes plain "transaction".
            val payload = when (action) {
                is OffchainUpdateMessage -> "offchain_update"
                is TransactionMessage -> when (action.kind) {
                    TransactionKind.BOOST -> "transaction-boost"
                    TransactionKind.REWARD -> "transaction-reward"
                    else -> "transaction"
                }
                is SwapMessage -> "swap"
                is PnsMessage -> "pns"
                else -> throw p_2(0)
            }
            return PushEvent(PushEventData(id, source, payload, type, presentation))
        }

        // Converts a value read as unsigned 64-bit into a double.
        @JvmStatic
        fun ulongToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

        // Draws BrandIcons.logo through N_2.h with a null description and the given modifier,
        // unless the mask check lets it call O() instead.
        @JvmStatic
        fun DrawIcon(
            modifier: j0.p_2,
            composer: o_2,
            changed: Int,
        ) {
            composer.W(-601684054)
            // The modifier occupies the low two bits: 4 when h(modifier) is true, 2 otherwise,
            // ORed with the caller's mask.
            val dirty = (if (composer.h(modifier)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.y()) {
                composer.O()
            } else {
                // The final mask shifts the modifier bits into the 0x380 slot and sets 0x30. For
                // example, dirty 4 gives 4 shl 6 = 256, masked to 256, ORed to 304.
                N_2.h(
                    Od.m_2.a(BrandIcons.logo.value as Od.e, composer, 0),
                    null,
                    modifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    (dirty shl 6 and 0x380) or 0x30,
                    120,
                )
            }
            // When s() returns a scope, its d receives a g2_2 built from the same modifier and
            // changed mask.
            val scope = composer.s()
            if (scope != null) {
                scope.d = g2_2(modifier, changed, 6)
            }
        }

        // Emits l1_2.h with a fixed shape, 8-unit horizontal content padding and a 24 passed
        // through d_2.e. Colors and elevation come from the arguments or from theme-based
        // defaults, depending on the mask.
        @JvmStatic
        fun ActionButton(
            onClick: () -> Unit,
            modifier: j0.m_2?,
            colors: w_2?,
            elevation: u.v_2?,
            content: f0.d_2,
            composer: o_2,
            changed: Int,
        ) {
            composer.W(-2142907846)
            // The constant 0x4b0 marks the modifier, colors and elevation slots as settled, so
            // only onClick is compared through j.
            val dirty = changed or (if (composer.j(onClick)) 4 else 2) or 0x4b0
            // The 0x2493 check also needs bit 0x2000 from changed. With changed 0 and j false,
            // dirty is 0x4b2; masked, that gives 0x492, not 9362 (0x2492), so the body is emitted.
            val modifierValue: j0.m_2?
            val colorsValue: w_2?
            val elevationValue: u.v_2?
            if ((dirty and 0x2493) == 9362 && composer.y()) {
                composer.O()
                modifierValue = modifier
                colorsValue = colors
                elevationValue = elevation
            } else {
                composer.Q()
                val dirtyAfterDefaults: Int
                // When bit 1 of changed is set and x() is false, the passed modifier, colors and
                // elevation are reused as they are.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.O()
                    dirtyAfterDefaults = dirty and 0x1f80.inv()
                    modifierValue = modifier
                    colorsValue = colors
                    elevationValue = elevation
                } else {
                    // In this branch the three values come from j0.m_2.b, T.x_2.g fed with the q
                    // color of the M_2 theme local, and T.x_2.f(true).
                    modifierValue = j0.m_2.b
                    colorsValue = T.x_2.g(0L, (composer.l(O_2.a) as M_2).q, composer, 13)
                    elevationValue = T.x_2.f(true, composer)
                    dirtyAfterDefaults = dirty and 0x1f80.inv()
                }
                composer.r()
                val shape = I.g_2.a
                val horizontalPadding = 8f
                val contentPadding = androidx.compose.foundation.layout.a_2.c(
                    horizontalPadding,
                    0.0f,
                    horizontalPadding,
                    1f,
                    2,
                )
                // Only the onClick bits (and 0xe) are forwarded; 0x1f80.inv() has already cleared
                // the defaulted slots, and the high constant fills in the fixed arguments.
                l1_2.h(
                    onClick,
                    androidx.compose.foundation.layout.d_2.e(modifierValue, 0.0f, 24f, 1),
                    false,
                    shape,
                    colorsValue,
                    elevationValue,
                    contentPadding,
                    content,
                    composer,
                    (dirtyAfterDefaults and 0xe) or 0x30c00000,
                    292,
                )
            }
            // The scope lambda receives the resolved modifier, colors and elevation rather than
            // the raw arguments, together with the original changed mask.
            val scope = composer.s()
            if (scope != null) {
                scope.d = J3.b_2(onClick, modifierValue, colorsValue, elevationValue, content, changed, 6)
            }
        }

        // Lays out a column with a title, an 8-unit spacer and one clickable row per method. Each
        // row shows an icon chosen by the method type's ordinal, a 16-unit gap and a weighted
        // label.
        @JvmStatic
        fun MethodList(
            methods: Ac.b_2<PaymentMethod>,
            onMethodSelected: (PaymentMethod) -> Unit,
            modifier: j0.p_2,
            composer: o_2,
            changed: Int,
        ) {
            composer.W(-21550038)
            // Slots are 4/2 for methods, 32/16 for onMethodSelected and 256/128 for modifier,
            // depending on whether j or h reports a difference.
            val dirty = changed or
                (if (composer.j(methods)) 4 else 2) or
                (if (composer.j(onMethodSelected)) 32 else 16) or
                (if (composer.h(modifier)) 256 else 128)
            // The value 146 is 2|16|128, so the body is skipped only when every comparison came
            // back false (and y() holds). Any argument reported as changed breaks the match.
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.O()
            } else {
                val largeSpacing = 24f
                // The column gets 24 through a_2.o, and the title text gets its own 24 through
                // a_2.o on the base modifier.
                val columnModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, largeSpacing, 1)
                val columnPolicy = y_2.a(k_2.c, j0.c_2.F, composer, 0)
                val columnKey = composer.P_2
                val columnLocals = composer.n()
                val columnMaterialized = j0.a_2.c(composer, columnModifier)
                val columnConstructor = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(columnConstructor)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, columnPolicy, I0.j.f)
                X.b_2.B(composer, columnLocals, I0.j.e)
                val columnKeySetter = I0.j.g
                if (composer.O || composer.I() != columnKey) {
                    f1.a_2.t(columnKey, composer, columnKey, columnKeySetter)
                }
                X.b_2.B(composer, columnMaterialized, I0.j.d)
                val title = Cb.i_2.M(PaymentMethodStrings.selectMethodTitle.value as K_2, composer, 0)
                val titleStyle = (composer.l(J2_2.a) as I2_2).e
                val base = j0.m_2.b
                o2_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.o(base, largeSpacing, 0.0f, 2),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    48,
                    0,
                    65532,
                )
                val smallSpacing = 8f
                A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(base, smallSpacing))
                composer.U(1419222917)
                // Iterates the collection in order, opening one layout node per method inside the
                // U(1419222917) group closed after the loop.
                for (method in methods) {
                    val rowSize = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.a,
                        64f,
                    )
                    composer.U(-1633490746)
                    // The click lambda is rebuilt when the onMethodSelected slot reads exactly 32
                    // or j(method) reports a change. It is also rebuilt when I() returns the
                    // X.k_2.a marker, so the first pass always creates it and f0 stores it.
                    val invalid = ((dirty and 0x70) == 32) or composer.j(method)
                    var remembered = composer.I()
                    if (invalid || remembered === X.k_2.a) {
                        remembered = Z9.y_2(onMethodSelected, method, 1)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    // Each row is made clickable with the cached onClick, then padded by 24 and 8
                    // through a_2.n.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.e(rowSize, false, null, onClick, 7),
                        largeSpacing,
                        smallSpacing,
                    )
                    val rowPolicy = y0_2.a(k_2.a, j0.c_2.D, composer, 48)
                    val rowKey = composer.P_2
                    val rowLocals = composer.n()
                    val rowMaterialized = j0.a_2.c(composer, rowModifier)
                    val rowConstructor = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(rowConstructor)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, rowPolicy, I0.j.f)
                    X.b_2.B(composer, rowLocals, I0.j.e)
                    val rowKeySetter = I0.j.g
                    if (composer.O || composer.I() != rowKey) {
                        f1.a_2.t(rowKey, composer, rowKey, rowKeySetter)
                    }
                    X.b_2.B(composer, rowMaterialized, I0.j.d)
                    val iconModifier = androidx.compose.foundation.layout.d_2.j(base, largeSpacing)
                    // Ordinals 0 and 1 share primaryMethod, ordinal 2 uses secondaryMethod, and
                    // any later ordinal throws p_2(0) while the row is being built.
                    val icon = when (method.type.ordinal) {
                        0 -> PaymentIcons.primaryMethod.value as Od.e
                        1 -> PaymentIcons.primaryMethod.value as Od.e
                        2 -> PaymentIcons.secondaryMethod.value as Od.e
                        else -> throw p_2(0)
                    }
                    val painter = Od.m_2.a(icon, composer, 0)
                    val tint = (composer.l(O_2.a) as M_2).s
                    N_2.h(painter, null, iconModifier, null, null, 0.0f, q0.m_2(tint, 5), composer, 432, 56)
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.n(base, 16f))
                    // The isCompact flag of the AppConfig local decides whether methodLabel
                    // appends the method name.
                    val config = composer.l(AppConfigLocal.local) as AppConfig
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = Weights.weight(1.0f, true)
                    val compact = config.isCompact
                    composer.U(-1968082664)
                    // Ordinals 0 and 1 are labelled through methodLabel, and ordinal 2 gets the
                    // fixed alternativeMethodLabel string. Each branch opens and closes its own U
                    // group; the else branch closes its group before throwing.
                    val label = when (method.type.ordinal) {
                        0 -> {
                            composer.U(-1541825071)
                            val text = methodLabel(method, compact, composer)
                            composer.q(false)
                            text
                        }
                        1 -> {
                            composer.U(-1541822799)
                            val text = methodLabel(method, compact, composer)
                            composer.q(false)
                            text
                        }
                        2 -> {
                            composer.U(-1541820335)
                            val text = Cb.i_2.M(PaymentStrings.alternativeMethodLabel.value as K_2, composer, 0)
                            composer.q(false)
                            text
                        }
                        else -> {
                            composer.U(-1541826812)
                            composer.q(false)
                            throw p_2(0)
                        }
                    }
                    composer.q(false)
                    o2_2.b(
                        label,
                        element,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(J2_2.a) as I2_2).j,
                        composer,
                        0,
                        0,
                        65532,
                    )
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
            }
            // The scope lambda is an s0_2 over the original methods, callback, modifier and mask.
            val scope = composer.s()
            if (scope != null) {
                scope.d = s0_2(methods, onMethodSelected, modifier, changed, 0)
            }
        }

        // Packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
        @JvmStatic
        fun packFloats(
            x: Float,
            y: Float,
        ): Long {
            // The y bits are masked to 32 bits so that the sign extension from toLong cannot
            // overwrite x. For example, x=1f (0x3F800000) and y=2f (0x40000000) give
            // 0x3F80000040000000.
            val xBits = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (xBits shl 32)
        }

        // Emits a column spaced by k_2.g(8f) that holds a box containing the title text, followed
        // by the optional trailing content in the column scope.
        @JvmStatic
        fun TitledRow(
            title: K_2,
            modifier: j0.p_2?,
            trailing: f0.d_2?,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.W(1064499351)
            val dirtyTitle = (if (composer.h(title)) 4 else 2) or changed
            // The 0x30 bit marks the modifier slot as settled without comparing it.
            var dirty = dirtyTitle or 0x30
            // Bit 4 of defaults means trailing was not supplied; it is then treated as null when
            // the body is built.
            val trailingDefault = defaults and 4
            var trailingContent: f0.d_2?
            if (trailingDefault != 0) {
                // With trailing defaulted, its slot is forced to 0x180. For example, title
                // unchanged (2) gives 0x1b2, which masks with 0x93 to 146, so the body can be
                // skipped.
                dirty = dirtyTitle or 0x1b0
                trailingContent = trailing
            } else if ((changed and 0x180) == 0) {
                trailingContent = trailing
                dirty = dirty or (if (composer.j(trailing)) 256 else 128)
            } else {
                trailingContent = trailing
            }
            // Uses the same 146 check as MethodList: title 2, modifier 0x10 and trailing 0x80 must
            // all be present.
            val modifierValue: j0.p_2?
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.O()
                modifierValue = modifier
            } else {
                val base = j0.m_2.b
                trailingContent = if (trailingDefault != 0) null else trailingContent
                val spacing = k_2.g(8f)
                // Shifting right by 3 moves trailing's 0x180 bits to 0x30 for the content call.
                // For example, 256 becomes 32.
                val scopeChanged = dirty shr 3
                val columnPolicy = y_2.a(spacing, j0.c_2.F, composer, 6)
                val columnKey = composer.P_2
                val columnLocals = composer.n()
                val columnMaterialized = j0.a_2.c(composer, base)
                val constructor = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = I0.j.f
                X.b_2.B(composer, columnPolicy, setMeasurePolicy)
                val setLocals = I0.j.e
                X.b_2.B(composer, columnLocals, setLocals)
                val setKeyHash = I0.j.g
                if (composer.O || composer.I() != columnKey) {
                    f1.a_2.t(columnKey, composer, columnKey, setKeyHash)
                }
                val setModifier = I0.j.d
                X.b_2.B(composer, columnMaterialized, setModifier)
                val columnScope = A.A_2.a
                // The box is sized through d_2.b with 40 and contains only the title text.
                val boxModifier = androidx.compose.foundation.layout.d_2.b(base, 0.0f, 40f, 1)
                val boxPolicy = r_2.d(j0.c_2.e, false)
                val boxKey = composer.P_2
                val boxLocals = composer.n()
                val boxMaterialized = j0.a_2.c(composer, boxModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, boxPolicy, setMeasurePolicy)
                X.b_2.B(composer, boxLocals, setLocals)
                if (composer.O || composer.I() != boxKey) {
                    f1.a_2.t(boxKey, composer, boxKey, setKeyHash)
                }
                X.b_2.B(composer, boxMaterialized, setModifier)
                // The title resource is resolved with only the title bits (dirty and 0xe) and
                // styled with subtitleTextStyle on the I2_2 local.
                o2_2.b(
                    Cb.i_2.M(title, composer, dirty and 0xe),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.l(J2_2.a) as I2_2).subtitleTextStyle(),
                    composer,
                    0,
                    0,
                    65534,
                )
                composer.q(true)
                composer.U(579853401)
                // The trailing lambda runs after the box's q(true), so it is placed in the column
                // below the title, inside the U(579853401) group.
                if (trailingContent != null) {
                    trailingContent.g(columnScope, composer, 6 or (scopeChanged and 0x70))
                }
                composer.q(false)
                composer.q(true)
                // The column is materialized with j0.m_2.b and not with the modifier argument, and
                // that same base is what the scope lambda receives.
                modifierValue = base
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = W2_2(title, modifierValue, trailingContent, changed, defaults, 0)
            }
        }

        // Collects component.state through X.b_2.o, reads the address, its shortened form and the
        // QR flag from one snapshot, and forwards them to WalletAddressSheet with three cached
        // callbacks.
        @JvmStatic
        fun QrCodeScreen(
            component: WalletAddressComponent,
            modifier: j0.m_2?,
            composer: o_2,
            changed: Int,
        ) {
            composer.W(-186169042)
            // Skipping needs the component slot to read 2 with 0x10 set: (2|0x30) and 0x13 = 18.
            val modifierValue: j0.m_2?
            if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
                composer.O()
                modifierValue = modifier
            } else {
                modifierValue = j0.m_2.b
                // All three fields are read from the same value, so they describe one state
                // snapshot.
                val qrCodeState = X.b_2.o(component.state, composer)
                val walletAddress = (qrCodeState.value as WalletAddressState).walletAddress
                val shortenedWalletAddress = (qrCodeState.value as WalletAddressState).shortenedWalletAddress
                val showQrCode = (qrCodeState.value as WalletAddressState).showQrCode
                composer.U(5004770)
                val showChanged = composer.j(component)
                var showReference = composer.I()
                val empty = X.k_2.a
                // Each callback is cached in its own U(5004770) group. It is rebuilt only when
                // j(component) reports a change or I() returns the X.k_2.a marker, so a new
                // component gets new references.
                if (showChanged || showReference === empty) {
                    val reference = A3.a_2(
                        0,
                        component,
                        WalletAddressComponent::class.java,
                        "onShowQrCode",
                        "onShowQrCode()V",
                        0,
                        10,
                    )
                    composer.f0(reference)
                    showReference = reference
                }
                val onShowQrCode = showReference as wc.g_2
                composer.q(false)
                composer.U(5004770)
                val dismissChanged = composer.j(component)
                var dismissReference = composer.I()
                if (dismissChanged || dismissReference === empty) {
                    // The same pattern for onDismissQrCode, with A3.a_2's last argument 11 instead
                    // of 10.
                    val reference = A3.a_2(
                        0,
                        component,
                        WalletAddressComponent::class.java,
                        "onDismissQrCode",
                        "onDismissQrCode()V",
                        0,
                        11,
                    )
                    composer.f0(reference)
                    dismissReference = reference
                }
                val onDismissQrCode = dismissReference as wc.g_2
                composer.q(false)
                composer.U(5004770)
                val backChanged = composer.j(component)
                var backReference = composer.I()
                if (backChanged || backReference === empty) {
                    val reference = A3.a_2(
                        0,
                        component,
                        WalletAddressComponent::class.java,
                        "onBack",
                        "onBack()V",
                        0,
                        12,
                    )
                    composer.f0(reference)
                    backReference = reference
                }
                val onBack = backReference as wc.g_2
                composer.q(false)
                // The 1572864 (0x180000) mask pre-fills WalletAddressSheet's modifier slot, so
                // h(modifier) is not called there; the other six slots are compared inside.
                WalletAddressSheet(
                    walletAddress,
                    shortenedWalletAddress,
                    showQrCode,
                    onShowQrCode as () -> Unit,
                    onDismissQrCode as () -> Unit,
                    onBack as () -> Unit,
                    modifierValue,
                    composer,
                    1572864,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B9.p_2(component, changed, 2, modifierValue)
            }
        }

        // Emits s1_2.a over the modifier combined with d_2.c. The top slot is built from a lambda
        // capturing onBack, and the body slot from a lambda capturing the address, QR flag and
        // show/dismiss callbacks, with insets from A0.c_2.H.
        @JvmStatic
        fun WalletAddressSheet(
            walletAddress: String,
            shortenedWalletAddress: String,
            showQrCode: Boolean,
            onShowQrCode: () -> Unit,
            onDismissQrCode: () -> Unit,
            onBack: () -> Unit,
            modifier: j0.p_2,
            composer: o_2,
            changed: Int,
        ) {
            composer.W(904392130)
            // Each parameter owns a slot (0x6, 0x30, 0x180, 0xc00, 0x6000, 0x30000, 0x180000), and
            // a slot is filled by comparison only when the caller left it zero. showQrCode uses i,
            // the lambdas use j and the strings and modifier use h.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(walletAddress)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(shortenedWalletAddress)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(showQrCode)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(onShowQrCode)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.j(onDismissQrCode)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.j(onBack)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 1048576 else 524288)
            }
            // The value 599186 is 2+16+128+1024+8192+65536+524288, the mask produced when changed
            // is 0 and no comparison reports a difference.
            if ((dirty and 0x92493) == 599186 && composer.y()) {
                composer.O()
            } else {
                val insets = A0.c_2.H(composer)
                s1_2.a(
                    modifier.c(androidx.compose.foundation.layout.d_2.c),
                    f0.e.e(1958558334, composer, h2_2(4, onBack)),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    insets,
                    f0.e.e(
                        -2060543533,
                        composer,
                        X2_2(showQrCode, walletAddress, onDismissQrCode, shortenedWalletAddress, onShowQrCode),
                    ),
                    composer,
                    805306416,
                    252,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = e2_2(
                    walletAddress,
                    shortenedWalletAddress,
                    showQrCode,
                    onShowQrCode,
                    onDismissQrCode,
                    onBack,
                    modifier,
                    changed,
                )
            }
        }

        // Returns the value of a finished future at once. Otherwise it suspends until the future
        // completes, registering a completion callback with l1.l_2.INSTANCE and an e9.m_2 handler
        // on the cancellable.
        @JvmStatic
        suspend fun awaitFuture(future: F5.b_2<*>): Any? {
            // Only the already-done path unwraps ExecutionException, rethrowing its cause instead
            // of the wrapper.
            try {
                if (future.isDone) {
                    return l1.g_2.g(future)
                }
            } catch (err: ExecutionException) {
                throw err.cause!!
            }
            // The callback is attached with future.a before u installs the handler and r() is
            // called, so completion can resume the suspended caller.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val cancellable = Gc.m_2(1, fc.h_2.b(continuation))
                future.a(F2.n_2(future, cancellable, 1), l1.l_2.INSTANCE)
                cancellable.u(e9.m_2(future, 5))
                cancellable.r()
            }
        }

        // Merges the deque's buffers into one array of totalSize bytes, removing buffers from the
        // deque as it goes. The deque must hold at least totalSize bytes; otherwise remove()
        // throws NoSuchElementException.
        @JvmStatic
        fun joinChunks(
            bufs: ArrayDeque<ByteArray>,
            totalSize: Int,
        ): ByteArray {
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }

            // Special-case the single buffer case just return that buffer.
            val firstBuf = bufs.remove()
            // An exact-size first buffer is returned as it is, without copying, and any buffers
            // after it stay in the deque.
            if (firstBuf.size == totalSize) {
                return firstBuf
            }

            // Otherwise, join everything into a single result buffer.
            var remaining = totalSize
            // copyOf pads or truncates the first buffer to totalSize. If totalSize is smaller than
            // that buffer, remaining goes negative and the loop is skipped.
            val joinedBuf = firstBuf.copyOf(totalSize)
            remaining -= firstBuf.size
            // Each later buffer contributes at most what is still missing. For example, buffers of
            // 128 and 512 with a total of 300 copy 128 bytes and then 172 bytes at offset 128.
            while (remaining > 0) {
                val buf = bufs.remove()
                val chunkSize = min(remaining, buf.size)
                System.arraycopy(buf, 0, joinedBuf, totalSize - remaining, chunkSize)
                remaining -= chunkSize
            }
            return joinedBuf
        }

        // Builds a NetworkRequest with every capability and transport and wraps it in O2.d_2.
        @JvmStatic
        fun buildNetworkRequest(
            capabilities: IntArray,
            transports: IntArray,
        ): O2.d_2 {
            val builder = NetworkRequest.Builder()
            for (capability in capabilities) {
                try {
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    // A capability rejected with IllegalArgumentException is skipped; a warning is
                    // logged only when the logger's level a is 5 or lower.
                    val logger = E2.z_2.d()
                    val tag = O2.d_2.b
                    val message = "Ignoring adding capability '$capability'"
                    if (logger.a <= 5) {
                        Log.w(tag, message, e)
                    }
                }
            }
            // Transport types have no such guard, so a rejected transport propagates its
            // exception.
            for (transport in transports) {
                builder.addTransportType(transport)
            }
            return O2.d_2(builder.build())
        }

        // Returns primary and secondary colors with their content colors resolved through
        // AppTheme.contentColorFor.
        @JvmStatic
        fun rememberThemeColors(
            color: Long,
            composer: o_2,
            defaults: Int,
        ): ContainerColors {
            composer.U(1850151655)
            // Bit 1 of defaults replaces the passed color with the theme primary; the secondary
            // color always comes from the theme.
            val primary = if ((defaults and 1) != 0) (composer.l(AppTheme.localColors) as AppColors).primary else color
            val primaryContent = AppTheme.contentColorFor(primary, composer)
            val secondary = (composer.l(AppTheme.localColors) as AppColors).secondary
            val secondaryContent = AppTheme.contentColorFor(secondary, composer)
            val colors = ContainerColors(primary, primaryContent, secondary, secondaryContent)
            composer.q(false)
            return colors
        }

        @JvmStatic
        fun <T : Enum<T>> enumEntries(entries: Array<T>): hc.b_2<T> =
            hc.b_2(entries)

        // Resolves the item key through itemProvider.b(index) and its placeables through
        // measureScope.a(index, constraints), then passes both to F.j along with the layout
        // settings. Note that beforeContentPadding goes in as the second argument.
        @Suppress("LongParameterList")
        @JvmStatic
        fun createLazyItem(
            measureScope: E.z_2,
            index: Int,
            constraints: Long,
            itemProvider: F.v_2,
            visualOffset: Long,
            contentPadding: m0_2,
            alignment: j0.f_2,
            arrangement: j0.g_2,
            layoutDirection: g1.m_2,
            reverseOrder: Boolean,
            beforeContentPadding: Int,
        ): F.j {
            val key = itemProvider.b(index)
            val placeables = measureScope.a(index, constraints)
            return F.j(
                index,
                beforeContentPadding,
                placeables,
                visualOffset,
                key,
                contentPadding,
                alignment,
                arrangement,
                layoutDirection,
                reverseOrder,
            )
        }

        // Each of the three styles copies one of the I2_2 fields j, k or l through X_2.a with
        // X0.m_2.w. They share a mask whose low 24 bits are all set except the bit of value 4.
        @JvmStatic
        fun I2_2.titleTextStyle(): X_2 =
            X_2.a(this.j, 0L, 0L, X0.m_2.w, null, null, 0L, null, 0, 0L, null, null, 16777211)

        @JvmStatic
        fun I2_2.subtitleTextStyle(): X_2 =
            X_2.a(this.k, 0L, 0L, X0.m_2.w, null, null, 0L, null, 0, 0L, null, null, 16777211)

        @JvmStatic
        fun I2_2.captionTextStyle(): X_2 =
            X_2.a(this.l, 0L, 0L, X0.m_2.w, null, null, 0L, null, 0, 0L, null, null, 16777211)

        // Halves both packed float components of a size value.
        @JvmStatic
        fun Long.halveSize(): Long {
            // Shifting the long right and taking toInt keeps the high word, while masking keeps
            // the low word. For example, a size packed from 100f and 50f becomes 50f and 25f.
            val width = Float.fromBits((this shr 32).toInt()) / 2.0f
            val height = Float.fromBits((this and 0xFFFFFFFFL).toInt()) / 2.0f
            return packFloats(x = width, y = height)
        }

        // Resolves the methodLabel resource inside a U(-1657264905) group and appends the method's
        // name only when not compact.
        @JvmStatic
        fun methodLabel(
            method: PaymentMethod,
            compact: Boolean,
            composer: o_2,
        ): String {
            composer.U(-1657264905)
            var label = Cb.i_2.M(PaymentStrings.methodLabel.value as K_2, composer, 0)
            // A blank name falls back to the type's label. For example, base "L" with name "Main"
            // gives "L (Main)", and with name "  " it gives "L (" plus the type label plus ")".
            if (!compact) {
                val name = method.name
                label = label + " (" + (if (name.isBlank()) method.type.label else name) + ")"
            }
            composer.q(false)
            return label
        }

        // Returns true on the first entry whose item a is a T0.x_2 and for which T0.i_2.c(0,
        // length, b, c) holds; otherwise it returns false.
        @JvmStatic
        fun T0.g_2.hasLinkAnnotation(): Boolean {
            val length = this.b.length
            val annotations = this.a
            // A null list means no entries to scan, so the result is false.
            if (annotations != null) {
                val size = annotations.size
                for (i in 0 until size) {
                    val range = annotations[i] as T0.e<*>
                    if (range.a is T0.x_2 && T0.i_2.c(0, length, range.b, range.c)) {
                        return true
                    }
                }
            }
            return false
        }

        // Returns true only for a from 200 through 299 inclusive. For example, 204 gives true and
        // 300 gives false.
        @JvmStatic
        fun Bb.z_2.isSuccessful(): Boolean =
            this.a in 200..299

        // Builds the digit pattern for a numeric field. Widths below the space padding are nested
        // one inside another, each with a single-space alternative passed to wc.x_2.u, and extra
        // leading spaces or a wider open-ended segment are added depending on how the padding
        // compares with the maximum.
        @JvmStatic
        fun buildRangePattern(
            minLength: Int?,
            maxLength: Int?,
            spacePadding: Int?,
            setter: Xc.a_2,
            name: String,
            withMinus: Boolean,
        ): q_2 {
            // A minus sign counts as one extra character on both bounds; a missing minLength means
            // 1 and a missing maxLength means Int.MAX_VALUE.
            var minDigits = (minLength ?: 1) + (if (withMinus) 1 else 0)
            val maxDigits = if (maxLength != null) {
                if (withMinus) maxLength + 1 else maxLength
            } else {
                Int.MAX_VALUE
            }
            val padding = spacePadding ?: 0
            val limit = min(maxDigits, padding)
            // With no padding, the limit is 0, so the result is one segment from minDigits to
            // maxDigits.
            if (minDigits >= limit) {
                return buildRangeSegment(withMinus, setter, name, minDigits, maxDigits)
            }
            var pattern = buildRangeSegment(withMinus, setter, name, minDigits, minDigits)
            // Walk-through for minLength 1, maxLength 3, padding 3. It starts with the width-1
            // segment. Width 2 then wraps it as [segment(2,2), u([" ", previous])], and width 3
            // wraps that again. Because padding equals maxDigits, that nested pattern is returned.
            while (minDigits < limit) {
                minDigits++
                val next = buildRangeSegment(withMinus, setter, name, minDigits, minDigits)
                val alternatives = listOf(q_2(listOf(Xc.s_2(" ")), emptyList()), pattern)
                pattern = q_2(emptyList(), listOf(next, wc.x_2.u(alternatives)))
            }
            // When padding exceeds the maximum width, the surplus is a fixed run of spaces. For
            // example, padding 5 with maxDigits 3 adds a two-space literal.
            if (padding > maxDigits) {
                val spaces = " ".repeat(padding - maxDigits)
                return wc.x_2.u(listOf(q_2(listOf(Xc.s_2(spaces)), emptyList()), pattern))
            }
            if (padding == maxDigits) {
                return pattern
            }
            // For padding below the maximum, a segment covering padding+1 through maxDigits is
            // combined with the nested pattern.
            return q_2(
                emptyList(),
                listOf(buildRangeSegment(withMinus, setter, name, padding + 1, maxDigits), pattern),
            )
        }

        // Produces an optional "-" literal followed by an Xc.i_2 holding one Xc.y_2. Because the
        // sign's character is subtracted from both bounds, withMinus with 2..4 passes 1..3.
        @JvmStatic
        fun buildRangeSegment(
            withMinus: Boolean,
            setter: Xc.a_2,
            name: String,
            minDigits: Int,
            maxDigits: Int,
        ): q_2 {
            val deltaOffset = if (withMinus) 1 else 0
            // At least one character must remain for the digits after the sign; otherwise check
            // throws IllegalStateException.
            check(maxDigits >= deltaOffset + 1)
            return q_2(
                buildList {
                    if (withMinus) add(Xc.s_2("-"))
                    add(
                        Xc.i_2(
                            listOf(
                                Xc.y_2(
                                    minDigits - deltaOffset,
                                    maxDigits - deltaOffset,
                                    setter,
                                    name,
                                    withMinus,
                                ),
                            ),
                        ),
                    )
                },
                emptyList(),
            )
        }

        // Maps the enum ordinal to a fixed Android permission string; any ordinal above 10 throws
        // p_2(0).
        @JvmStatic
        fun L7.a_2.permissionName(useMinimum: Boolean): String =
            when (this.ordinal) {
                0 -> {
                    if (useMinimum) {
                        val sdk = Build.VERSION.SDK_INT
                        // With useMinimum set, requesting POST_NOTIFICATIONS below API level 33
                        // throws IllegalArgumentException naming the value and the SDK level.
                        if (sdk < 33) {
                            throw IllegalArgumentException("Requesting $this permission on Android $sdk")
                        }
                    }
                    "android.permission.POST_NOTIFICATIONS"
                }
                1 -> "android.permission.CAMERA"
                2 -> "android.permission.RECORD_AUDIO"
                3 -> "android.permission.WRITE_EXTERNAL_STORAGE"
                4 -> "android.permission.READ_EXTERNAL_STORAGE"
                5 -> "android.permission.READ_MEDIA_IMAGES"
                6 -> "android.permission.READ_MEDIA_AUDIO"
                7 -> "android.permission.READ_MEDIA_VIDEO"
                8 -> "com.android.launcher.permission.INSTALL_SHORTCUT"
                9 -> "android.permission.READ_CONTACTS"
                10 -> "android.permission.ACCESS_COARSE_LOCATION"
                else -> throw p_2(0)
            }

        // Reads the stream until read returns -1 into growing buffers held in a deque, then merges
        // them with joinChunks using the count of bytes actually read.
        @JvmStatic
        @Throws(IOException::class)
        fun com.google.firebase.messaging.d_2.toByteArray(): ByteArray {
            val bufs = ArrayDeque<ByteArray>(20)
            val maxArrayLength = Int.MAX_VALUE - 8
            // Since highestOneBit(0) is 0, the first buffer is 128 bytes. Growth then gives 512,
            // 2048 and 8192, and after that sizes double.
            var bufSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            while (totalLength < maxArrayLength) {
                val requestSize = min(bufSize, maxArrayLength - totalLength)
                val buf = ByteArray(requestSize)
                bufs.add(buf)
                var pos = 0
                while (pos < requestSize) {
                    val count = read(buf, pos, requestSize - pos)
                    if (count == -1) {
                        // Only the last buffer may be partly filled. For a 128-byte stream, the
                        // first buffer fills and a 512-byte buffer gets -1, so joinChunks returns
                        // the first buffer as it is. A 100-byte stream is instead copied down to
                        // 100 bytes.
                        return joinChunks(bufs, totalLength)
                    }
                    pos += count
                    totalLength += count
                }
                // grow by 4x while the buffer is below 4k, by 2x afterwards
                val grown = bufSize.toLong() * (if (bufSize < 4096) 4 else 2)
                bufSize = when {
                    grown > Int.MAX_VALUE -> Int.MAX_VALUE
                    grown < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> grown.toInt()
                }
            }
            // the limit was reached; fail unless the stream is exhausted
            if (read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            // The total is capped at Int.MAX_VALUE - 8 bytes; the earlier read() past the cap must
            // report -1 or an OutOfMemoryError is thrown.
            return joinChunks(bufs, maxArrayLength)
        }

        // Copies each char into a new array of the same length; an empty string gives an empty
        // array.
        @JvmStatic
        fun String.toCharArray(): CharArray {
            val length = this.length
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = this[i]
            }
            return chars
        }

        // Turns styled text into plain-text ClipData. Each span style is encoded into a Parcel,
        // base64-encoded and attached as an Annotation over the style's [b, c) range.
        @JvmStatic
        fun T0.g_2.toClipData(): v0_2 {
            val empty = this.b().isEmpty()
            var plainText: CharSequence = this.b
            // With no span styles, the plain string is used as it is and no Parcel work happens.
            if (!empty) {
                val spannable = SpannableString(plainText)
                val encoder = com.google.firebase.messaging.s_2(26, false)
                encoder.b = Parcel.obtain()
                val strSpanStyles = this.b()
                val size = strSpanStyles.size
                for (i in 0 until size) {
                    val styleRange = strSpanStyles[i] as T0.e<*>
                    val style = styleRange.a as T0.O_2
                    (encoder.b as Parcel).recycle()
                    // Each style range gets a new Parcel after the previous one is recycled, so
                    // each annotation holds only its own fields.
                    encoder.b = Parcel.obtain()
                    val color = style.a.a()
                    val unspecifiedColor = q0.s_2.g
                    // Each field that is present is written after a call to n with its tag byte: 1
                    // foreground, 2 font size, 3 weight, 4 style, 5 synthesis, 6 feature settings,
                    // 7 letter spacing, 8 baseline shift, 9 geometric transform, 10 background, 11
                    // decoration, 12 shadow. Fields left unspecified write nothing.
                    if (!q0.s_2.c(color, unspecifiedColor)) {
                        encoder.n(1.toByte())
                        val foreground = style.a.a()
                        (encoder.b as Parcel).writeLong(foreground)
                    }
                    val unspecifiedUnit = g1.o_2.c
                    val fontSize = style.b
                    val fontSizeUnspecified = g1.o_2.a(fontSize, unspecifiedUnit)
                    // Starts at 2, so a synthesis value of 1 keeps code 2.
                    var synthesisCode = 2
                    if (!fontSizeUnspecified) {
                        encoder.n(2.toByte())
                        encoder.r(fontSize)
                    }
                    val fontWeight = style.c
                    if (fontWeight != null) {
                        encoder.n(3.toByte())
                        (encoder.b as Parcel).writeInt(fontWeight.a)
                    }
                    val fontStyle = style.d
                    if (fontStyle != null) {
                        encoder.n(4.toByte())
                        val value = fontStyle.a
                        // The condition reduces to writing 1 only when the style value is exactly
                        // 1, and 0 for every other value.
                        encoder.n((if (value == 0 || value != 1) 0 else 1).toByte())
                    }
                    val fontSynthesis = style.e
                    if (fontSynthesis != null) {
                        encoder.n(5.toByte())
                        val value = fontSynthesis.a
                        // Synthesis values map as 0→0, 65535→1, 1→2, 2→3, and any other value to
                        // 0.
                        if (value != 0) {
                            if (value == 65535) {
                                synthesisCode = 1
                            } else if (value != 1) {
                                synthesisCode = if (value == 2) 3 else 0
                            }
                        } else {
                            synthesisCode = 0
                        }
                        encoder.n(synthesisCode.toByte())
                    }
                    val featureSettings = style.g
                    if (featureSettings != null) {
                        encoder.n(6.toByte())
                        (encoder.b as Parcel).writeString(featureSettings)
                    }
                    val letterSpacing = style.h
                    if (!g1.o_2.a(letterSpacing, unspecifiedUnit)) {
                        encoder.n(7.toByte())
                        encoder.r(letterSpacing)
                    }
                    val baselineShift = style.i
                    if (baselineShift != null) {
                        encoder.n(8.toByte())
                        encoder.o(baselineShift.a)
                    }
                    val geometricTransform = style.j
                    if (geometricTransform != null) {
                        encoder.n(9.toByte())
                        encoder.o(geometricTransform.a)
                        encoder.o(geometricTransform.b)
                    }
                    val background = style.l
                    if (!q0.s_2.c(background, unspecifiedColor)) {
                        encoder.n(10.toByte())
                        (encoder.b as Parcel).writeLong(background)
                    }
                    val decoration = style.m
                    if (decoration != null) {
                        encoder.n(11.toByte())
                        (encoder.b as Parcel).writeInt(decoration.a)
                    }
                    val shadow = style.n
                    if (shadow != null) {
                        encoder.n(12.toByte())
                        (encoder.b as Parcel).writeLong(shadow.a)
                        val offset = shadow.b
                        // The shadow offset is split like packFloats: the high 32 bits as the
                        // first float, the low 32 bits as the second, followed by the blur value
                        // c.
                        encoder.o(Float.fromBits((offset shr 32).toInt()))
                        encoder.o(Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
                        encoder.o(shadow.c)
                    }
                    // The marshalled Parcel bytes are base64-encoded with flag 0 and stored as the
                    // value of the "androidx.compose.text.SpanStyle" annotation.
                    val encoded = Base64.encodeToString((encoder.b as Parcel).marshall(), 0)
                    spannable.setSpan(
                        Annotation("androidx.compose.text.SpanStyle", encoded),
                        styleRange.b,
                        styleRange.c,
                        33,
                    )
                }
                plainText = spannable
            }
            // The result is always labelled "plain text", whether it carries annotations or is the
            // bare string.
            return v0_2(
                ClipData.newPlainText("plain text", plainText),
            )
        }
    }
}
