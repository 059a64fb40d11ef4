package app.ui

import A.r_2
import A.u0_2

import Bb.L_2

import D9.E2_2
import D9.O1_2
import D9.r1_2

import E.P

import F.B_2
import F.Q
import F.l_2

import G0.e0_2

import kotlinx.coroutines.CoroutineScope as E_2

import I9.F0_2

import J0.A0_2
import J0.X0_2

import J9.j0_2

import O3.h0_2

import O9.y0_2

import Od.K_2

import P1.j

import Qa.N_2

import R8.f0_2

import T.M_2

import T0.O_2
import T0.X_2

import U7.G_2

import X.S_2
import X.U0_2
import X.W_2
import X.k_2
import X.z0_2

import account.AccountComponent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.a0_2

import app.velmerix.ui.g2_2

import bc.t_2

import common.CommonUi

import gd.d0_2

import j0.p_2

import java.lang.reflect.InvocationTargetException
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.util.Collections
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.measureTimedValue

import kotlinx.coroutines.delay

import network.Network

import platform.AppConfig
import platform.BuildType
import platform.Platform

import q0.f_2
import q0.q_2

import ramping.Ramping
import app.ramping2.RampingComponent
import ramping.RampingItem
import ramping.RampingLoaded
import ramping.RampingState
import ramping.RampingStatus
import ramping.RampingUnavailable

import root.RootComponent

import scanner.ScannerComponent

import send.SendComponent
import send.SendState
import send.SendValidation

import strings.AccountStrings
import strings.RampingStrings

import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals
import theme.TypographyLocals

import app.ui2.B0_2

import w.m0_2

import wallet.Amount
import wallet.Asset

import app.proto.m_2


fun AccountPlatformSheet(
  accountEmail: String,
  onClose: () -> Unit,
  onActionClick: () -> Unit,
  platform: Platform,
  composer: X.o_2,
  changed: Int,
) {
  val modifier = j0.m_2.b
  composer.W(331562236)
  // When the caller already set bits in changed and 6, that value is used for accountEmail's slot
  // and composer.h is not consulted.
  var dirty = if ((changed and 6) == 0) (if (composer.h(accountEmail)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.j(onClose)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.j(onActionClick)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.f(platform.ordinal)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.h(modifier)) 16384 else 8192)
  }
  // The five slots start at bits 1, 4, 7, 10 and 13, and 2 + 16 + 128 + 1024 + 8192 = 9362. The
  // body is skipped only when every slot holds 2 and bit 0 is clear.
  if ((dirty and 0x2493) == 9362 && composer.y()) {
    composer.O()
  } else {
    val title = Cb.i_2.M(AccountStrings.title.value as K_2, composer, 0)
    composer.U(100412423)
    val message: String
    if (accountEmail.isNotBlank()) {
      composer.U(2089376262)
      message =
        Cb.i_2.N(
          AccountStrings.messageWithEmail.value as K_2,
          arrayOf<Any?>(CommonUi.platformName(platform, composer), accountEmail),
          composer,
        )
      composer.q(false)
    } else {
      composer.U(2089499177)
      message =
        Cb.i_2.N(
          AccountStrings.message.value as K_2,
          arrayOf<Any?>(CommonUi.platformName(platform, composer)),
          composer,
        )
      composer.q(false)
    }
    composer.q(false)
    composer.U(803741399)
    val points =
      buildList {
        add(
          Cb.i_2.N(
            AccountStrings.firstPoint.value as K_2,
            arrayOf<Any?>(CommonUi.platformName(platform, composer)),
            composer,
          ),
        )
        add(
          Cb.i_2.N(
            AccountStrings.secondPoint.value as K_2,
            arrayOf<Any?>(CommonUi.platformName(platform, composer)),
            composer,
          ),
        )
      }
    composer.q(false)
    CommonUi.InfoSheet(
      title,
      message,
      f0_2.O(points),
      Cb.i_2.M(AccountStrings.actionLabel(), composer, 0),
      onClose,
      onActionClick,
      platform,
      composer,
      0x1ffe000 and (dirty shl 9),
    )
  }
  composer.s()?.d = Z9.f_2(accountEmail, onClose, onActionClick, platform, changed, 1)
}

fun AccountDoneDialog(
  onDismiss: () -> Unit,
  onDone: () -> Unit,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(-665488588)
  if (((changed or (if (composer.j(onDone)) 32 else 16)) and 0x13) == 18 && composer.y()) {
    composer.O()
  } else {
    T.l1_2.a(
      onDismiss,
      f0.e.e(-819756164, composer, D9.h2_2(23, onDone)),
      null,
      null,
      Z9.j.a,
      Z9.j.b,
      null,
      0L,
      0L,
      0L,
      0L,
      0.0f,
      null,
      composer,
      1769526,
      16284,
    )
  }
  composer.s()?.d = C9.h_2(onDismiss, onDone, changed, 1)
}

