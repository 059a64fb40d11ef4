@file:JvmMultifileClass
@file:JvmName("WalletScreenUtils")

package app.proto

import D9.O1_2
import D9.P2_2
import D9.h2_2
import D9.j2_2
import D9.l2_2
import Gc.H_2
import Gc.g0_2
import J.j0_2
import J0.A0_2
import O9.G0_2
import O9.K_2
import O9.w0_2
import P8.EventReporter
import Qa.P
import R8.p2_2
import T.I2_2
import T.J2_2
import T.M_2
import T.O_2
import T.V1_2
import T.l1_2
import T.o2_2
import T.s1_2
import T.v1_2
import T.w1_2
import T0.V_2
import T0.X_2
import Z9.BackingUpContent
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.compose.ui.ZIndexElement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KTypeProjection
import o2.C_2
import q0.N_2
import app.ui2.G_2
import w.m0_2

fun SecuritySettingsScreen(
    component: ha.c_2,
    modifier: j0.m_2,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(-218100080)
    val resultModifier: j0.m_2
    // This is the skip test. With composer.j(component) false, the value is 2 or 0x30 = 0x32,
    // which masked by 0x13 gives 0x12 = 18. A true result gives 0x34, which masks to 0x10.
    // Skipping also needs bit 0 of changed clear and composer.y() true.
    if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
        composer.O()
        resultModifier = modifier
    } else {
        // The modifier argument is used only on the skip path. Otherwise j0.m_2.b is used and is
        // also what scope.d receives.
        resultModifier = j0.m_2.b
        val state = X.b_2.o(component.f, composer)
        val toastPresenter = i5.h_2.Z(composer)
        val value = state.value as ha.a_2
        composer.U(859226617)
        // The effect is attached only while the state value equals ha.a_2.a.
        val isMatching = value == ha.a_2.a
        val empty = X.k_2.a
        if (isMatching) {
            val currentValue = state.value as ha.a_2
            composer.U(-1746271574)
            // ha.g_2 is rebuilt in two cases: when toastPresenter, component or state reports true
            // here, or when the slot still holds X.k_2.a. Otherwise the stored instance is reused.
            val invalid = composer.j(toastPresenter) or composer.j(component) or composer.h(state)
            var effect = composer.I()
            if (invalid || effect === empty) {
                effect = ha.g_2(toastPresenter, component, state, null)
                composer.f0(effect)
            }
            val block = effect as Function2<Any?, Any?, Any?>
            composer.q(false)
            X.b_2.g(composer, currentValue, block)
        }
        composer.q(false)

        // Each callback reference below is stored with composer.f0 and read back with
        // composer.I(). It is rebuilt only when composer.j(component) reports true or the slot
        // holds X.k_2.a.
        composer.U(5004770)
        val onBackInvalid = composer.j(component)
        var onBackRef = composer.I()
        if (onBackInvalid || onBackRef === empty) {
            val reference = ga.w_2(0, component, ha.c_2::class.java, "onBack", "onBack()V", 0, 13)
            composer.f0(reference)
            onBackRef = reference
        }
        composer.q(false)
        val onBack = onBackRef as Function0<*>

        composer.U(5004770)
        val onRecoveryPhraseInvalid = composer.j(component)
        var onRecoveryPhraseRef = composer.I()
        if (onRecoveryPhraseInvalid || onRecoveryPhraseRef === empty) {
            val reference = ga.w_2(
                0, component, ha.c_2::class.java, "onRecoveryPhraseClick", "onRecoveryPhraseClick()V", 0, 14,
            )
            composer.f0(reference)
            onRecoveryPhraseRef = reference
        }
        composer.q(false)
        val onRecoveryPhraseClick = onRecoveryPhraseRef as Function0<*>

        composer.U(5004770)
        val onPrivacyStatementInvalid = composer.j(component)
        var onPrivacyStatementRef = composer.I()
        if (onPrivacyStatementInvalid || onPrivacyStatementRef === empty) {
            val reference = ga.w_2(
                0, component, ha.c_2::class.java, "onPrivacyStatementClick", "onPrivacyStatementClick()V", 0, 15,
            )
            composer.f0(reference)
            onPrivacyStatementRef = reference
        }
        composer.q(false)
        val onPrivacyStatementClick = onPrivacyStatementRef as Function0<*>

        composer.U(5004770)
        val onTermsOfServiceInvalid = composer.j(component)
        var onTermsOfServiceRef = composer.I()
        if (onTermsOfServiceInvalid || onTermsOfServiceRef === empty) {
            val reference = ga.w_2(
                0, component, ha.c_2::class.java, "onTermsOfServiceClick", "onTermsOfServiceClick()V", 0, 16,
            )
            composer.f0(reference)
            onTermsOfServiceRef = reference
        }
        composer.q(false)
        val onTermsOfServiceClick = onTermsOfServiceRef as Function0<*>

        composer.U(5004770)
        val onThirdPartyLicensesInvalid = composer.j(component)
        var onThirdPartyLicensesRef = composer.I()
        if (onThirdPartyLicensesInvalid || onThirdPartyLicensesRef === empty) {
            val reference = ga.w_2(
                0, component, ha.c_2::class.java, "onThirdPartyLicensesClick", "onThirdPartyLicensesClick()V", 0, 17,
            )
            composer.f0(reference)
            onThirdPartyLicensesRef = reference
        }
        composer.q(false)
        val onThirdPartyLicensesClick = onThirdPartyLicensesRef as Function0<*>

        composer.U(5004770)
        val onDeleteAccountInvalid = composer.j(component)
        var onDeleteAccountRef = composer.I()
        if (onDeleteAccountInvalid || onDeleteAccountRef === empty) {
            val reference = ga.w_2(
                0, component, ha.c_2::class.java, "onDeleteAccountClick", "onDeleteAccountClick()V", 0, 18,
            )
            composer.f0(reference)
            onDeleteAccountRef = reference
        }
        composer.q(false)
        val onDeleteAccountClick = onDeleteAccountRef as Function0<*>

        composer.U(5004770)
        val onVersionInvalid = composer.j(component)
        var onVersionRef = composer.I()
        if (onVersionInvalid || onVersionRef === empty) {
            val reference = ga.w_2(0, component, ha.c_2::class.java, "onVersionClicked", "onVersionClicked()V", 0, 19)
            composer.f0(reference)
            onVersionRef = reference
        }
        composer.q(false)
        val onVersionClicked = onVersionRef as Function0<*>

        composer.U(5004770)
        val onFaqInvalid = composer.j(component)
        var onFaqRef = composer.I()
        if (onFaqInvalid || onFaqRef === empty) {
            val reference = ga.w_2(0, component, ha.c_2::class.java, "onFaqClick", "onFaqClick()V", 0, 20)
            composer.f0(reference)
            onFaqRef = reference
        }
        composer.q(false)
        val onFaqClick = onFaqRef as Function0<*>

        SecuritySettingsContent(
            onBack,
            onRecoveryPhraseClick,
            onPrivacyStatementClick,
            onTermsOfServiceClick,
            onThirdPartyLicensesClick,
            onDeleteAccountClick,
            onVersionClicked,
            onFaqClick,
            composer,
            100663296,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ha.e(component, changed, 0, resultModifier)
    }
}

