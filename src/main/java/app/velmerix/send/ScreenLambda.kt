/*
 * Groups seven composable bodies behind one class, with kind choosing which runs and the companion
 * holding one shared instance per kind. Kinds 0, 2, 3 and 4 each show one text label from a
 * different string resource inside a ButtonScope. Kind 5 places a spacer in a lazy list item.
 * Kinds 1 and 6 render the screen matching a router Child's instance. The label and spacer bodies
 * skip themselves when the flags show unchanged inputs and the composer is skipping; the child
 * bodies have no such check.
 */
package app.velmerix.send

import analytics.ScreenTracking
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import core.ResultScreens
import core.ScreenName
import core.WhenErrors
import functions.ComposableFunction3
import info.InfoScreens
import layout.ButtonScope
import layout.Spacers
import material.Texts
import recipients.RecipientListScreens
import resources.StringResources
import router.Child
import runtime.Composer
import scanner.QrScannerScreens
import setup.SetupScreens
import shared.AmountInputScreens
import shared.SendConfirmScreens
import shared.SendDialogs
import shared.SendSheets
import strings.ButtonLabels
import strings.ExtraLabels
import strings.LabelAccessors
import ui.ModifierCompanion

/** Several composable lambdas sharing one class; [kind] selects the body. */
class ScreenLambda(@JvmField val kind: Int) : ComposableFunction3 {
    /**
     * Every branch returns Unit, and receiver must match the kind (a ButtonScope, a Child or a
     * LazyItemScope), or the cast fails.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any = when (kind) {
        0 -> {
            receiver as ButtonScope
            val composer = composerArg as Composer
            val changed = (flags as Number).toInt()
            // Skips the group when the caller reports unchanged inputs.
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                // When skipped, the label from the previous composition is kept as is.
                composer.skipToGroupEnd()
            } else {
                Texts.text(
                    StringResources.stringResource(ButtonLabels.secondary(), composer, 0), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            Unit
        }
        // Picks the screen for a SlotChild by type (amount input, sheet, dialog or result), each
        // inside its own replace group, so switching type swaps the whole group.
        1 -> {
            val child = receiver as Child
            val composer = composerArg as Composer
            (flags as Number).toInt()
            // child.instance must be a SlotChild; a subtype other than the four handled throws the
            // error built by WhenErrors.noBranchMatched.
            val instance = child.instance as SlotChild
            if (instance is AmountSlotChild) {
                composer.startReplaceGroup(1155858051)
                // Slot screens here are rendered without any ScreenTracking call.
                AmountInputScreens.amountInputScreen(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else if (instance is SheetSlotChild) {
                composer.startReplaceGroup(1155861349)
                SendSheets.sendSheet(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else if (instance is DialogSlotChild) {
                composer.startReplaceGroup(1155864775)
                SendDialogs.sendDialog(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else {
                if (instance !is ResultSlotChild) {
                    throw WhenErrors.noBranchMatched(1155855685, composer, false)
                }
                composer.startReplaceGroup(1155868230)
                ResultScreens.resultScreen(instance.component, null, composer, 0)
                composer.endGroup(false)
            }
            Unit
        }
        // Same as kind 0 but with the ButtonLabels.secondaryAlt label.
        2 -> {
            receiver as ButtonScope
            val composer = composerArg as Composer
            val changed = (flags as Number).toInt()
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Texts.text(
                    StringResources.stringResource(ButtonLabels.secondaryAlt(), composer, 0), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            Unit
        }
        // Same as kind 0 with the ExtraLabels.tertiary label.
        3 -> {
            receiver as ButtonScope
            val composer = composerArg as Composer
            val changed = (flags as Number).toInt()
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Texts.text(
                    StringResources.stringResource(ExtraLabels.tertiary(), composer, 0), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            Unit
        }
        // Same pattern, taking the resource id from LabelAccessors.accountButton.
        4 -> {
            receiver as ButtonScope
            val composer = composerArg as Composer
            val changed = (flags as Number).toInt()
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Texts.text(
                    StringResources.stringResource(LabelAccessors.accountButton.value, composer, 0), null, 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            Unit
        }
        // Renders a Spacers.spacer inside a lazy list item, under the same skip check as the label
        // bodies.
        5 -> {
            receiver as LazyItemScope
            val composer = composerArg as Composer
            val changed = (flags as Number).toInt()
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Spacers.spacer(composer, d_2.j(ModifierCompanion.INSTANCE, 24f))
            }
            Unit
        }
        else -> {
            // Any kind from 6 up, or below 0, reaches this branch; the companion uses it as
            // SEND_STEP.
            val child = receiver as Child
            val composer = composerArg as Composer
            (flags as Number).toInt()
            // child.instance must be a SendChild; the type checks run in order, and anything
            // unmatched throws via WhenErrors.noBranchMatched.
            val instance = child.instance as SendChild
            if (instance is AmountInputChild) {
                composer.startReplaceGroup(-63970036)
                // Amount input, recipient list, confirm and QR scanner screens record a screen
                // view with ScreenTracking before rendering; result, info and setup screens do
                // not.
                ScreenTracking.trackScreen(ScreenName.SEND_AMOUNT_INPUT, composer, 6)
                AmountInputScreens.amountInputScreen(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else if (instance is ResultChild) {
                composer.startReplaceGroup(-63760073)
                ResultScreens.resultScreen(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else if (instance is RecipientListChild) {
                composer.startReplaceGroup(-63618837)
                ScreenTracking.trackScreen(ScreenName.RECIPIENT_LIST, composer, 6)
                RecipientListScreens.recipientList(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else if (instance is SendConfirmChild) {
                composer.startReplaceGroup(-63408626)
                ScreenTracking.trackScreen(ScreenName.SEND_CONFIRM, composer, 6)
                SendConfirmScreens.sendConfirm(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else if (instance is InfoChild) {
                composer.startReplaceGroup(-417680985)
                InfoScreens.infoScreen(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else if (instance is SetupChild) {
                composer.startReplaceGroup(-63109352)
                SetupScreens.setupScreen(instance.component, null, composer, 0)
                composer.endGroup(false)
            } else {
                if (instance !is QrScannerChild) {
                    throw WhenErrors.noBranchMatched(-417707106, composer, false)
                }
                composer.startReplaceGroup(-62972177)
                ScreenTracking.trackScreen(ScreenName.QR_SCANNER, composer, 6)
                QrScannerScreens.qrScanner(instance.component, null, composer, 8)
                composer.endGroup(false)
            }
            Unit
        }
    }

    /**
     * One shared instance per kind, so callers reuse these rather than constructing new
     * ScreenLambda objects; each constant's kind must match the branch it names.
     */
    companion object {
        @JvmField val SECONDARY_BUTTON = ScreenLambda(0)
        @JvmField val STATUS_CONTENT = ScreenLambda(1)
        @JvmField val SECONDARY_BUTTON_ALT = ScreenLambda(2)
        @JvmField val TERTIARY_BUTTON = ScreenLambda(3)
        @JvmField val ACCOUNT_BUTTON = ScreenLambda(4)
        @JvmField val LAZY_ITEM = ScreenLambda(5)
        @JvmField val SEND_STEP = ScreenLambda(6)
    }
}