fun AccountScreen(
  component: AccountComponent,
  modifier: j0.m_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(-457362580)
  val resolvedModifier: j0.m_2
  if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
    composer.O()
    resolvedModifier = modifier
  } else {
    resolvedModifier = j0.m_2.b
    composer.U(1849434622)
    // showDialog starts false and is created once. The open and dismiss callbacks capture it and
    // are also remembered only once.
    var dialogHolder = composer.I()
    val empty = k_2.a
    if (dialogHolder === empty) {
      dialogHolder = X.b_2.w(false)
      composer.f0(dialogHolder)
    }
    val showDialog = dialogHolder as W_2
    composer.q(false)
    val email = X.b_2.o(component.email, composer).value as String
    composer.U(5004770)
    val closeChanged = composer.j(component)
    var closeHolder = composer.I()
    // The close reference is rebuilt whenever component changes, so it always targets the current
    // component.
    if (closeChanged || closeHolder === empty) {
      val reference = O9.N_2(0, component, AccountComponent::class.java, "onClose", "onClose()V", 0, 16)
      composer.f0(reference)
      closeHolder = reference
    }
    composer.q(false)
    val onClose = closeHolder as () -> Unit
    composer.U(5004770)
    var openHolder = composer.I()
    if (openHolder === empty) {
      openHolder = Da.L_2(23, showDialog)
      composer.f0(openHolder)
    }
    val onActionClick = openHolder as () -> Unit
    composer.q(false)
    // 24960 is 0x6180, which fills the onActionClick and modifier slots, so AccountPlatformSheet
    // does not compare those two.
    AccountPlatformSheet(email, onClose, onActionClick, AppConfig.platform, composer, 24960)
    if (showDialog.value as Boolean) {
      composer.U(5004770)
      var dismissHolder = composer.I()
      if (dismissHolder === empty) {
        dismissHolder = Da.L_2(24, showDialog)
        composer.f0(dismissHolder)
      }
      val onDismiss = dismissHolder as () -> Unit
      composer.q(false)
      composer.U(5004770)
      val doneChanged = composer.j(component)
      var doneHolder = composer.I()
      if (doneChanged || doneHolder === empty) {
        // The done action calls the same onClose method as the sheet's close action.
        val reference = O9.N_2(0, component, AccountComponent::class.java, "onClose", "onClose()V", 0, 17)
        composer.f0(reference)
        doneHolder = reference
      }
      composer.q(false)
      // 6 presets the first slot, so onDismiss is not compared.
      AccountDoneDialog(onDismiss, doneHolder as () -> Unit, composer, 6)
    }
  }
  composer.s()?.d = Z9.g_2(component, resolvedModifier, changed, 1)
}

fun RampingContent(
  ramping: Ramping,
  onClose: g2_2,
  onLinkClick: b9.h2_2,
  onContactSupport: () -> Unit,
  modifier: p_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(-1738166181)
  var dirty = if ((changed and 6) == 0) (if (composer.h(ramping)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.j(onClose)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.j(onLinkClick)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.j(onContactSupport)) 2048 else 1024)
  }
  val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.h(modifier)) 16384 else 8192) else dirty
  if ((flags and 0x2493) == 9362 && composer.y()) {
    composer.O()
  } else {
    composer.U(1849434622)
    // expanded starts false and is shared by the three content lambdas below.
    var expandedHolder = composer.I()
    if (expandedHolder === k_2.a) {
      expandedHolder = X.b_2.w(false)
      composer.f0(expandedHolder)
    }
    val expanded = expandedHolder as W_2
    composer.q(false)
    val fillModifier = modifier.c(androidx.compose.foundation.layout.d_2.c)
    val insets = A0.c_2.H(composer)
    T.s1_2.a(
      fillModifier,
      f0.e.e(-1659895009, composer, E2_2(ramping, onClose, expanded, 2)),
      f0.e.e(-1466963808, composer, C9.i_2(5, ramping, expanded)),
      null,
      null,
      0,
      0L,
      0L,
      insets,
      f0.e.e(-1876392854, composer, G9.o_2(ramping, onLinkClick, expanded, onContactSupport, 0)),
      composer,
      805306800,
      248,
    )
  }
  composer.s()?.d = E9.j1_2(ramping, onClose, onLinkClick, onContactSupport, modifier, changed, 1)
}

fun RampingUnavailableContent(
  onClose: g2_2,
  modifier: p_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(-2123121513)
  val dirty = if ((changed and 6) == 0) changed or (if (composer.j(onClose)) 4 else 2) else changed
  val flags = if ((changed and 0x30) == 0) dirty or (if (composer.h(modifier)) 32 else 16) else dirty
  if ((flags and 0x13) == 18 && composer.y()) {
    composer.O()
  } else {
    val fillModifier = modifier.c(androidx.compose.foundation.layout.d_2.c)
    val insets = A0.c_2.H(composer)
    T.s1_2.a(
      fillModifier,
      f0.e.e(-801753517, composer, r1_2(onClose, 3)),
      null,
      null,
      null,
      0,
      0L,
      0L,
      insets,
      G9.b_2.b,
      composer,
      805306416,
      252,
    )
  }
  composer.s()?.d = G9.m_2(onClose, changed, 0, modifier)
}

fun SheetContentHost(
  state: r7.p_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(189761923)
  val dirty = if ((changed and 6) == 0) (if (composer.h(state)) 4 else 2) or changed else changed
  // With one parameter, (dirty and 3) == 2 means state's slot reads unchanged and bit 0 is clear.
  if ((dirty and 3) == 2 && composer.y()) {
    composer.O()
  } else {
    val density = composer.l(A0_2.h) as g1.c_2
    composer.V(-980363571)
    var offsetHolder = composer.I()
    val empty = k_2.a
    if (offsetHolder === empty) {
      // offset starts at zero and is shared between the remembered position callback and the layer
      // block.
      offsetHolder = X.b_2.w(p0.c_2(0L))
      composer.f0(offsetHolder)
    }
    val offset = offsetHolder as W_2
    composer.q(false)
    val sheetSize = density.w((state.l.d() as p0.f_2).a)
    val sizeModifier =
      androidx.compose.foundation.layout.d_2.k(j0.m_2.b, g1.h_2.b(sheetSize), g1.h_2.a(sheetSize))
    composer.V(-980355282)
    var positionHolder = composer.I()
    if (positionHolder === empty) {
      positionHolder = y0_2(14, offset)
      composer.f0(positionHolder)
    }
    val onPositioned = positionHolder as Function1<Any?, Unit>
    composer.q(false)
    val positionedModifier = androidx.compose.ui.layout.a_2.e(sizeModifier, onPositioned)
    composer.V(-980351370)
    // The layer block is rebuilt only when state's slot reads 4.
    val stateChanged = (0xe and dirty) == 4
    var layerHolder = composer.I()
    if (stateChanged || layerHolder === empty) {
      layerHolder = r9.a_2(2, state, offset)
      composer.f0(layerHolder)
    }
    val layerBlock = layerHolder as Function1<Any?, Unit>
    composer.q(false)
    val layerModifier = androidx.compose.ui.graphics.a_2.a(positionedModifier, layerBlock)
    composer.V(733328855)
    val measurePolicy = r_2.e(j0.c_2.a, false, composer, 0)
    composer.V(-1323940314)
    val keyHash = composer.P_2
    val localMap = composer.n()
    val factory = I0.j.b
    val skippableContent = e0_2.h(layerModifier)
    composer.Y()
    if (composer.O) {
      composer.m(factory)
    } else {
      composer.i0()
    }
    X.b_2.B(composer, measurePolicy, I0.j.f)
    X.b_2.B(composer, localMap, I0.j.e)
    val setKeyHash = I0.j.g
    if (composer.O || composer.I() != keyHash) {
      f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
    }
    O.a_2.d(0, skippableContent, z0_2(composer), composer, 2058660585)
    val sheetContent = (state.e.value as s7.m_2?)?.i
    composer.V(-907030528)
    // With no sheet content set, the box is emitted empty.
    sheetContent?.invoke(composer, 0)
    composer.q(false)
    composer.q(false)
    composer.q(true)
    composer.q(false)
    composer.q(false)
  }
  composer.s()?.d = N7.a_2(state, changed, 2)
}