fun SecuritySettingsContent(
    onBack: Function0<*>,
    onRecoveryPhraseClick: Function0<*>,
    onPrivacyStatementClick: Function0<*>,
    onTermsOfServiceClick: Function0<*>,
    onThirdPartyLicensesClick: Function0<*>,
    onDeleteAccountClick: Function0<*>,
    onVersionClick: Function0<*>,
    onLearnMore: Function0<*>,
    composer: X.o_2,
    changed: Int,
) {
    val modifier = j0.m_2.b
    composer.W(-436009899)
    // Each parameter takes a slot of bits in [changed]; unset slots are resolved here
    var dirty = if ((changed and 6) == 0) (if (composer.j(onBack)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(onRecoveryPhraseClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onPrivacyStatementClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(onTermsOfServiceClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.j(onThirdPartyLicensesClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onDeleteAccountClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onVersionClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onLearnMore)) 8388608 else 4194304)
    }
    // The ninth slot, bits 25-27, belongs to the modifier, which is always j0.m_2.b here.
    val fullDirty = if ((0x6000000 and changed) == 0) {
        dirty or (if (composer.h(modifier)) 67108864 else 33554432)
    } else {
        dirty
    }
    // 0x2492493 picks bit 0 plus the lowest bit of each of the nine 3-bit slots. 38347922 is
    // 0x2492492, so skipping needs every slot to hold 2 and bit 0 to be clear.
    if ((0x2492493 and fullDirty) == 38347922 && composer.y()) {
        composer.O()
    } else {
        val insets = A0.c_2.H(composer)
        // ((fullDirty shr 24) and 0xe) moves the modifier slot from bits 25-27 down to bits 1-3,
        // the slot of s1_2.a's first argument. For example, 0x6000000 becomes 6.
        s1_2.a(
            modifier,
            f0.e.e(1373249297, composer, e9.p_2(6, onBack)),
            null,
            null,
            null,
            0,
            0L,
            0L,
            insets,
            f0.e.e(
                -1675764506,
                composer,
                ha.h_2(
                    onRecoveryPhraseClick,
                    onPrivacyStatementClick,
                    onTermsOfServiceClick,
                    onThirdPartyLicensesClick,
                    onDeleteAccountClick,
                    onVersionClick,
                    onLearnMore,
                    0,
                ),
            ),
            composer,
            ((fullDirty shr 24) and 0xe) or 0x30000030,
            252,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ha.f_2(
            onBack,
            onRecoveryPhraseClick,
            onPrivacyStatementClick,
            onTermsOfServiceClick,
            onThirdPartyLicensesClick,
            onDeleteAccountClick,
            onVersionClick,
            onLearnMore,
            changed,
        )
    }
}

fun BackupContinueContent(
    backupData: T9.a_2,
    onContinue: Function0<*>,
    onNavigateToRecoveryPhrase: Function0<*>,
    composer: X.o_2,
    changed: Int,
) {
    val modifier = j0.m_2.b
    composer.W(1300551278)
    var dirty = if ((changed and 6) == 0) (if (composer.h(backupData)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(onContinue)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onNavigateToRecoveryPhrase)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 2048 else 1024)
    }
    // 0x493 covers bit 0 and the lowest bit of four slots. 1170 is 0x492, so every slot must hold
    // 2.
    if ((dirty and 0x493) == 1170 && composer.y()) {
        composer.O()
    } else {
        val insets = A0.c_2.H(composer)
        // (dirty shr 9) and 0xe moves the modifier slot from bits 10-12 to bits 1-3 for s1_2.a's
        // first argument.
        s1_2.a(
            modifier,
            f0.e.e(1286548274, composer, h2_2(19, onNavigateToRecoveryPhrase)),
            null,
            null,
            null,
            0,
            0L,
            0L,
            insets,
            f0.e.e(1362758141, composer, j2_2(9, backupData, onContinue)),
            composer,
            ((dirty shr 9) and 0xe) or 0x30000030,
            252,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = C9.g_2(backupData, onContinue, onNavigateToRecoveryPhrase, changed)
    }
}

fun BackupScreen(
    component: T9.e,
    modifier: j0.m_2,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(1412960400)
    val resultModifier: j0.m_2
    if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
        composer.O()
        resultModifier = modifier
    } else {
        resultModifier = j0.m_2.b
        val value = X.b_2.o(component.f, composer).value as T9.a_2
        composer.U(5004770)
        val onContinueInvalid = composer.j(component)
        var onContinueRef = composer.I()
        val empty = X.k_2.a
        if (onContinueInvalid || onContinueRef === empty) {
            val reference = O9.N_2(0, component, T9.e::class.java, "onContinue", "onContinue()V", 0, 5)
            composer.f0(reference)
            onContinueRef = reference
        }
        composer.q(false)
        val onContinue = onContinueRef as Function0<*>

        composer.U(5004770)
        val onNavigateInvalid = composer.j(component)
        var onNavigateRef = composer.I()
        if (onNavigateInvalid || onNavigateRef === empty) {
            val reference = O9.N_2(
                0, component, T9.e::class.java, "onNavigateToRecoveryPhrase", "onNavigateToRecoveryPhrase()V", 0, 6,
            )
            composer.f0(reference)
            onNavigateRef = reference
        }
        composer.q(false)
        // 3072 is 0xc00, which fills BackupContinueContent's modifier slot so it does not test the
        // modifier itself. The other slots are left for it to compute.
        BackupContinueContent(value, onContinue, onNavigateRef as Function0<*>, composer, 3072)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B9.p_2(component, changed, 24, resultModifier)
    }
}

fun ContactInfoCard(
    savedDate: String,
    phoneNumber: String,
    modifier: j0.p_2,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(615302158)
    // Only savedDate and phoneNumber enter the skip test, and the modifier is not tested. Masking
    // by 0x93 must give 146 (0x92), which needs both to report false and bit 0 to be clear.
    if (((changed or (if (composer.h(savedDate)) 4 else 2) or (if (composer.h(phoneNumber)) 32 else 16)) and 0x93) == 146 &&
        composer.y()
    ) {
        composer.O()
    } else {
        // Three nodes are opened below: outer, inner and badge. Each is set up by the same
        // sequence of X.b_2.B calls, and the three composer.q(true) calls close them in reverse
        // order.
        val topStart = j0.c_2.a
        val outerPolicy = A.r_2.d(topStart, false)
        val outerKey = composer.P_2
        val outerLocals = composer.n()
        val outerModifier = j0.a_2.c(composer, modifier)
        val constructor = I0.j.b
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = I0.j.f
        X.b_2.B(composer, outerPolicy, setMeasurePolicy)
        val setLocals = I0.j.e
        X.b_2.B(composer, outerLocals, setLocals)
        val setCompositeKey = I0.j.g
        // The composite key is written when composer.O is true or when the stored slot differs
        // from outerKey.
        if (composer.O || composer.I() != outerKey) {
            f1.a_2.t(outerKey, composer, outerKey, setCompositeKey)
        }
        val setModifier = I0.j.d
        X.b_2.B(composer, outerModifier, setModifier)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        val base = j0.m_2.b
        val halfWidth = g5.a_2.x(base, 0.5f)
        val center = j0.c_2.e
        val imageModifier = boxScope.a(halfWidth, center)
        val localColorScheme = O_2.a
        val tintColor = (composer.l(localColorScheme) as M_2).c
        val colorFilter = q0.m_2(tintColor, 5)
        Qa.N_2.h(
            Od.m_2.a(U9.b_2.a.value as Od.e, composer, 0),
            null,
            imageModifier,
            null,
            null,
            0.0f,
            colorFilter,
            composer,
            48,
            56,
        )

        val innerModifier = boxScope.a(base, center)
        val innerPolicy = A.r_2.d(topStart, false)
        val innerKey = composer.P_2
        val innerLocals = composer.n()
        val innerMaterialized = j0.a_2.c(composer, innerModifier)
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, innerPolicy, setMeasurePolicy)
        X.b_2.B(composer, innerLocals, setLocals)
        if (composer.O || composer.I() != innerKey) {
            f1.a_2.t(innerKey, composer, innerKey, setCompositeKey)
        }
        X.b_2.B(composer, innerMaterialized, setModifier)

        val badgeBase = androidx.compose.foundation.layout.d_2.j(boxScope.a(base, j0.c_2.b), 64f)
        val badgeSize = 32f
        val badgeModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.k(badgeBase, 0.0f, -badgeSize, 1),
            (composer.l(localColorScheme) as M_2).F,
            I.g_2.a,
        ).c(ZIndexElement(1.0f))
        val badgePolicy = A.r_2.d(topStart, false)
        val badgeKey = composer.P_2
        val badgeLocals = composer.n()
        val badgeMaterialized = j0.a_2.c(composer, badgeModifier)
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, badgePolicy, setMeasurePolicy)
        X.b_2.B(composer, badgeLocals, setLocals)
        if (composer.O || composer.I() != badgeKey) {
            f1.a_2.t(badgeKey, composer, badgeKey, setCompositeKey)
        }
        X.b_2.B(composer, badgeMaterialized, setModifier)
        y3.g_2.a(boxScope.a(androidx.compose.foundation.layout.d_2.j(base, badgeSize), center), composer, 0)
        // Closes the badge node before the card is added, so the card belongs to the inner node.
        composer.q(true)

        val cardModifier = boxScope.a(androidx.compose.foundation.layout.a_2.o(base, 48f, 0.0f, 2), center)
        l1_2.c(
            Q9.c_2.a(cardModifier, I.g_2.a(16), composer, 48),
            null,
            null,
            null,
            f0.e.e(544065164, composer, T9.i_2(0, savedDate, phoneNumber)),
            composer,
            196608,
        )
        // Closes the inner node, then the outer one.
        composer.q(true)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = T9.h_2(savedDate, phoneNumber, modifier, changed, 0)
    }
}