fun RootContent(
  component: RootComponent,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(1341431902)
  if ((((if (composer.j(component)) 4 else 2) or changed) and 3) == 2 && composer.y()) {
    composer.O()
  } else {
    composer.U(1849434622)
    var crossFadeHolder = composer.I()
    if (crossFadeHolder === k_2.a) {
      crossFadeHolder = A8.f_2(7)
      composer.f0(crossFadeHolder)
    }
    val useCrossFade = crossFadeHolder as Function1<Any?, Any?>
    composer.q(false)
    val shouldAnimate = app.velmerix.send.C1_2(12)
    val selector = g9.a_2(shouldAnimate, useCrossFade, 0)
    val animation = s3.i_2(selector)
    val content = f0.e.e(-1339555103, composer, D9.C1_2(component, 0))
    f0_2.d(component.stack, null, animation, content, composer, 3072, 2)
  }
  composer.s()?.d = Bb.I_2(component, changed, 1)
}

fun ProviderErrorContent(
  providerName: String,
  canContactSupport: Boolean,
  onContactSupport: () -> Unit,
  onClose: () -> Unit,
  modifier: j0.m_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(-1300758207)
  val resolvedModifier: j0.m_2
  val flags =
    changed or
      (if (composer.h(providerName)) 4 else 2) or
      (if (composer.i(canContactSupport)) 32 else 16) or
      (if (composer.j(onContactSupport)) 256 else 128) or
      // 0x6000 presets the modifier slot, so modifier is never compared.
      0x6000
  if ((flags and 0x2493) == 9362 && composer.y()) {
    composer.O()
    resolvedModifier = modifier
  } else {
    resolvedModifier = j0.m_2.b
    T.V1_2.a(
      null,
      (composer.l(T.w1_2.a) as T.v1_2).e,
      0L,
      0L,
      0.0f,
      0.0f,
      f0.e.e(-191636090, composer, G9.q_2(providerName, onContactSupport, onClose, canContactSupport)),
      composer,
      12582912,
      125,
    )
  }
  composer.s()?.d = G9.n_2(providerName, canContactSupport, onContactSupport, onClose, resolvedModifier, changed)
}

fun ProvideToggle(
  enabled: Boolean,
  content: f0.d_2,
  composer: X.o_2,
  changed: Int,
  defaults: Int,
) {
  var isEnabled = enabled
  composer.W(558463016)
  // Bit 0 of defaults means enabled was omitted. Its slot is preset and the value is replaced by
  // true before use.
  val useDefault = defaults and 1
  var dirty =
    if (useDefault != 0) {
      changed or 6
    } else if ((changed and 6) == 0) {
      (if (composer.i(isEnabled)) 4 else 2) or changed
    } else {
      changed
    }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.j(content)) 32 else 16)
  }
  if ((dirty and 0x13) == 18 && composer.y()) {
    composer.O()
  } else {
    if (useDefault != 0) {
      isEnabled = true
    }
    composer.U(5004770)
    // The toggle holder is rebuilt only when enabled's slot reads 4. content's slot is passed on
    // as dirty and 0x70.
    val enabledChanged = (dirty and 0xe) == 4
    var holder = composer.I()
    if (enabledChanged || holder === k_2.a) {
      holder = o9.y_2(isEnabled)
      composer.f0(holder)
    }
    val toggle = holder as o9.y_2
    composer.q(false)
    X0_2.a(toggle, content, composer, dirty and 0x70)
  }
  composer.s()?.d = o9.w_2(isEnabled, content, changed, defaults, 0)
}

fun AmountText(
  amount: Amount,
  style: X_2,
  modifier: p_2,
  fitText: Boolean,
  onTextLayout: Function1<Any?, Unit>?,
  composer: X.o_2,
  changed: Int,
) {
  var fit = fitText
  composer.W(608799009)
  val dirty =
    changed or
      (if (composer.j(amount)) 4 else 2) or
      (if (composer.h(style)) 32 else 16) or
      (if (composer.h(modifier)) 256 else 128) or
      0x6c00 or
      (if (composer.j(onTextLayout)) 131072 else 65536)
  // 74898 is 0x12492, meaning six slots unchanged. 0x6c00 fills the fourth and fifth slots without
  // comparing them.
  if ((0x12493 and dirty) == 74898 && composer.y()) {
    composer.O()
  } else {
    val shifted = dirty shl 3
    fit = true
    // The same style is passed as both value and text style, with fitText true and no placeholder.
    // The flags rebuild this function's slots at the callee's parameter positions.
    AmountTextContent(
      amount,
      modifier,
      style,
      style,
      true,
      null,
      onTextLayout,
      composer,
      ((dirty shl 6) and 0x1c00) or
        ((dirty and 0xe) or ((dirty shr 3) and 0x70) or (shifted and 0x380)) or
        0x36000 or
        (0x380000 and shifted),
      0,
    )
  }
  composer.s()?.d = G9.n_2(amount, style, modifier, fit, onTextLayout, changed, 4)
}

fun AmountTextContent(
  amount: Amount,
  modifier: p_2?,
  valueStyle: X_2,
  textStyle: X_2,
  fitText: Boolean,
  placeholder: String?,
  onTextLayout: Function1<Any?, Unit>?,
  composer: X.o_2,
  changed: Int,
  defaults: Int,
) {
  composer.W(-162807607)
  var dirty = if ((changed and 6) == 0) (if (composer.j(amount)) 4 else 2) or changed else changed
  // defaults marks omitted parameters: 2 for modifier, 0x10 for fitText, 0x20 for placeholder and
  // 0x40 for onTextLayout. A defaulted slot is filled without comparing the value.
  val defaultModifier = defaults and 2
  var currentModifier = modifier
  if (defaultModifier != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.h(modifier)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.h(valueStyle)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.h(textStyle)) 2048 else 1024)
  }
  val defaultFit = defaults and 0x10
  var currentFit = fitText
  if (defaultFit != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.i(fitText)) 16384 else 8192)
  }
  val defaultPlaceholder = defaults and 0x20
  var currentPlaceholder = placeholder
  if (defaultPlaceholder != 0) {
    dirty = dirty or 0x30000
  } else if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.h(placeholder)) 131072 else 65536)
  }
  val defaultOnTextLayout = defaults and 0x40
  var currentOnTextLayout = onTextLayout
  if (defaultOnTextLayout != 0) {
    dirty = dirty or 0x180000
  } else if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (composer.j(onTextLayout)) 1048576 else 524288)
  }
  // 0x92493 covers bit 0 and seven slots, and 599186 (0x92492) means all seven read unchanged.
  if ((dirty and 0x92493) == 599186 && composer.y()) {
    composer.O()
  } else {
    composer.Q()
    // When bit 0 of changed is set and composer.x() is false, the values passed in are kept and
    // the defaults below are not applied.
    if ((changed and 1) != 0 && !composer.x()) {
      composer.O()
    } else {
      if (defaultModifier != 0) {
        currentModifier = j0.m_2.b
      }
      if (defaultFit != 0) {
        currentFit = true
      }
      if (defaultPlaceholder != 0) {
        currentPlaceholder = null
      }
      if (defaultOnTextLayout != 0) {
        currentOnTextLayout = null
      }
    }
    composer.r()
    val mainSpan = textStyle.a
    val fontSize = mainSpan.b
    Z3.d_2.L(fontSize)
    // The small parts use half of the main font size.
    val smallStyle =
      X_2.a(
        textStyle,
        0L,
        Z3.d_2.e0(g1.o_2.c(fontSize) * 0.5f, 0xff00000000L and fontSize),
        null,
        null,
        null,
        0L,
        null,
        0,
        0L,
        null,
        null,
        16777213,
      )
    composer.U(-1839268383)
    val builder = T0.d_2()
    // Spans are appended in the fixed order start, startSmall, value, endSmall, end. start and end
    // use the full-size span, and the two small parts use the half-size one.
    builder.d(T0.i_2.a(amount.start, mainSpan))
    val smallSpan = smallStyle.a
    builder.d(T0.i_2.a(amount.startSmall, smallSpan))
    composer.U(-1839261838)
    val value = amount.value
    val valuePart: T0.g_2
    // The placeholder is shown only when value is empty and the placeholder is non-empty.
    // Otherwise value is shown with valueStyle, even when it is empty.
    if (value.length == 0 && currentPlaceholder != null && currentPlaceholder.length != 0) {
      val placeholderColor = (composer.l(ThemeLocals.colors) as AppColors).placeholder
      valuePart = T0.i_2.a(currentPlaceholder, O_2.a(valueStyle.a, placeholderColor, 0L, 65534))
    } else {
      valuePart = T0.i_2.a(value, valueStyle.a)
    }
    composer.q(false)
    builder.d(valuePart)
    builder.d(T0.i_2.a(amount.endSmall, smallSpan))
    builder.d(T0.i_2.a(amount.end, mainSpan))
    val text = builder.l()
    composer.q(false)
    if (currentFit) {
      composer.U(-1181929940)
      p3.c_2.j(text, currentModifier, null, 0L, 0L, currentOnTextLayout, composer, dirty and 0x380070)
      composer.q(false)
    } else {
      composer.U(-1181784178)
      composer.U(-1839235205)
      val layoutCallback: Function1<Any?, Unit>
      // Without a caller callback, a remembered app.modules.S_2(15) is passed, so B0_2.b never
      // receives null.
      if (currentOnTextLayout == null) {
        composer.U(1849434622)
        var callbackHolder = composer.I()
        if (callbackHolder === k_2.a) {
          callbackHolder = app.modules.S_2(15)
          composer.f0(callbackHolder)
        }
        layoutCallback = callbackHolder as Function1<Any?, Unit>
        composer.q(false)
      } else {
        layoutCallback = currentOnTextLayout
      }
      composer.q(false)
      B0_2.b(
        text,
        currentModifier,
        0L,
        0L,
        0L,
        0L,
        0,
        false,
        0,
        0,
        null,
        layoutCallback,
        null,
        composer,
        dirty and 0x70,
        0,
        196604,
      )
      composer.q(false)
    }
  }
  composer.s()?.d =
    T2.a_2(
      amount,
      currentModifier,
      valueStyle,
      textStyle,
      currentFit,
      currentPlaceholder,
      currentOnTextLayout,
      changed,
      defaults,
    )
}