fun BackupReminderScreen(
    savedDate: String,
    phoneNumber: String,
    onContinue: Function0<*>,
    modifier: j0.p_2,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(-669064914)
    // All four arguments are tested. Masking by 0x493 must give 1170, which needs every one to
    // report false.
    val dirty = changed or (if (composer.h(savedDate)) 4 else 2) or (if (composer.h(phoneNumber)) 32 else 16) or
        (if (composer.j(onContinue)) 256 else 128) or (if (composer.h(modifier)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.y()) {
        composer.O()
    } else {
        val headerContent = f0.e.e(-1754494892, composer, T9.i_2(1, savedDate, phoneNumber))
        val staticContent = T9.l_2.b
        val continueContent = f0.e.e(-932628053, composer, l2_2(3, onContinue))
        composer.U(1849434622)
        var dismissAction = composer.I()
        val empty = X.k_2.a
        // dismissAction has no key and is created only when the slot is empty, so onDismiss keeps
        // one instance at this call site.
        if (dismissAction === empty) {
            dismissAction = p2_2(18)
            composer.f0(dismissAction)
        }
        val onDismiss = dismissAction as Function0<*>
        var changeAction = f1.a_2.j(1849434622, composer, false)
        if (changeAction === empty) {
            changeAction = w0_2(18)
            composer.f0(changeAction)
        }
        val onChange = changeAction as Function1<*, *>
        composer.q(false)
        // (dirty shl 9) and 0x380000 moves the modifier slot from bits 10-12 to bits 19-21, the
        // slot of N2.f_2.b0's seventh argument. 0x36db6 fills the first six slots with 6.
        N2.f_2.b0(
            headerContent,
            staticContent,
            continueContent,
            null,
            onDismiss,
            onChange,
            modifier,
            null,
            composer,
            ((dirty shl 9) and 0x380000) or 0x36db6,
            128,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = T9.g_2(savedDate, phoneNumber, onContinue, modifier, changed, 0)
    }
}

fun MaskedTextRow(
    items: Ac.e,
    modifier: j0.p_2,
    maskedSymbol: String,
    length: Int,
    textStyle: X_2,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(929653888)
    val resultModifier: j0.p_2
    val resultSymbol: String
    val resultStyle: X_2
    var resultLength = length
    // Only items is tested; 0x2db0 presets slots 1 to 4.
    if (((changed or (if (composer.h(items)) 4 else 2) or 0x2db0) and 0x2493) == 9362 && composer.y()) {
        composer.O()
        resultModifier = modifier
        resultSymbol = maskedSymbol
        resultStyle = textStyle
    } else {
        composer.Q()
        // The caller's values are kept only when bit 0 of changed is set and composer.x() is
        // false. Otherwise the defaults below replace them.
        if ((changed and 1) != 0 && !composer.x()) {
            composer.O()
            resultModifier = modifier
            resultSymbol = maskedSymbol
            resultStyle = textStyle
        } else {
            resultModifier = j0.m_2.b
            resultStyle = composer.l(o2_2.a) as X_2
            // The default path overrides length as well, so the caller's length is used only on
            // the two skip paths.
            resultLength = 2
            resultSymbol = "\u2022"
        }
        composer.r()
        val columnPolicy = A.y_2.a(A.k_2.g(4f), j0.c_2.F, composer, 6)
        val compositeKey = composer.P_2
        val locals = composer.n()
        val materialized = j0.a_2.c(composer, resultModifier)
        val constructor = I0.j.b
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, columnPolicy, I0.j.f)
        X.b_2.B(composer, locals, I0.j.e)
        val setCompositeKey = I0.j.g
        if (composer.O || composer.I() != compositeKey) {
            f1.a_2.t(compositeKey, composer, compositeKey, setCompositeKey)
        }
        X.b_2.B(composer, materialized, I0.j.d)

        val prefix = f1.a_2.l(resultSymbol, " ".repeat(resultLength))
        val measurer = T0.u_2.i(composer)
        composer.U(-1633490746)
        val invalid = composer.h(resultStyle) or composer.h(measurer)
        // The prefix width is measured only when resultStyle or measurer reports true or the slot
        // is empty. The cached value is stored as an Int.
        var measuredWidth = composer.I()
        if (invalid || measuredWidth === X.k_2.a) {
            // Width of the prefix, used as the hanging indent of following lines
            measuredWidth = (V_2.a(measurer, prefix, resultStyle, 0L, 1020).c shr 32).toInt()
            composer.f0(measuredWidth)
        }
        val prefixWidth = (measuredWidth as Number).toInt()
        composer.q(false)
        val indent = (composer.l(A0_2.h) as g1.c_2).k0(prefixWidth)
        val textIndent = e1.r_2(indent, 1)
        val paragraphStyle = T0.E_2(0, textIndent, 503)
        composer.U(280683116)
        // Each item becomes its own text with the prefix in front.
        for (item in items as Iterable<T0.g_2>) {
            val builder = T0.d_2()
            builder.f(prefix)
            builder.d(item)
            val textLength = builder.a.length
            // The paragraph style covers the whole built string from 0 to textLength, prefix
            // included.
            builder.c.add(T0.c_2(paragraphStyle, 0, textLength, null, 8))
            o2_2.c(
                builder.l(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142,
            )
        }
        composer.q(false)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A9.i_2(items, resultModifier, resultSymbol, resultLength, resultStyle, changed)
    }
}

fun ConditionalCard(
    animate: Boolean,
    content: f0.d_2,
    composer: X.o_2,
    changed: Int,
    defaults: Int,
) {
    composer.W(-5025912)
    var animateValue = animate
    // composer.i(animateValue) is consulted only when defaults bit 0 is clear; a defaulted value
    // always reports 2.
    var dirty = if ((changed and 6) == 0) {
        (if ((defaults and 1) == 0 && composer.i(animateValue)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0x13) == 18 && composer.y()) {
        composer.O()
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.x()) {
            composer.O()
            // When animate came from its default, bits 1-3 (0xe) are cleared, so (dirty and 0xe)
            // below yields 0.
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else if ((defaults and 1) != 0) {
            // On the default path animateValue comes from Qa.b_2.N(composer), and the caller's
            // animate is discarded.
            animateValue = Qa.b_2.N(composer)
            dirty = dirty and 0xe.inv()
        }
        composer.r()
        Qa.O_2.c((dirty and 0xe) or 0x30, composer, f0.e.e(214781151, composer, A9.j(content, 5)), animateValue)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = o9.w_2(animateValue, content, changed, defaults, 1)
    }
}

fun ScreenTitle(
    title: String,
    modifier: j0.m_2,
    shape: I.f_2,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(-2007659132)
    // 0xcb0 is 0x30 | 0x80 | 0xc00. It presets slots 1 to 3, so only title is tested.
    val dirty = (if (composer.h(title)) 4 else 2) or changed or 0xcb0
    var modifierValue = modifier
    var shapeValue = shape
    if ((dirty and 0x493) == 1170 && composer.y()) {
        composer.O()
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.x()) {
            composer.O()
        } else {
            modifierValue = j0.m_2.b
            shapeValue = (composer.l(w1_2.a) as v1_2).d
        }
        // Clears the shape slot, bits 7-9.
        val adjustedDirty = dirty and 0x380.inv()
        composer.r()
        // (adjustedDirty and 0x7e) passes the title and modifier slots through unchanged. 0x180000
        // fills ContentTitle's content slot so it is not tested there.
        ContentTitle(
            title,
            modifierValue,
            null,
            (composer.l(O_2.a) as M_2).l,
            0L,
            shapeValue,
            null,
            composer,
            (adjustedDirty and 0x7e) or 0x180000,
            20,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = O1_2(title, modifierValue, shapeValue, changed)
    }
}

fun ContentTitle(
    title: String,
    modifier: j0.p_2?,
    icon: v0.c_2?,
    color: Long,
    contentColor: Long,
    shape: I.f_2?,
    content: f0.d_2?,
    composer: X.o_2,
    changed: Int,
    defaults: Int,
) {
    composer.W(1318101076)
    var dirty = if ((changed and 6) == 0) (if (composer.h(title)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 32 else 16)
    }
    // The icon slot is set to 0x80 without testing icon.
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    var colorValue = color
    var contentColorValue = contentColor
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composer.g(colorValue)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(contentColorValue)) 16384 else 8192)
    }
    var shapeValue = shape
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.h(shapeValue)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.j(content)) 1048576 else 524288)
    }
    // Masking by 0x92493 must give 599186 (0x92492), which needs all seven slots at 2 and bit 0
    // clear.
    val iconValue: v0.c_2?
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.O()
        iconValue = icon
    } else {
        composer.Q()
        val resolvedIcon: v0.c_2?
        var resolvedDirty: Int
        if ((changed and 1) != 0 && !composer.x()) {
            composer.O()
            // Slots of defaulted arguments are cleared: 0x380 for icon, 0x1f80 for icon and color
            // together, 0xe000 for contentColor and 0x70000 for shape.
            var skippedDirty = dirty and 0x380.inv()
            if ((defaults and 8) != 0) {
                skippedDirty = dirty and 0x1f80.inv()
            }
            if ((defaults and 0x10) != 0) {
                skippedDirty = skippedDirty and 0xe000.inv()
            }
            resolvedIcon = icon
            resolvedDirty = if ((defaults and 0x20) != 0) skippedDirty and 0x70000.inv() else skippedDirty
        } else {
            if (modifierDefault != 0) {
                modifierValue = j0.m_2.b
            }
            // The icon argument is replaced here whatever it was; it is used only on the skip
            // paths.
            resolvedIcon = Od.m_2.a(k9.d_2.x.value as Od.e, composer, 0)
            resolvedDirty = dirty and 0x380.inv()
            if ((defaults and 8) != 0) {
                colorValue = (composer.l(O_2.a) as M_2).r
                resolvedDirty = dirty and 0x1f80.inv()
            }
            if ((defaults and 0x10) != 0) {
                // contentColor is derived from colorValue, which may just have been defaulted, so
                // color must be resolved first.
                contentColorValue = A9.e.a(colorValue, composer)
                resolvedDirty = resolvedDirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                shapeValue = (composer.l(w1_2.a) as v1_2).b
                resolvedDirty = resolvedDirty and 0x70000.inv()
            }
        }
        composer.r()
        iconValue = resolvedIcon
        val surfaceContent = f0.e.e(-267335207, composer, app.phone.ui.H_2(content, resolvedIcon, contentColorValue, title))
        val shifted = resolvedDirty shr 3
        // Slot moves for V1_2.a: shr 3 with 0xe takes modifier from bits 4-6 to 1-3, shr 12 with
        // 0x70 takes shape from bits 16-18 to 4-6, and shr 3 with 0x380 takes color from bits
        // 10-12 to 7-9.
        V1_2.a(
            modifierValue,
            shapeValue,
            colorValue,
            0L,
            0.0f,
            0.0f,
            surfaceContent,
            composer,
            (shifted and 0xe) or 0xc00000 or ((resolvedDirty shr 12) and 0x70) or (shifted and 0x380),
            120,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = app.phone.ui.G_2(
            title, modifierValue, iconValue, colorValue, contentColorValue, shapeValue, content, changed, defaults,
        )
    }
}