fun PagerLayout(
  modifier: p_2,
  state: F.d_2,
  contentPadding: u0_2,
  flingBehavior: x.h_2,
  userScrollEnabled: Boolean,
  overscrollEffect: u.m_2?,
  beyondViewportPageCount: Int,
  pageSpacing: Float,
  pageSize: F.k_2,
  pageNestedScrollConnection: F.a_2,
  key: Function1<Any?, Any?>?,
  verticalAlignment: j0.g_2,
  snapPosition: x.m_2,
  pageContent: f0.d_2,
  composer: X.o_2,
  changed: Int,
  changed1: Int,
) {
  val orientation = m0_2.Horizontal
  val horizontalAlignment = j0.c_2.G
  composer.W(1125194810)
  var dirty = if ((changed and 6) == 0) changed or (if (composer.h(modifier)) 4 else 2) else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.h(state)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.h(contentPadding)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.i(false)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.h(orientation)) 16384 else 8192)
  }
  if ((changed and 0x30000) == 0) {
    dirty = dirty or (if (composer.h(flingBehavior)) 131072 else 65536)
  }
  if ((changed and 0x180000) == 0) {
    dirty = dirty or (if (composer.i(userScrollEnabled)) 1048576 else 524288)
  }
  if ((changed and 0xc00000) == 0) {
    dirty = dirty or (if (composer.h(overscrollEffect)) 8388608 else 4194304)
  }
  if ((changed and 0x6000000) == 0) {
    dirty = dirty or (if (composer.f(beyondViewportPageCount)) 67108864 else 33554432)
  }
  if ((changed and 0x30000000) == 0) {
    dirty = dirty or (if (composer.e(pageSpacing)) 536870912 else 268435456)
  }
  var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(pageSize)) 4 else 2) else changed1
  if ((changed1 and 0x30) == 0) {
    dirty1 = dirty1 or (if (composer.j(pageNestedScrollConnection)) 32 else 16)
  }
  if ((changed1 and 0x180) == 0) {
    dirty1 = dirty1 or (if (composer.j(key)) 256 else 128)
  }
  if ((changed1 and 0xc00) == 0) {
    dirty1 = dirty1 or (if (composer.h(horizontalAlignment)) 2048 else 1024)
  }
  if ((changed1 and 0x6000) == 0) {
    dirty1 = dirty1 or (if (composer.h(verticalAlignment)) 16384 else 8192)
  }
  if ((changed1 and 0x30000) == 0) {
    dirty1 = dirty1 or (if (composer.h(snapPosition)) 131072 else 65536)
  }
  if ((changed1 and 0x180000) == 0) {
    dirty1 = dirty1 or (if (composer.j(pageContent)) 1048576 else 524288)
  }
  // Each parameter owns a 3-bit slot in dirty or dirty1. A compared parameter writes 4 when the
  // check reports true and 2 otherwise. 0x12492493 selects bit 0 plus the low bit of ten slots.
  // 306783378 (0x12492492) means all ten read 2 and bit 0 is clear. dirty1 does the same for seven
  // slots with 0x92493 and 599186.
  if (composer.L(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
    // A negative count is reported through z.a_2.a before any state is remembered.
    if (beyondViewportPageCount < 0) {
      z.a_2.a(
        "beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount",
      )
    }
    val stateBits = dirty and 0x70
    val stateChanged = stateBits == 32
    var pageCountHolder = composer.I()
    val empty = k_2.a
    // The page-count lambda is rebuilt only when state's slot reads 4, which is 32 at this
    // position.
    if (stateChanged || pageCountHolder === empty) {
      pageCountHolder = F.f_2(state, 1)
      composer.f0(pageCountHolder)
    }
    val pageCount = pageCountHolder as Function0<Any?>
    val shifted3 = dirty shr 3
    val stateFlags = shifted3 and 0xe
    val shifted15 = dirty1 shr 15
    val providerFlags = stateFlags or (shifted15 and 0x70) or (dirty1 and 0x380)
    val latestContent = X.b_2.A(pageContent, composer)
    val latestKey = X.b_2.A(key, composer)
    // For a 3-bit slot s, s xor 6 > 4 holds only when s is 0, 1 or 3, and then composer.h decides.
    // For any other s the slot alone decides, and only 4 or 5 count as changed. Example: s = 4
    // gives 4 xor 6 = 2, so the second test returns true without calling composer.h.
    val providerChanged =
      ((((providerFlags and 0xe) xor 6) > 4 && composer.h(state)) || (providerFlags and 6) == 4) or
        composer.h(latestContent) or
        composer.h(latestKey) or
        composer.h(pageCount)
    var providerHolder = composer.I()
    if (providerChanged || providerHolder === empty) {
      val policy = S_2.d
      val intervalContent = X.b_2.r(policy, C.m_2(latestContent, latestKey, pageCount, 1))
      val itemProviderState = X.b_2.r(policy, C0.d_2(3, intervalContent, state))
      providerHolder =
        C.k_2(0, 2, U0_2::class.java, itemProviderState, "value", "getValue()Ljava/lang/Object;")
      composer.f0(providerHolder)
    }
    val itemProvider = providerHolder as wc.i_2
    var scopeHolder = composer.I()
    if (scopeHolder === empty) {
      scopeHolder = X.b_2.p(EmptyCoroutineContext, composer)
      composer.f0(scopeHolder)
    }
    val coroutineScope = scopeHolder as E_2
    var currentPageCountHolder = composer.I()
    if (stateChanged || currentPageCountHolder === empty) {
      currentPageCountHolder = F.f_2(state, 0)
      composer.f0(currentPageCountHolder)
    }
    val currentPageCount = currentPageCountHolder as Function0<Any?>
    val shifted9 = dirty shr 9
    val shiftedLeft15 = dirty1 shl 15
    // policyFlags moves slots from dirty and dirty1 into one word, so each measure-policy input is
    // tested at its own position below. If a parameter moves, both the shift here and its mask in
    // policyChanged must change together.
    val policyFlags =
      (dirty and 0xfff0) or
        (shifted9 and 0x70000) or
        (shifted9 and 0x380000) or
        ((dirty1 shl 21) and 0x1c00000) or
        (shiftedLeft15 and 0xe000000) or
        (shiftedLeft15 and 0x70000000)
    val policyStateChanged =
      (((policyFlags and 0x70) xor 0x30) > 32 && composer.h(state)) || (policyFlags and 0x30) == 32
    val policyChanged =
      ((((policyFlags and 0x380) xor 0x180) > 256 && composer.h(contentPadding)) ||
        (policyFlags and 0x180) == 256) or
        policyStateChanged or
        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.i(false)) ||
          (policyFlags and 0xc00) == 2048) or
        ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.h(orientation)) ||
          (policyFlags and 0x6000) == 16384) or
        ((((policyFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.h(horizontalAlignment)) ||
          (policyFlags and 0x6000000) == 67108864) or
        ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.h(verticalAlignment)) ||
          (policyFlags and 0x30000000) == 536870912) or
        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.e(pageSpacing)) ||
          (policyFlags and 0x180000) == 1048576) or
        ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.h(pageSize)) ||
          (policyFlags and 0xc00000) == 8388608) or
        ((((shifted15 and 0xe) xor 6) > 4 && composer.h(snapPosition)) || (shifted15 and 6) == 4) or
        composer.h(currentPageCount) or
        ((((policyFlags and 0x70000) xor 0x30000) > 131072 && composer.f(beyondViewportPageCount)) ||
          (policyFlags and 0x30000) == 131072) or
        composer.h(coroutineScope)
    var policyHolder = composer.I()
    if (policyChanged || policyHolder === empty) {
      val newPolicy =
        F.y_2(
          state,
          contentPadding,
          pageSpacing,
          pageSize,
          itemProvider,
          currentPageCount,
          verticalAlignment,
          beyondViewportPageCount,
          snapPosition,
          coroutineScope,
        )
      composer.f0(newPolicy)
      policyHolder = newPolicy
    }
    val measurePolicy = policyHolder as Function2<Any?, Any?, Any?>
    val semanticsChanged =
      ((((stateFlags xor 6) > 4) && composer.h(state)) || (shifted3 and 6) == 4) or composer.i(false)
    var semanticsHolder = composer.I()
    if (semanticsChanged || semanticsHolder === empty) {
      semanticsHolder = C.e(state, false, 1)
      composer.f0(semanticsHolder)
    }
    val semanticState = semanticsHolder as P
    // (dirty and 0x70000) == 131072 means flingBehavior's slot reads 4. A change in it or in state
    // rebuilds the fling wrapper.
    val flingChanged = stateChanged or ((dirty and 0x70000) == 131072)
    var flingHolder = composer.I()
    if (flingChanged || flingHolder === empty) {
      flingHolder = Q(flingBehavior, state)
      composer.f0(flingHolder)
    }
    val pagerFling = flingHolder as Q
    val bringIntoViewSpec = composer.l(w.g_2.a) as w.d_2
    val bringChanged = stateChanged or composer.h(bringIntoViewSpec)
    var bringHolder = composer.I()
    if (bringChanged || bringHolder === empty) {
      bringHolder = F.m_2(state, bringIntoViewSpec)
      composer.f0(bringHolder)
    }
    val pagerBringIntoViewSpec = bringHolder as F.m_2
    val emptyModifier = j0.m_2.b
    val beyondBoundsModifier: p_2
    // With user scroll disabled, the beyond-bounds and Q0.l_2 modifiers are replaced by the empty
    // modifier.
    if (userScrollEnabled) {
      composer.U(1935359245)
      val beyondFlags = stateFlags or ((dirty shr 21) and 0x70)
      val beyondChanged =
        ((((beyondFlags and 0xe) xor 6) > 4 && composer.h(state)) || (beyondFlags and 6) == 4) or
          ((((beyondFlags and 0x70) xor 0x30) > 32 && composer.f(beyondViewportPageCount)) ||
            (beyondFlags and 0x30) == 32)
      var beyondHolder = composer.I()
      if (beyondChanged || beyondHolder === empty) {
        beyondHolder = l_2(state, beyondViewportPageCount)
        composer.f0(beyondHolder)
      }
      beyondBoundsModifier =
        androidx.compose.foundation.lazy.layout.a_2.a(beyondHolder as l_2, state.w_3, orientation)
      composer.q(false)
    } else {
      composer.U(1935788068)
      composer.q(false)
      beyondBoundsModifier = emptyModifier
    }
    val layoutModifier =
      androidx.compose.foundation.lazy.layout.a_2.b(
        modifier.c(state.z_3).c(state.x),
        itemProvider,
        semanticState,
        orientation,
        userScrollEnabled,
      )
    val scrollModifier =
      if (userScrollEnabled) {
        layoutModifier.c(Q0.l_2.a(emptyModifier, false, F.r_2(false, state, coroutineScope)))
      } else {
        layoutModifier.c(emptyModifier)
      }
    E.C_2.a(
      itemProvider,
      androidx.compose.ui.input.nestedscroll.a_2.a(
        androidx.compose.foundation.a_2.j(
          scrollModifier.c(beyondBoundsModifier),
          state,
          orientation,
          userScrollEnabled,
          pagerFling,
          state.r,
          false,
          overscrollEffect,
          pagerBringIntoViewSpec,
        ).c(C0.J_2.a(emptyModifier, state, F.i_2(state, 0))),
        pageNestedScrollConnection,
        null,
      ),
      state.v,
      measurePolicy,
      composer,
      0,
    )
  } else {
    composer.O()
  }
  composer.s()?.d =
    F.e(
      modifier,
      state,
      contentPadding,
      flingBehavior,
      userScrollEnabled,
      overscrollEffect,
      beyondViewportPageCount,
      pageSpacing,
      pageSize,
      pageNestedScrollConnection,
      key,
      verticalAlignment,
      snapPosition,
      pageContent,
      changed,
      changed1,
    )
}

fun RampingScreen(
  component: RampingComponent,
  modifier: j0.m_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(564446245)
  var resolvedModifier = modifier
  if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
    composer.O()
  } else {
    val defaultModifier = j0.m_2.b
    val state = X.b_2.o(component.state, composer).value as RampingState
    val callbacks = component.callbacks
    val onClose = callbacks.onClose
    if (state is RampingUnavailable) {
      composer.U(1266970161)
      // 48 is 0x30, which presets the modifier slot.
      RampingUnavailableContent(onClose, defaultModifier, composer, 48)
      composer.q(false)
    } else {
      // Only RampingUnavailable and RampingLoaded are handled. Any other state reaches the throw.
      if (state !is RampingLoaded) {
        throw R8.p_2.g(1266968491, composer, false)
      }
      composer.U(1266975460)
      val ramping = state.ramping
      val onLinkClick = callbacks.onLinkClick
      composer.U(-1633490746)
      // The support callback captures state, so it is rebuilt whenever state or component changes.
      val contactChanged = composer.j(state) or composer.j(component)
      var contactHolder = composer.I()
      if (contactChanged || contactHolder === k_2.a) {
        contactHolder = B9.o_2(8, state, component)
        composer.f0(contactHolder)
      }
      val onContactSupport = contactHolder as () -> Unit
      composer.q(false)
      // 24576 is 0x6000, which presets the modifier slot of RampingContent.
      RampingContent(ramping, onClose, onLinkClick, onContactSupport, defaultModifier, composer, 24576)
      composer.q(false)
    }
    resolvedModifier = defaultModifier
  }
  composer.s()?.d = B9.p_2(component, changed, 9, resolvedModifier)
}