fun FormSection(
    modifier: j0.p_2?,
    title: String?,
    colors: app.ui2.M_2?,
    swipeAction: Function0<*>?,
    content: f0.d_2,
    composer: X.o_2,
    changed: Int,
    defaults: Int,
) {
    composer.W(228390775)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        // A defaulted modifier reports 6 in slot 0 without being tested.
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val titleDefault = defaults and 2
    var titleValue = title
    if (titleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    // 0x6c00 presets slots 3 and 4; with swipeAction defaulted, 0x30000 also fills slot 5.
    var actionDirty = dirty or 0x6c00
    val actionDefault = defaults and 0x20
    var actionValue = swipeAction
    if (actionDefault != 0) {
        actionDirty = 0x36c00 or dirty
    } else if ((0x30000 and changed) == 0) {
        actionDirty = actionDirty or (if (composer.j(swipeAction)) 131072 else 65536)
    }
    val modifierValue: j0.p_2?
    val colorsValue: app.ui2.M_2?
    val fullDirty = if ((0x180000 and changed) == 0) {
        actionDirty or (if (composer.j(content)) 1048576 else 524288)
    } else {
        actionDirty
    }
    if ((fullDirty and 0x92493) == 599186 && composer.y()) {
        composer.O()
        modifierValue = modifier
        colorsValue = colors
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.x()) {
            composer.O()
            modifierValue = modifier
            colorsValue = colors
        } else {
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                resolvedModifier = j0.m_2.b
            }
            if (titleDefault != 0) {
                titleValue = null
            }
            composer.U(1580166235)
            val background = (composer.l(A9.e.c) as A9.d_2).G
            val foreground = q0.s_2.g
            // On the default path the colors argument is not read; the colors are always rebuilt
            // from A9.e.c and q0.s_2.g.
            colorsValue = app.ui2.M_2(background, foreground)
            composer.q(false)
            if (actionDefault != 0) {
                actionValue = null
            }
            modifierValue = resolvedModifier
        }
        composer.r()
        // colorsValue is non-null on the default path. On the skip paths it is the caller's
        // colors, which must then be non-null.
        val background = colorsValue!!.b
        Qa.a_2.k(
            null,
            (composer.l(A9.g_2.b) as A9.f_2).d,
            background,
            0L,
            f0.e.e(-902726532, composer, E9.l1_2(colorsValue, actionValue, modifierValue, titleValue, content)),
            composer,
            196608,
            25,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = o9.e(modifierValue, titleValue, colorsValue, actionValue, content, changed, defaults)
    }
}