fun ScannerSheet(
  changed: Int,
  composer: X.o_2,
  onClose: () -> Unit,
  onResult: Function1<Any?, Unit>,
) {
  val modifier = j0.m_2.b
  composer.W(-1955879190)
  var dirty = if ((changed and 6) == 0) (if (composer.j(onClose)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.j(onResult)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.h(modifier)) 256 else 128)
  }
  if ((dirty and 0x93) == 146 && composer.y()) {
    composer.O()
  } else {
    var scopeHolder = composer.I()
    val empty = k_2.a
    if (scopeHolder === empty) {
      scopeHolder = X.b_2.p(EmptyCoroutineContext, composer)
      composer.f0(scopeHolder)
    }
    val coroutineScope = scopeHolder as E_2
    val sheetState = CommonUi.rememberSheetState(composer)
    composer.U(-1633490746)
    val sheetChanged = composer.j(sheetState)
    // onDismiss is rebuilt when onClose's slot reads 4 or sheetState changes.
    val dismissChanged = ((dirty and 0xe) == 4) or sheetChanged
    var dismissHolder = composer.I()
    if (dismissChanged || dismissHolder === empty) {
      dismissHolder = B9.o_2(20, sheetState, onClose)
      composer.f0(dismissHolder)
    }
    val onDismiss = dismissHolder as () -> Unit
    composer.q(false)
    composer.U(-1746271574)
    val resultChanged = composer.j(sheetState) or ((dirty and 0x70) == 32) or composer.j(coroutineScope)
    var contentHolder = composer.I()
    if (resultChanged || contentHolder === empty) {
      contentHolder = O1_2(onResult, sheetState, coroutineScope)
      composer.f0(contentHolder)
    }
    val content = contentHolder as Function2<Any?, Any?, Any?>
    composer.q(false)
    // dirty and 0x38e passes on the onClose and modifier slots.
    le.i_2.l(onClose, onDismiss, false, content, composer, dirty and 0x38e, 8)
  }
  composer.s()?.d = J9.d_2(onClose, onResult, changed)
}

fun ScannerScreen(
  component: ScannerComponent,
  modifier: j0.m_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(1353746600)
  var resolvedModifier = modifier
  if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
    composer.O()
  } else {
    resolvedModifier = j0.m_2.b
    // 384 is 0x180, which fills the third slot, so ScannerSheet does not compare its modifier.
    ScannerSheet(384, composer, component.onClose, component.onResult)
  }
  composer.s()?.d = G_2(component, changed, 4, resolvedModifier)
}

fun RampingItemRow(
  item: RampingItem,
  onClick: Function1<Any?, Unit>,
  modifier: j0.m_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(-1900353800)
  var resolvedModifier = modifier
  val flags =
    (if (composer.h(item)) 4 else 2) or changed or (if (composer.j(onClick)) 32 else 16) or 0x180
  if ((flags and 0x93) == 146 && composer.y()) {
    composer.O()
  } else {
    resolvedModifier = j0.m_2.b
    var title = item.title
    composer.U(-878895797)
    // A missing title falls back to RampingStrings.fallbackTitle.
    if (title == null) {
      title = Cb.i_2.M(RampingStrings.fallbackTitle.value as K_2, composer, 0)
    }
    composer.q(false)
    val status = item.status
    // UPCOMING and ONGOING use colour s. Every other status uses q.
    val isUpcoming = status == RampingStatus.UPCOMING
    val isOngoing = status == RampingStatus.ONGOING
    val color: Long
    if (!isUpcoming && !isOngoing) {
      composer.U(-1475668329)
      color = (composer.l(T.O_2.a) as M_2).q
      composer.q(false)
    } else {
      composer.U(-1475731600)
      color = (composer.l(T.O_2.a) as M_2).s
      composer.q(false)
    }
    X.b_2.a(
      O.a_2.c(color, T.X_2.a),
      f0.e.e(-629171656, composer, E2_2(item, onClick, title)),
      composer,
      56,
    )
  }
  composer.s()?.d = O1_2(item, onClick, resolvedModifier, changed, 2)
}

fun CenteredLabel(
  text: String,
  modifier: j0.m_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(-1589623124)
  val dirty = changed or (if (composer.h(text)) 4 else 2) or 0x30
  val resolvedModifier: j0.m_2
  if ((dirty and 0x13) == 18 && composer.y()) {
    composer.O()
    resolvedModifier = modifier
  } else {
    resolvedModifier = j0.m_2.b
    val boxModifier = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 40f, 0.0f, 2)
    val measurePolicy = r_2.d(j0.c_2.a, false)
    val keyHash = composer.P_2
    val localMap = composer.n()
    val materialized = j0.a_2.c(composer, boxModifier)
    val factory = I0.j.b
    composer.Y()
    if (composer.O) {
      composer.m(factory)
    } else {
      composer.i0()
    }
    X.b_2.B(composer, measurePolicy, I0.j.f)
    X.b_2.B(composer, localMap, I0.j.e)
    val setKeyHash = I0.j.g
    if (composer.O || composer.I() != keyHash) {
      f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
    }
    X.b_2.B(composer, materialized, I0.j.d)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val style =
      X_2.a(
        (composer.l(TypographyLocals.typography) as AppTypography).label,
        0L,
        0L,
        X0.m_2.w,
        null,
        null,
        0L,
        null,
        0,
        0L,
        null,
        null,
        16777211,
      )
    B0_2.a(
      text,
      boxScope.a(resolvedModifier, j0.c_2.e),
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
      style,
      composer,
      dirty and 0xe,
      0,
      65532,
    )
    composer.q(true)
  }
  composer.s()?.d = j0_2(text, resolvedModifier, changed, 0)
}

fun SendContent(
  asset: Asset,
  network: Network,
  onBack: () -> Unit,
  address: String,
  addressError: String?,
  onAddressChanged: (String) -> Unit,
  amount: String,
  amountError: String?,
  onAmountChanged: (String) -> Unit,
  canContinue: Boolean,
  onContinue: () -> Unit,
  modifier: p_2,
  composer: X.o_2,
  changed: Int,
  changed1: Int,
) {
  composer.W(-1483525307)
  // asset and network are compared by ordinal, so the enum value alone decides whether they
  // changed.
  var dirty = if ((changed and 6) == 0) (if (composer.f(asset.ordinal)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.f(network.ordinal)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.j(onBack)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.h(address)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.h(addressError)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.j(onAddressChanged)) 131072 else 65536)
  }
  if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (composer.h(amount)) 1048576 else 524288)
  }
  if ((0xc00000 and changed) == 0) {
    dirty = dirty or (if (composer.h(amountError)) 8388608 else 4194304)
  }
  if ((0x6000000 and changed) == 0) {
    dirty = dirty or (if (composer.j(onAmountChanged)) 67108864 else 33554432)
  }
  if ((0x30000000 and changed) == 0) {
    dirty = dirty or (if (composer.i(canContinue)) 536870912 else 268435456)
  }
  var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.j(onContinue)) 4 else 2) else changed1
  if ((changed1 and 0x30) == 0) {
    dirty1 = dirty1 or (if (composer.h(modifier)) 32 else 16)
  }
  if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.y()) {
    composer.O()
  } else {
    val sheetState = app.ui2.G_2.U(J3.I_2.c, composer, 0)
    val sheetContent = E9.l1_2(network, asset, address, sheetState, onContinue)
    app.ui2.G_2.j(sheetState, null, false, null, f0.e.e(-839323937, composer, sheetContent), composer, 24584, 14)
    val scrollState = Cb.i_2.K(composer)
    h0_2.k(
      modifier,
      f0.e.e(-1361067125, composer, E2_2(network, scrollState, onBack, 6)),
      f0.e.e(192020236, composer, J9.m0_2(sheetState, canContinue)),
      null,
      0L,
      0L,
      null,
      f0.e.e(
        -524943404,
        composer,
        J9.o0_2(
          scrollState,
          network,
          asset,
          addressError,
          address,
          onAddressChanged,
          amountError,
          amount,
          onAmountChanged,
        ),
      ),
      composer,
      ((dirty1 shr 3) and 0xe) or 0xc001b0,
      120,
    )
  }
  composer.s()?.d =
    J9.i0_2(
      asset,
      network,
      onBack,
      address,
      addressError,
      onAddressChanged,
      amount,
      amountError,
      onAmountChanged,
      canContinue,
      onContinue,
      modifier,
      changed,
      changed1,
    )
}

fun SendScreen(
  component: SendComponent,
  modifier: j0.m_2,
  composer: X.o_2,
  changed: Int,
) {
  composer.W(1497002192)
  val resolvedModifier: j0.m_2
  if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
    composer.O()
    resolvedModifier = modifier
  } else {
    resolvedModifier = j0.m_2.b
    val state = X.b_2.o(component.state, composer)
    val asset = (state.value as SendState).asset
    val network = (state.value as SendState).network
    val onBack = component.callbacks.onBack
    val address = (state.value as SendState).address
    val addressError = (state.value as SendState).addressError
    composer.U(5004770)
    val addressChanged = composer.j(component)
    var addressHolder = composer.I()
    val empty = k_2.a
    // Each method reference is rebuilt when component changes, so input always goes to the current
    // component.
    if (addressChanged || addressHolder === empty) {
      val reference =
        F0_2(
          1,
          component,
          SendComponent::class.java,
          "onAddressChanged",
          "onAddressChanged(Ljava/lang/String;)V",
          0,
          15,
        )
      composer.f0(reference)
      addressHolder = reference
    }
    composer.q(false)
    val onAddressChanged = addressHolder as (String) -> Unit
    val amount = (state.value as SendState).amount
    val amountError = (state.value as SendState).amountError
    composer.U(5004770)
    val amountChanged = composer.j(component)
    var amountHolder = composer.I()
    if (amountChanged || amountHolder === empty) {
      val reference =
        F0_2(
          1,
          component,
          SendComponent::class.java,
          "onAmountChanged",
          "onAmountChanged(Ljava/lang/String;)V",
          0,
          16,
        )
      composer.f0(reference)
      amountHolder = reference
    }
    composer.q(false)
    val onAmountChanged = amountHolder as (String) -> Unit
    // Continuing is allowed only when validation is SendValidation.Ok.
    val canContinue = (state.value as SendState).validation == SendValidation.Ok
    composer.U(5004770)
    val continueChanged = composer.j(component)
    var continueHolder = composer.I()
    if (continueChanged || continueHolder === empty) {
      val reference = I9.q_2(0, component, SendComponent::class.java, "onContinue", "onContinue()V", 0, 23)
      composer.f0(reference)
      continueHolder = reference
    }
    composer.q(false)
    // 48 in changed1 is 0x30, which presets SendContent's modifier slot.
    SendContent(
      asset,
      network,
      onBack,
      address,
      addressError,
      onAddressChanged,
      amount,
      amountError,
      onAmountChanged,
      canContinue,
      continueHolder as () -> Unit,
      resolvedModifier,
      composer,
      0,
      48,
    )
  }
  composer.s()?.d = B9.p_2(component, changed, 19, resolvedModifier)
}