fun PhoneNumberPrompt(
    phoneNumber: String,
    hasLabel: Boolean,
    eventReporter: EventReporter,
    modifier: j0.m_2,
    onKeepGoogleBackup: Function0<*>,
    onConfirmUseMobileNumber: Function0<*>,
    onReconfigureBackupViaPhone: Function0<*>,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(1072381968)
    // 0xc00 presets the modifier slot; the modifier argument is used only on the skip path.
    val dirty = changed or (if (composer.h(phoneNumber)) 4 else 2) or (if (composer.i(hasLabel)) 32 else 16) or
        (if (composer.j(eventReporter)) 256 else 128) or 0xc00 or
        (if (composer.j(onKeepGoogleBackup)) 16384 else 8192) or
        (if (composer.j(onConfirmUseMobileNumber)) 131072 else 65536) or
        (if (composer.j(onReconfigureBackupViaPhone)) 1048576 else 524288)
    val resultModifier: j0.m_2
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.O()
        resultModifier = modifier
    } else {
        resultModifier = j0.m_2.b
        val empty = X.k_2.a
        composer.U(-1633490746)
        // (dirty and 0x380000) == 1048576 holds when the onReconfigureBackupViaPhone slot is 4
        // (0x100000). The dismiss action is rebuilt then, when eventReporter reports true, or when
        // the slot is empty.
        val invalid = ((dirty and 0x380000) == 1048576) or composer.j(eventReporter)
        var dismissAction = composer.I()
        if (invalid || dismissAction === empty) {
            dismissAction = G0_2(onReconfigureBackupViaPhone, eventReporter, 2)
            composer.f0(dismissAction)
        }
        val onDismiss = dismissAction as Function0<*>
        composer.q(false)
        c3.g_2.h(
            onDismiss,
            null,
            f0.e.e(
                -710230183,
                composer,
                BackingUpContent(onKeepGoogleBackup, eventReporter, onConfirmUseMobileNumber, phoneNumber, hasLabel, 1),
            ),
            composer,
            384,
            2,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = K_2(
            phoneNumber,
            hasLabel,
            eventReporter,
            resultModifier,
            onKeepGoogleBackup,
            onConfirmUseMobileNumber,
            onReconfigureBackupViaPhone,
            changed,
        )
    }
}

fun AmountInput(
    amount: Y0.x_2,
    onAmountChange: Function1<*, *>,
    onAmountChangeSuggested: Function1<*, *>,
    fieldState: u9.m0_2?,
    currency: String,
    chipAmounts: Ac.b_2,
    modifier: j0.p_2?,
    keyboardOptions: j0_2?,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(578865658)
    // 0xc00000 presets the keyboardOptions slot. The modifier slot (bits 19-21) comes only from
    // changed, so skipping needs the caller to report it.
    val dirty = changed or (if (composer.h(amount)) 4 else 2) or (if (composer.j(onAmountChange)) 32 else 16) or
        (if (composer.j(onAmountChangeSuggested)) 256 else 128) or (if (composer.j(fieldState)) 2048 else 1024) or
        (if (composer.h(currency)) 16384 else 8192) or (if (composer.h(chipAmounts)) 131072 else 65536) or 0xc00000
    // keyboardOptions is used only on the skip path; otherwise j0_2.f is passed and recorded.
    val resultOptions: j0_2?
    if ((0x492493 and dirty) == 4793490 && composer.y()) {
        composer.O()
        resultOptions = keyboardOptions
    } else {
        resultOptions = j0_2.f
        // amount, onAmountChange and fieldState keep their slot positions (0xe, 0x70, 0x1c00).
        // 0x180, 0x6000 and 0x180000 fill the slots of modifier, the "0" argument and the options.
        Qa.e.j(
            amount,
            onAmountChange,
            modifier,
            fieldState,
            "0",
            null,
            resultOptions,
            false,
            0,
            0,
            null,
            f0.e.e(161911507, composer, C9.j(currency, 2)),
            f0.e.e(-1597448364, composer, C9.i_2(3, chipAmounts, onAmountChangeSuggested)),
            composer,
            (dirty and 0x1c00) or ((dirty and 0xe) or 0x6000 or (dirty and 0x70) or 0x180) or 0x180000,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = P2_2(
            amount, onAmountChange, onAmountChangeSuggested, fieldState, currency, chipAmounts, modifier,
            resultOptions, changed,
        )
    }
}
