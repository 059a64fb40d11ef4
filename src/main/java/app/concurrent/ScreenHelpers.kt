/*
 * Renders parts of a balance, cash and phone-verification UI through an explicit Composer, and
 * keeps unrelated static helpers next to a base serialization decoder. Each UI function follows
 * the same steps: it opens a restart group and folds the caller's changed bits and its own
 * comparisons into a dirty mask. It skips when every parameter reads as unchanged; otherwise it
 * emits nodes and remembered callbacks, then stores a restart lambda that replays the call with
 * the same arguments. The screen functions read a component's flows and methods and pass plain
 * values and callbacks to the matching content functions. The other companion members cover
 * dependency binding, permission and app-op checks, lifecycle-aware flow collection, file-system
 * chores, URL parameter decoding and HTTP log text, while the class body forwards element reads to
 * primitive reads that subclasses implement.
 */
package app.concurrent

import activity.BackPressedDispatcher
import activity.CallbackOwner
import adapters.NoArgReference
import analytics.OnboardingScreen
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import androidx.compose.foundation.layout.FillElement
import weight.Weights
import animation.Animatable
import animation.Animations
import animation.Converters
import backhandler.BackHandlers
import backhandling.BackPressedCallback
import balance.Balance
import binders.ComponentActionLambda
import binders.ComponentRestartLambda
import borders.Borders
import cardactions.CardActions
import cardui.SignInClickLambda
import client.HttpResponse
import codegen.Codegen
import common.Common
import common.Packets
import composablelambdas.ComposableLambda
import composablelambdas.ComposableLambdas
import composables.CardDetails
import composables.ClickLambda
import composables.DialogRestartLambda
import composables.RowRestartLambda
import composables.SignInContentLambda
import composables.SnackbarLambda
import composables.TopBarLambda
import composables.WithdrawContentLambda
import composeresources.DrawableResource
import composeresources.Painters
import org.jetbrains.compose.resources.StringResource
import coroutinefunctions.DragHandler
import coroutinescope.CoroutineScope
import de.jensklingenberg.ktorfit.Response
import decoding.CompositeDecoder
import decoding.Decoder
import density.Density
import descriptors.Descriptor
import details.DetailsRestartLambda
import dimensions.Dimensions
import drawables.AppDrawables
import errors.HttpFailure
import files.FileSystem
import files.Path
import app.flow2.Flow
import flows.StateFlow
import fonts.FontWeights
import geometry.Offset
import geometry.Rect
import geometry.Size
import gestures.Orientation
import gestures.Scrollables
import graphics.Colors
import graphics.Rectangles
import home.AmountContentLambda
import home.AmountRestartLambda
import home.ButtonCutoutPath
import home.ExpandDragLambda
import home.PhoneReference
import home.PositionLambda
import home.TextRestartLambda
import homestate.LocalCurrencySwitchData
import homestate.ShowSnackbarEffect
import homestate.SnackbarRequest
import http.ContentType
import http.Parameters
import app.dispatch.QueryParams
import http.QueryParamsBuilder
import app.dispatch.QueryParamsImpl
import app.dispatch.SwitchLambda
import http.UrlCodec
import injection.DefinitionBinding
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import java.util.Objects
import keypad.KeypadRestartLambda
import app.ui2.BackspaceKey
import keys.Buttons
import app.ui2.DigitKey
import keys.KeypadFormat
import keys.LocaleSeparatorKey
import keys.StandardSeparatorKey
import kio.Source
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import lambdas.HeaderRestartLambda
import lambdas.IntSwitchLambda
import lambdas.KeypadLambda
import lambdas.ResendRestartLambda
import layoutbase.Arrangements
import layoutbase.Boxes
import layoutbase.Columns
import layoutbase.Containers
import layoutbase.Rows
import lifecyclecompose.LifecycleCollectLambda
import lifecyclecompose.LifecycleLocals
import logging.HeaderNameComparator
import logging.LogLevel
import material.ColorScheme
import material.ColorSchemeLocals
import material.Icons
import material.Scaffolds
import material.SnackbarHostState
import material.Texts
import material.Typography
import material.TypographyLocals
import messages.UserMessage
import messaging.MessageSnackbars
import modifiers.ModifierExtensions
import nodes.NodeSetters
import phone.CompletedStep
import phone.EnterPhoneNumberStep
import phone.Launchers
import ui.registration.PhoneStep
import phone.VerificationStatus
import phone.VerifyActionLambda
import phone.VerifyContentLambda
import phone.VerifyContentRestartLambda
import phone.VerifyPhoneComponent
import phone.VerifyPhoneComposables
import phone.VerifyPhoneNumberStep
import phone.VerifyPhoneState
import phone.VerifyRestartLambda
import platform.Locals
import preconditions.Preconditions
import references.OneArgReference
import resourceui.CommonUi
import restart.CardRestartLambda
import restartscreens.ScreenRestartLambda
import runtime.Composer
import runtime.EmptyMarkers
import runtime.MutableState
import runtime.ProduceStateCoroutine
import runtime.Runtime
import screens.ScreenUi
import serialcore.DeserializationStrategy
import serialcore.SerializationException
import serialinternal.SerialDescriptor
import shapes.CornerShape
import shapes.CustomShape
import shapes.Shapes
import shared.Extensions
import statehosting.HoistedState
import strings.AddCashStrings
import strings.CommonStrings
import strings.LeaveStrings
import strings.OtpStrings
import strings.WithdrawStrings
import text.AnnotatedStringBuilder
import text.SpanStyle
import text.TextStyle
import textalign.TextAlign
import throttle.ClickThrottle
import toastactions.ToastAction
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import app.strings.ErrorMessage
import values.StringValuesBuilder
import values.StringValuesEditor
import withdraw.WithdrawRestartLambda
import withdrawal.AmountChangeReference
import withdrawal.BackReference
import withdrawal.WithdrawAmountComponent
import withdraw.WithdrawAmountSelectionScreenState
import withdrawal.WithdrawTopBarLambda

/**
 * Decoder that reads nested and inline structures with itself: beginStructure and decodeInline
 * return this, and every element read drops its descriptor and index and calls the matching
 * single-value read. Subclasses must implement the long, int, byte and short reads. The string,
 * float, double, boolean, char and enum reads first call decodeValue, whose default throws
 * SerializationException.
 */
public abstract class ScreenHelpers : Decoder, CompositeDecoder {

    public companion object {

        /**
         * Emits a rounded card as a row: a box holding the icon tinted primary, followed by the
         * label in onPrimary, with labelMedium when highlighted and labelLarge otherwise. The
         * dirty mask gives each parameter a three-bit slot from bit 1 upward, in declaration
         * order. The low bit of a slot means unchanged and the middle bit means changed; bit 0
         * stands apart from the slots.
         */
        @JvmStatic
        public fun ActionCard(
            onClick: Function0<*>,
            label: StringResource,
            icon: DrawableResource,
            iconDescription: StringResource,
            highlighted: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1720152347)
            // For each parameter whose two low slot bits are zero in changed, the caller left the
            // comparison open. The composer then compares the value and sets 4 (changed) or 2
            // (unchanged), shifted to that slot; otherwise the caller's bits are kept as given.
            // For label the slot starts at bit 4, so the values are 32 and 16.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(iconDescription)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(highlighted)) 16384 else 8192)
            }
            // modifier occupies the sixth slot, bits 16-18, hence 131072 for changed and 65536 for
            // unchanged.
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.changed(modifier)) 131072 else 65536) else dirty
            // 0x12493 selects bit 0 and the unchanged bit of all six slots (bits 1, 4, 7, 10, 13,
            // 16). The result equals 0x12492 only when all six parameters read as unchanged and
            // bit 0 is clear. Even then the body is skipped only if the composer allows skipping;
            // otherwise everything below recomposes.
            if ((0x12493 and dirtyAll) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val shape = Shapes.rounded
                val labelStyle: TextStyle
                // Both branches open replace groups with different keys so the composer can tell
                // which branch ran last time; the single end(false) after the if/else closes
                // whichever one was opened.
                if (highlighted) {
                    composer.startReplaceGroup(-495993338)
                    labelStyle = (composer.consume(TypographyLocals.local) as Typography).labelMedium
                } else {
                    composer.startReplaceGroup(-495991995)
                    labelStyle = (composer.consume(TypographyLocals.local) as Typography).labelLarge
                }
                composer.end(false)
                val centerVertically = Alignments.centerVertically
                val spacing = 8f
                val arrangement = Arrangements.spacedByAligned(spacing, Alignments.start)
                // The caller's modifier is clipped to the card shape first, and onClick enters the
                // modifier chain only at this step; the colored layer, border and outer values are
                // stacked on top of it.
                val clickableModifier = androidx.compose.foundation.a_2.e(ModifierExtensions.clip(modifier, shape), false, null, onClick, 7)
                val colorsLocal = ColorSchemeLocals.local
                // The border is 2 units wide in onPrimary at 40% alpha and uses the same rounded
                // shape as the clip, and the layer under it takes primary with that shape, so
                // every outline follows one shape.
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    Borders.border(
                        androidx.compose.foundation.a_2.b(
                            clickableModifier,
                            (composer.consume(colorsLocal) as ColorScheme).primary,
                            shape,
                        ),
                        2f,
                        Colors.withAlpha(0.4f, (composer.consume(colorsLocal) as ColorScheme).onPrimary),
                        shape,
                    ),
                    12f,
                    spacing,
                )
                val rowPolicy = Rows.rowMeasurePolicy(arrangement, centerVertically, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
                val constructor = NodeSetters.constructor
                // Every layout node here is emitted in a fixed order. Start a reusable node,
                // create it on first insertion or reuse the existing one, then write measure
                // policy, composition locals, key hash and modifier into it. The matching
                // end(true) must come only after all children are emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Runtime.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setCompositionLocalMap
                Runtime.setNodeValue(composer, rowLocals, setLocals)
                val setHash = NodeSetters.setCompositeKeyHash
                // The compound key hash is written only for a fresh node or when the value
                // remembered in the slot differs from the current hash, so an unchanged node is
                // not updated again.
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    Codegen.applyCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                Runtime.setNodeValue(composer, rowMaterialized, setModifier)
                val companion = ModifierCompanion.instance
                // The icon box is clipped to the card shape and paired with onPrimary and the
                // plain rectangle shape, where the row used primary; the same reusable-node
                // sequence as the row follows.
                val boxModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        ModifierExtensions.clip(companion, shape),
                        (composer.consume(colorsLocal) as ColorScheme).onPrimary,
                        Rectangles.shape,
                    ),
                    4f,
                )
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Runtime.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                Runtime.setNodeValue(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    Codegen.applyCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                Runtime.setNodeValue(composer, boxMaterialized, setModifier)
                // The change flags for icon sit in slot 2 (bits 7-9). Shifting right by 6 and
                // masking with 0xe moves them to slot 0, the callee's first slot, so a changed
                // icon (256) arrives as 4.
                val painter = Painters.painterResource(icon, composer, (dirtyAll shr 6) and 0xe)
                val tint = (composer.consume(colorsLocal) as ColorScheme).primary
                // iconDescription's flags move from slot 3 (bits 10-12) to slot 0 through shr 9;
                // the 384 passed to Icon sets both low bits of its third slot.
                Icons.Icon(
                    painter,
                    CommonUi.stringResource(iconDescription, composer, (dirtyAll shr 9) and 0xe),
                    androidx.compose.foundation.layout.d_2.j(companion, 24f),
                    tint,
                    composer,
                    384,
                    0,
                )
                // Closes the icon box node, so the Text below becomes the row's second child
                // rather than a child of the box.
                composer.end(true)
                // label's flags move from slot 1 to slot 0 through shr 3; the text takes onPrimary
                // and the style chosen by highlighted above.
                Texts.Text(
                    CommonUi.stringResource(label, composer, (dirtyAll shr 3) and 0xe), null,
                    (composer.consume(colorsLocal) as ColorScheme).onPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    null, labelStyle, composer, 0, 3120, 55290,
                )
                // Closes the row node opened before the icon box.
                composer.end(true)
            }
            // endRestartGroup returns a scope only when this call can be recomposed on its own.
            // Its block then re-invokes the card with the same arguments and the original changed,
            // not the computed dirty mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CardRestartLambda(onClick, label, icon, iconDescription, highlighted, modifier, changed)
            }
        }

        /**
         * Lays out an add-cash card and a withdraw card side by side, 8 units apart, each with
         * weight 1, and passes highlighted to both. Unlike ActionCard it compares all three
         * parameters whatever changed says, and it never compares modifier. Skipping therefore
         * needs modifier's unchanged bit (bit 10) to be set already in the caller's changed.
         */
        @JvmStatic
        public fun TwoActionRow(
            onAddCashClick: Function0<*>,
            onWithdrawClick: Function0<*>,
            highlighted: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(2020587157)
            val dirty = changed or (if (composer.changedInstance(onAddCashClick)) 4 else 2) or
                (if (composer.changedInstance(onWithdrawClick)) 32 else 16) or
                (if (composer.changedBoolean(highlighted)) 256 else 128)
            // 0x493 against 0x492 (1170) checks bit 0 and the unchanged bit of four slots: the
            // three compared parameters and the modifier slot.
            if ((dirty and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8f), Alignments.top, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Runtime.setNodeValue(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                Runtime.setNodeValue(composer, locals, NodeSetters.setCompositionLocalMap)
                val setHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    Codegen.applyCompositeKeyHash(hash, composer, hash, setHash)
                }
                Runtime.setNodeValue(composer, materialized, NodeSetters.setModifier)
                val weight = 1.0f
                // The weight of 1.0 is checked to be positive and clamped to at most
                // Float.MAX_VALUE before Weights.weight is built; with the literal 1.0f both
                // checks always pass.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val addCashWeight = Weights.weight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val addCashLabel = AddCashStrings.addCash()
                val addCashIcon = AppDrawables.addCash.value as DrawableResource
                // The add-cash card uses the same string for its label and its icon description.
                val addCashDescription = AddCashStrings.addCash()
                // Shifting dirty left by 6 and masking with 0xe000 moves highlighted's flags from
                // slot 2 (bits 7-9) to slot 4 (bits 13-15), which is ActionCard's highlighted
                // slot; a changed highlighted (256) becomes 16384.
                val weightFlags = (dirty shl 6) and 0xe000
                // onAddCashClick's slot-0 flags pass through as they are. ActionCard's label,
                // icon, description and modifier slots stay zero, so ActionCard compares those
                // four itself.
                ActionCard(
                    onAddCashClick, addCashLabel, addCashIcon, addCashDescription, highlighted, addCashWeight, composer,
                    (dirty and 0xe) or weightFlags,
                )
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val withdrawWeight = Weights.weight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                val withdrawLabel = WithdrawStrings.withdraw()
                // onWithdrawClick's flags move from slot 1 to slot 0 through shr 3; the withdraw
                // card reuses the same highlighted flags and an equal weight.
                ActionCard(
                    onWithdrawClick, withdrawLabel, AppDrawables.withdraw.value as DrawableResource,
                    WithdrawStrings.withdraw(), highlighted, withdrawWeight, composer,
                    ((dirty shr 3) and 0xe) or weightFlags,
                )
                // Closes the row node after both cards are emitted.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RowRestartLambda(onAddCashClick, onWithdrawClick, highlighted, modifier, changed)
            }
        }

        /**
         * Emits a column with a balance title and, below it, a full-width row holding the balance
         * amount and, when visible, a currency switch. Three remembered states (bounds, offset and
         * size) are shared by three PositionLambda callbacks. Each callback takes spacingPx,
         * amountSectionPositioned, the three states in a different order and its own index 0, 1 or
         * 2. A tap on the amount calls onToggleStealthMode.
         */
        @JvmStatic
        public fun BalanceAmountRow(
            balance: Balance,
            localCurrencySwitchData: LocalCurrencySwitchData,
            onLocalCurrencyChange: Function1<*, *>,
            onToggleStealthMode: Function0<*>,
            amountSectionPositioned: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1467374583)
            // All five parameters are compared unconditionally and OR'ed with changed, filling
            // slots from balance (bits 1-3) to amountSectionPositioned (bits 13-15).
            val dirty = changed or (if (composer.changedInstance(balance)) 4 else 2) or
                (if (composer.changed(localCurrencySwitchData)) 32 else 16) or
                (if (composer.changedInstance(onLocalCurrencyChange)) 256 else 128) or
                (if (composer.changedInstance(onToggleStealthMode)) 2048 else 1024) or
                (if (composer.changedInstance(amountSectionPositioned)) 16384 else 8192)
            // 0x2493 against 9362 (0x2492) checks bit 0 and the unchanged bit of all five slots.
            if ((dirty and 0x2493) == 9362 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1849434622)
                // Each of the three states is created on first composition, while the slot still
                // holds the empty marker, and reused afterwards; they start at Rect.zero and at
                // packed value 0 for offset and size.
                var boundsSlot = composer.rememberedValue()
                val empty = EmptyMarkers.empty
                if (boundsSlot === empty) {
                    boundsSlot = Runtime.mutableStateOf(Rect.zero)
                    composer.updateRememberedValue(boundsSlot)
                }
                val boundsState = boundsSlot as MutableState
                var offsetSlot = Codegen.restartReplaceGroup(1849434622, composer, false)
                if (offsetSlot === empty) {
                    offsetSlot = Runtime.mutableStateOf(Offset(0L))
                    composer.updateRememberedValue(offsetSlot)
                }
                val offsetState = offsetSlot as MutableState
                var sizeSlot = Codegen.restartReplaceGroup(1849434622, composer, false)
                if (sizeSlot === empty) {
                    sizeSlot = Runtime.mutableStateOf(Size(0L))
                    composer.updateRememberedValue(sizeSlot)
                }
                val sizeState = sizeSlot as MutableState
                composer.end(false)
                val spacing = 8f
                // spacingPx is 8 units converted with the current density, so it can change while
                // no parameter changes; that is why it is a key of each positioning callback.
                val spacingPx = Dimensions.toPx(spacing, composer)
                val companion = ModifierCompanion.instance
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ComposedModifiers.materialize(composer, companion)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Runtime.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setCompositionLocalMap
                Runtime.setNodeValue(composer, columnLocals, setLocals)
                val setHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    Codegen.applyCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                Runtime.setNodeValue(composer, columnMaterialized, setModifier)
                val title = CommonUi.stringResource(CommonStrings.balanceLabel.value as StringResource, composer, 0)
                val typographyLocal = TypographyLocals.local
                val titleStyle = (composer.consume(typographyLocal) as Typography).bodyLarge
                composer.startReplaceGroup(-1224400529)
                // The title callback is rebuilt when spacingPx differs from the value stored for
                // this call or when amountSectionPositioned's slot (mask 0xe000) equals exactly
                // 16384, its changed bit. An unchanged slot (8192) or any other slot value keeps
                // the stored callback.
                val spacingChanged = composer.changedFloat(spacingPx)
                val positionedFlags = dirty and 0xe000
                val titleInvalid = spacingChanged or (positionedFlags == 16384)
                var titlePositionedSlot = composer.rememberedValue()
                if (titleInvalid || titlePositionedSlot === empty) {
                    titlePositionedSlot = PositionLambda(spacingPx, amountSectionPositioned, boundsState, offsetState, sizeState, 0)
                    composer.updateRememberedValue(titlePositionedSlot)
                }
                val onTitlePositioned = titlePositionedSlot as Function1<*, *>
                composer.end(false)
                // The title text's modifier is built from the companion and onTitlePositioned, and
                // the text uses bodyLarge.
                Texts.Text(
                    title, androidx.compose.ui.layout.a_2.d(companion, onTitlePositioned), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65532,
                )
                val spaceBetween = Arrangements.spaceBetween
                val centerVertically = Alignments.centerVertically
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                // The amount row spaces its children apart and centers them vertically inside the
                // fill-width element.
                val rowPolicy = Rows.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composer, fillMaxWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Runtime.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                Runtime.setNodeValue(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    Codegen.applyCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                Runtime.setNodeValue(composer, rowMaterialized, setModifier)
                // The amount style is displayMedium with onPrimary as its color.
                val amountStyle = TextStyle.copy(
                    (composer.consume(typographyLocal) as Typography).displayMedium,
                    (composer.consume(ColorSchemeLocals.local) as ColorScheme).onPrimary, 0L, null, null, null, 0L, null,
                    0, 0L, null, null, 16777214,
                )
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 0.0f, spacing, 0.0f, 11)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // Weight 1 is added after the padding, with the same positivity check as above.
                val weightedModifier = paddedModifier.then(Weights.weight(1.0f, true))
                composer.startReplaceGroup(-1224400529)
                // Same keys as the title callback; this instance gets index 1 and a different
                // order of the three states.
                val amountInvalid = composer.changedFloat(spacingPx) or (positionedFlags == 16384)
                var amountPositionedSlot = composer.rememberedValue()
                if (amountInvalid || amountPositionedSlot === empty) {
                    amountPositionedSlot = PositionLambda(spacingPx, amountSectionPositioned, offsetState, boundsState, sizeState, 1)
                    composer.updateRememberedValue(amountPositionedSlot)
                }
                val onAmountPositioned = amountPositionedSlot as Function1<*, *>
                composer.end(false)
                val positionedModifier = androidx.compose.ui.layout.a_2.d(weightedModifier, onAmountPositioned)
                composer.startReplaceGroup(5004770)
                // The toggle click is rebuilt only when onToggleStealthMode's slot (bits 10-12)
                // equals 2048, its changed bit.
                val toggleChanged = (dirty and 0x1c00) == 2048
                var toggleSlot = composer.rememberedValue()
                if (toggleChanged || toggleSlot === empty) {
                    toggleSlot = ClickLambda(3, onToggleStealthMode)
                    composer.updateRememberedValue(toggleSlot)
                }
                val onAmountClick = toggleSlot as Function0<*>
                composer.end(false)
                // onAmountClick enters the chain here, after the padding, the weight and the
                // positioning callback.
                val clickableModifier = androidx.compose.foundation.a_2.e(positionedModifier, false, null, onAmountClick, 7)
                composer.startReplaceGroup(-1224400529)
                val sizeInvalid = composer.changedFloat(spacingPx) or (positionedFlags == 16384)
                var amountSizedSlot = composer.rememberedValue()
                if (sizeInvalid || amountSizedSlot === empty) {
                    // The third callback, index 2, goes to BalanceText as its own argument instead
                    // of into the modifier chain.
                    amountSizedSlot = PositionLambda(spacingPx, amountSectionPositioned, sizeState, boundsState, offsetState, 2)
                    composer.updateRememberedValue(amountSizedSlot)
                }
                val onAmountSized = amountSizedSlot as Function1<*, *>
                composer.end(false)
                // balance's slot-0 flags are passed through as they are, so BalanceText sees the
                // same change state for balance.
                Extensions.BalanceText(balance, amountStyle, clickableModifier, false, onAmountSized, composer, dirty and 0xe)
                // The switch sits in its own replace group so the composer can track whether it
                // was emitted last time when isVisible flips.
                composer.startReplaceGroup(-718305986)
                if (localCurrencySwitchData.isVisible) {
                    // shl 3 with mask 0x1c00 moves onLocalCurrencyChange's flags from slot 2 to
                    // slot 3, its position in CurrencySwitch, so 256 becomes 2048. Both currency
                    // codes and the selected value come from localCurrencySwitchData.
                    Common.CurrencySwitch(
                        localCurrencySwitchData.primaryCurrency.code, localCurrencySwitchData.secondaryCurrency.code,
                        localCurrencySwitchData.selected, onLocalCurrencyChange, null, 0L, null, null, 0.0f, null, null,
                        composer, (dirty shl 3) and 0x1c00,
                    )
                }
                // Closes, in order, the switch group, the row node and the column node.
                composer.end(false)
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderRestartLambda(
                    balance, localCurrencySwitchData, onLocalCurrencyChange, onToggleStealthMode,
                    amountSectionPositioned, changed, 2,
                )
            }
        }

        /**
         * Builds the expandable amount area: a box with constraints whose content lambda receives
         * the balance inputs, both action callbacks, the pockets content, the remembered scroll
         * and animation state and a button shape. When pocketsContent is present, vertical scroll
         * gestures are enabled and a drag stop runs the remembered ExpandDragLambda. The expand
         * icon's rotation animates between 0 and 180 with pocketsExpanded.
         */
        @JvmStatic
        public fun AmountSection(
            balance: Balance,
            localCurrencySwitchData: LocalCurrencySwitchData,
            onLocalCurrencyChange: Function1<*, *>,
            onExpandPockets: Function1<*, *>,
            onAddCashClick: Function0<*>,
            onWithdrawClick: Function0<*>,
            onToggleStealthMode: Function0<*>,
            amountSectionPositioned: Function1<*, *>,
            modifier: Modifier,
            pocketsExpanded: Boolean,
            pocketsContent: ComposableLambda?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-804346830)
            // Ten parameters fill slots 0-9 of dirty (bits 1-30). pocketsContent does not fit and
            // gets its own pocketsDirty value: 4 for a changed instance and 2 otherwise.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(balance)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(localCurrencySwitchData)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLocalCurrencyChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onExpandPockets)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAddCashClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onWithdrawClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggleStealthMode)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(amountSectionPositioned)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(pocketsExpanded)) 536870912 else 268435456)
            }
            val pocketsDirty = if (composer.changedInstance(pocketsContent)) 4 else 2
            // 0x12492493 picks bit 0 and the unchanged bit of all ten slots, and pocketsDirty must
            // be 2 with its bit 0 clear; only then, and only if the composer allows, is the body
            // skipped.
            if ((dirty and 0x12492493) == 306783378 && (pocketsDirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Target 180 when expanded, 0 otherwise; the content lambda reads the animated
                // value through rotation.
                val rotation = Animations.animateFloatAsState(
                    if (pocketsExpanded) 180.0f else 0.0f, null, "Expand Button Icon - RotationX", null, composer, 3072,
                    22,
                )
                // A null pocketsContent disables scrolling and reaches the cutout path and the
                // content lambda as hasPockets false.
                val hasPockets = pocketsContent != null
                // The coroutine scope is created once with an empty context and kept across
                // recompositions, so every launch from the content lambda uses the same scope.
                var scopeSlot = composer.rememberedValue()
                val empty = EmptyMarkers.empty
                if (scopeSlot === empty) {
                    scopeSlot = Runtime.createCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                // 161 units converted to pixels with the current density; half of that value is
                // passed along as well.
                val buttonSizePx = Dimensions.toPx(161f, composer)
                val halfButtonSizePx = buttonSizePx / 2.0f
                composer.startReplaceGroup(1849434622)
                var minOffsetSlot = composer.rememberedValue()
                if (minOffsetSlot === empty) {
                    // An Offset packs x into the high 32 bits and y into the low 32 bits of one
                    // Long. Float.MIN_VALUE is the smallest positive float, whose raw bits are 1,
                    // so the packed value is 0x0000000100000001 and both coordinates start just
                    // above zero.
                    val packed = (Float.MIN_VALUE.toRawBits().toLong() shl 32) or
                        (Float.MIN_VALUE.toRawBits().toLong() and 0xffffffffL)
                    minOffsetSlot = Runtime.mutableStateOf(Offset(packed))
                    composer.updateRememberedValue(minOffsetSlot)
                }
                val minOffsetState = minOffsetSlot as MutableState
                var minAnimatableSlot = Codegen.restartReplaceGroup(1849434622, composer, false)
                if (minAnimatableSlot === empty) {
                    // The min animatable starts from the current value of the min offset state, so
                    // that state must be remembered before it; the max pair below keeps the same
                    // order.
                    val packed = (minOffsetState.value as Offset).packedValue
                    val start = Offset(packed)
                    val converter = Converters.offset
                    minAnimatableSlot = Runtime.mutableStateOf(Animatable(start, converter, null, 12))
                    composer.updateRememberedValue(minAnimatableSlot)
                }
                val minAnimatableState = minAnimatableSlot as MutableState
                var maxOffsetSlot = Codegen.restartReplaceGroup(1849434622, composer, false)
                if (maxOffsetSlot === empty) {
                    // Same packing, with Float.MAX_VALUE for both coordinates.
                    val packed = (Float.MAX_VALUE.toRawBits().toLong() shl 32) or
                        (Float.MAX_VALUE.toRawBits().toLong() and 0xffffffffL)
                    maxOffsetSlot = Runtime.mutableStateOf(Offset(packed))
                    composer.updateRememberedValue(maxOffsetSlot)
                }
                val maxOffsetState = maxOffsetSlot as MutableState
                var maxAnimatableSlot = Codegen.restartReplaceGroup(1849434622, composer, false)
                if (maxAnimatableSlot === empty) {
                    val packed = (maxOffsetState.value as Offset).packedValue
                    val start = Offset(packed)
                    val converter = Converters.offset
                    maxAnimatableSlot = Runtime.mutableStateOf(Animatable(start, converter, null, 12))
                    composer.updateRememberedValue(maxAnimatableSlot)
                }
                val maxAnimatableState = maxAnimatableSlot as MutableState
                composer.end(false)
                // The button is 56 by 32 units. The cutout path uses it together with density,
                // hasPockets and 24f, and the resulting custom shape goes to the content lambda.
                val buttonSize = Common.dpSize(56f, 32f)
                val density = composer.consume(Locals.density) as Density
                val cutoutPath = ButtonCutoutPath(density, hasPockets, 24f, buttonSize, 2)
                val buttonShape = CustomShape(cutoutPath)
                composer.startReplaceGroup(1849434622)
                var scrollDeltaSlot = composer.rememberedValue()
                if (scrollDeltaSlot === empty) {
                    // The scroll-delta handler is created once and never rebuilt, since nothing it
                    // is built from depends on the parameters.
                    scrollDeltaSlot = IntSwitchLambda(26)
                    composer.updateRememberedValue(scrollDeltaSlot)
                }
                val onScrollDelta = scrollDeltaSlot as Function1<*, *>
                composer.end(false)
                val scrollableState = Scrollables.rememberScrollableState(onScrollDelta, composer, 6)
                val orientation = Orientation.Vertical
                composer.startReplaceGroup(-1633490746)
                // The drag-stop handler is rebuilt when pocketsExpanded's slot (mask 0x70000000)
                // equals 536870912, its changed bit, or when onExpandPockets's slot (bits 10-12)
                // equals 2048. Otherwise the stored handler, built with the earlier
                // pocketsExpanded, is reused.
                val dragInvalid = ((0x70000000 and dirty) == 536870912) or ((dirty and 0x1c00) == 2048)
                var dragSlot = composer.rememberedValue()
                if (dragInvalid || dragSlot === empty) {
                    dragSlot = ExpandDragLambda(pocketsExpanded, onExpandPockets, null)
                    composer.updateRememberedValue(dragSlot)
                }
                val onDragStopped = dragSlot as DragHandler
                composer.end(false)
                // The caller's modifier is made vertically scrollable with the remembered state,
                // enabled only when hasPockets is true, and with onDragStopped as the drag
                // handler. All remembered states and callbacks reach the content through
                // AmountContentLambda.
                Containers.BoxWithConstraints(
                    Scrollables.scrollable(modifier, scrollableState, orientation, hasPockets, false, onDragStopped, false, 184),
                    null,
                    ComposableLambdas.rememberComposableLambda(
                        2143022748, composer,
                        AmountContentLambda(
                            buttonShape, hasPockets, buttonSize, onExpandPockets, pocketsExpanded, buttonSizePx,
                            halfButtonSizePx, coroutineScope, minOffsetState, maxOffsetState, minAnimatableState,
                            maxAnimatableState, balance, localCurrencySwitchData, onLocalCurrencyChange,
                            onToggleStealthMode, amountSectionPositioned, onAddCashClick, onWithdrawClick, pocketsContent,
                            rotation,
                        ),
                    ),
                    composer, 3072, 6,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AmountRestartLambda(
                    balance, localCurrencySwitchData, onLocalCurrencyChange, onExpandPockets, onAddCashClick,
                    onWithdrawClick, onToggleStealthMode, amountSectionPositioned, modifier, pocketsExpanded,
                    pocketsContent, changed,
                )
            }
        }

        /**
         * Shows text in the secondary color with bodyMedium inside the fill-width element. Only
         * text is compared: OR-ing 0x30 sets both low bits of the modifier slot, so its unchanged
         * bit (bit 4) is always set and the test 0x13 against 18 depends on text and bit 0 alone.
         */
        @JvmStatic
        public fun CenteredText(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-193456387)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or 0x30
            val usedModifier: Modifier?
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = ModifierCompanion.instance
                val style = (composer.consume(TypographyLocals.local) as Typography).bodyMedium
                val color = (composer.consume(ColorSchemeLocals.local) as ColorScheme).secondary
                Texts.Text(
                    text, androidx.compose.foundation.layout.d_2.a, color, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, composer, dirty and 0xe, 0, 65016,
                )
                // After a full run the restart lambda receives the companion modifier; after a
                // skip it receives the caller's modifier.
                usedModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestartLambda(text, usedModifier, changed, 0)
            }
        }

        /**
         * Wraps an ActionButton whose content lambda shows icon, iconShape and title, and whose
         * click goes through ClickThrottle.throttled. The remembered click lambda receives
         * onSignIn and enabled. It is rebuilt when enabled's slot equals 4 or onSignIn's slot
         * (bits 16-18) equals 131072, both being the changed bit.
         */
        @JvmStatic
        public fun SignInCard(
            enabled: Boolean,
            icon: DrawableResource,
            iconShape: CornerShape,
            title: String,
            modifier: Modifier?,
            onSignIn: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1782259382)
            var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(iconShape)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSignIn)) 131072 else 65536)
            }
            // Same six-slot skip test as ActionCard.
            if ((0x12493 and dirty) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1633490746)
                val invalid = ((dirty and 0xe) == 4) or ((0x70000 and dirty) == 131072)
                var clickSlot = composer.rememberedValue()
                if (invalid || clickSlot === EmptyMarkers.empty) {
                    clickSlot = SignInClickLambda(0, onSignIn, enabled)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<*>
                composer.end(false)
                // Flags are remapped to ActionButton's order: shl 3 moves enabled from slot 0 to
                // slot 1, shr 6 moves modifier from slot 4 to slot 2, and 0xc00000 sets both low
                // bits of slot 7, where the content lambda goes.
                Buttons.ActionButton(
                    ClickThrottle.throttled(onClick), enabled, modifier, false, null, null, null,
                    ComposableLambdas.rememberComposableLambda(1663383730, composer, SignInContentLambda(iconShape, icon, title)),
                    composer, ((dirty shl 3) and 0x70) or 0xc00000 or ((dirty shr 6) and 0x380), 120,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CardRestartLambda(enabled, icon, iconShape, title, modifier, onSignIn, changed)
            }
        }

        /**
         * Lays out a 12-key keypad inside a box with constraints; KeypadLambda receives the key
         * list and the four callbacks. Bit 0x20 of defaults marks modifier as omitted, and then
         * the companion modifier is used when composing. enabled is never compared, because its
         * slot is forced to 0x180000.
         */
        @JvmStatic
        public fun NumericKeypad(
            format: KeypadFormat,
            onDigitClicked: Function1<*, *>,
            onDecimalSeparatorClicked: Function0<*>,
            onBackspaceClicked: Function0<*>,
            decimalSeparatorProvider: Function0<*>,
            modifier: Modifier?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-885222550)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInt(format.ordinal)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDigitClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDecimalSeparatorClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBackspaceClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(decimalSeparatorProvider)) 16384 else 8192)
            }
            // With a defaulted modifier both low bits of its slot (0x30000) are set, so it is
            // never compared. Otherwise the composer compares it, unless the caller already set
            // that slot.
            val modifierDefault = defaults and 0x20
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30000
                currentModifier = modifier
            } else if ((0x30000 and changed) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            } else {
                currentModifier = modifier
            }
            var currentEnabled = enabled
            val dirtyAll = 0x180000 or dirty
            // 0x92493 against 599186 (0x92492) checks bit 0 and the unchanged bit of seven slots;
            // the forced enabled slot always passes.
            if ((0x92493 and dirtyAll) == 599186 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.instance
                }
                composer.startReplaceGroup(5004770)
                // The key list depends only on format and is rebuilt only when format's slot
                // equals 4; format is compared by its ordinal.
                val formatChanged = (dirtyAll and 0xe) == 4
                var keysSlot = composer.rememberedValue()
                if (formatChanged || keysSlot === EmptyMarkers.empty) {
                    // Digits 1-9, the format's separator, 0 and backspace
                    val keyList = buildList<Any> {
                        for (digit in 1 until 10) {
                            add(DigitKey(digit))
                        }
                        // Ordinal 0 adds StandardSeparatorKey and 1 adds LocaleSeparatorKey; any
                        // other ordinal throws NoWhenBranchMatchedException before anything is
                        // remembered.
                        when (format.ordinal) {
                            0 -> add(StandardSeparatorKey)
                            1 -> add(LocaleSeparatorKey)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        add(DigitKey(0))
                        add(BackspaceKey)
                    }
                    keysSlot = keyList
                    // The size check requires exactly 12 keys (9 digits, separator, 0, backspace).
                    // It runs before updateRememberedValue, so a list that fails it is never
                    // stored.
                    if (keyList.size != 12) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    composer.updateRememberedValue(keysSlot)
                }
                val keys = keysSlot as List<*>
                composer.end(false)
                // shr 15 with 0xe moves modifier's flags from slot 5 to slot 0, the first
                // parameter of BoxWithConstraints; 0xc00 sets both low bits of its fourth slot.
                Containers.BoxWithConstraints(
                    currentModifier, null,
                    ComposableLambdas.rememberComposableLambda(
                        -154260544, composer,
                        KeypadLambda(keys, onDigitClicked, onBackspaceClicked, onDecimalSeparatorClicked, decimalSeparatorProvider, 5),
                    ),
                    composer, ((dirtyAll shr 15) and 0xe) or 0xc00, 6,
                )
                // currentEnabled becomes true after a full composition and is what the restart
                // lambda receives; after a skip it keeps the caller's value.
                currentEnabled = true
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = KeypadRestartLambda(
                    format, onDigitClicked, onDecimalSeparatorClicked, onBackspaceClicked, decimalSeparatorProvider,
                    currentModifier, currentEnabled, changed, defaults,
                )
            }
        }

        /**
         * Shows a card's details through ScreenUi.DetailsList with two remembered callbacks. A
         * toast action is built from a remembered toast presenter and details, and an action
         * lambda is built from actions. The third slot tracks the companion modifier, which is
         * compared with composer.changed although it is not a parameter.
         */
        @JvmStatic
        public fun CardDetailsContent(details: CardDetails, actions: CardActions, composer: Composer, changed: Int) {
            val companion = ModifierCompanion.instance
            composer.startRestartGroup(1717976809)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(details)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(companion)) 256 else 128)
            }
            // 0x93 against 146 (0x92) checks bit 0 and the unchanged bit of three slots: details,
            // actions and the companion.
            if ((dirty and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val toastPresenter = ModifierExtensions.rememberToastPresenter(composer)
                composer.startReplaceGroup(-1633490746)
                val presenterChanged = composer.changedInstance(toastPresenter)
                val detailsFlags = dirty and 0xe
                // The toast action is rebuilt when details' slot equals 4 or when the presenter
                // instance differs from the one stored for this call.
                val invalid = (detailsFlags == 4) or presenterChanged
                var toastSlot = composer.rememberedValue()
                val empty = EmptyMarkers.empty
                if (invalid || toastSlot === empty) {
                    toastSlot = ToastAction(13, toastPresenter, details)
                    composer.updateRememberedValue(toastSlot)
                }
                val onToastAction = toastSlot as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val actionsChanged = (dirty and 0x70) == 32
                var actionSlot = composer.rememberedValue()
                if (actionsChanged || actionSlot === empty) {
                    // The action lambda depends only on actions and is rebuilt when actions' slot
                    // (bits 4-6) equals 32.
                    actionSlot = SwitchLambda(actions, 22)
                    composer.updateRememberedValue(actionSlot)
                }
                val onAction = actionSlot as Function2<*, *, *>
                composer.end(false)
                // details' flags stay in slot 0 and the companion's flags stay in slot 2, while
                // 0xc00 sets both low bits of slot 3, where onAction goes.
                ScreenUi.DetailsList(details, onToastAction, false, onAction, composer, detailsFlags or 0xc00 or (dirty and 0x380), 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DetailsRestartLambda(details, actions, changed)
            }
        }

        /**
         * Feeds component.details and component.actions into CardDetailsContent. Only the
         * component instance is compared, since OR-ing 0x30 makes the modifier slot read as
         * unchanged. The 384 (0x180) passed on sets both low bits of the content function's third
         * slot, so that function does not compare the companion itself.
         */
        @JvmStatic
        public fun CardDetailsScreen(component: CardDetailsComponent, modifier: ModifierCompanion?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-411989536)
            var currentModifier = modifier
            if ((((if (composer.changedInstance(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                currentModifier = ModifierCompanion.instance
                CardDetailsContent(component.details as CardDetails, component.actions as CardActions, composer, 384)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets currentModifier: the companion after a full run, the
                // caller's value after a skip.
                scope.block = ScreenRestartLambda(component, changed, 9, currentModifier)
            }
        }

        /**
         * Builds one annotated paragraph. While secondsLeft is positive it shows the countdown
         * label followed by the seconds in the highlight color, so 42 becomes "42s". At zero or
         * below it shows the resend label in primary, medium weight, tagged with the string
         * annotation "resendCode". changed is listed first, yet the slots still run secondsLeft
         * then onResendCode.
         */
        @JvmStatic
        public fun ResendCodeText(changed: Int, secondsLeft: Long, composer: Composer, onResendCode: Function0<*>) {
            composer.startRestartGroup(207309197)
            val dirty = (if (composer.changedLong(secondsLeft)) 4 else 2) or changed or
                (if (composer.changedInstance(onResendCode)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val colorsLocal = ColorSchemeLocals.local
                val linkStyle = SpanStyle(
                    (composer.consume(colorsLocal) as ColorScheme).primary, 0L, FontWeights.medium, null, null, null, null,
                    0L, null, null, null, 0L, null, null, 65530,
                )
                composer.startReplaceGroup(1655651766)
                val builder = AnnotatedStringBuilder()
                // The two branches use replace groups with different keys, so switching from
                // countdown to link composes the new branch in its own slots.
                if (secondsLeft > 0L) {
                    composer.startReplaceGroup(-46328743)
                    builder.append(CommonUi.stringResource(OtpStrings.resendCodeIn.value as StringResource, composer, 0))
                    val styleIndex = builder.pushStyle(
                        SpanStyle(
                            (composer.consume(colorsLocal) as ColorScheme).highlight, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534,
                        ),
                    )
                    // pop runs in finally so the builder's style stack stays balanced even if
                    // append throws; the link branch nests the annotation inside the style and
                    // pops them in reverse order.
                    try {
                        builder.append("${secondsLeft}s")
                    } finally {
                        builder.pop(styleIndex)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-46092120)
                    val label = CommonUi.stringResource(OtpStrings.resendCode.value as StringResource, composer, 0)
                    val styleIndex = builder.pushStyle(linkStyle)
                    try {
                        val annotationIndex = builder.pushStringAnnotation("resendCode", "resendCode")
                        try {
                            builder.append(label)
                        } finally {
                            builder.pop(annotationIndex)
                        }
                    } finally {
                        builder.pop(styleIndex)
                    }
                    composer.end(false)
                }
                // The annotated string is rebuilt on every full run and compared below with
                // composer.changed, so each new countdown value also rebuilds the click callback.
                val text = builder.toAnnotatedString()
                composer.end(false)
                val style = TextStyle.copy(
                    (composer.consume(TypographyLocals.local) as Typography).bodyMedium, 0L, 0L, null, null, null, 0L,
                    null, 3, 0L, null, null, 16744447,
                )
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                composer.startReplaceGroup(-1746271574)
                // The click callback is rebuilt when onResendCode's slot equals 32 or when the
                // text differs from the stored one; it receives the text and onResendCode.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(text)
                var clickSlot = composer.rememberedValue()
                if (invalid || clickSlot === EmptyMarkers.empty) {
                    clickSlot = ResendClickLambda(text, onResendCode, 2)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function1<*, *>
                composer.end(false)
                // 48 sets both low bits of ClickableText's second slot, where the fill-width
                // modifier goes.
                ClickableTexts.ClickableText(text, fillMaxWidth, style, onClick, composer, 48, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ResendRestartLambda(changed, secondsLeft, onResendCode)
            }
        }

        /**
         * Shows a confirmation dialog whose message is formatted with name; onLeaveClicked goes to
         * the confirm position and onDismiss fills both the sixth and seventh arguments. Only name
         * (slot 0) and onLeaveClicked (slot 2) are compared. onDismiss's slot comes only from
         * changed, so skipping needs the caller to have set its unchanged bit.
         */
        @JvmStatic
        public fun LeaveDialog(changed: Int, composer: Composer, name: String, onDismiss: Function0<*>, onLeaveClicked: Function0<*>) {
            composer.startRestartGroup(-904709987)
            val dirty = (if (composer.changed(name)) 4 else 2) or changed or
                (if (composer.changedInstance(onLeaveClicked)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val title = CommonUi.stringResource(LeaveStrings.leaveTitle.value as StringResource, composer, 0)
                val message = CommonUi.formattedStringResource(
                    LeaveStrings.leaveMessage.value as StringResource, arrayOf<Any?>(name), composer,
                )
                // shl 6 with 0xe000 moves onLeaveClicked's flags from slot 2 to slot 4, its
                // position in ConfirmationDialog, so 256 becomes 16384; 0xdb0000 fills higher
                // slots with fixed bits.
                CommonUi.ConfirmationDialog(
                    title, message, CommonUi.stringResource(LeaveStrings.leaveConfirm.value as StringResource, composer, 0),
                    CommonUi.stringResource(CommonStrings.cancel(), composer, 0), onLeaveClicked, onDismiss, onDismiss,
                    null, null, composer, ((dirty shl 6) and 0xe000) or 0xdb0000,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DialogRestartLambda(name, onDismiss, onLeaveClicked, changed, 16)
            }
        }

        /**
         * Collects the component's state, status, message and resend countdown flows, registers a
         * back handler, and passes plain values plus remembered callbacks to
         * VerifyPhoneNumberContent. Each callback is a function reference or lambda on the
         * component, rebuilt only when the component instance changes; resend is also rebuilt when
         * the activity launcher changes. Recompositions caused by flow updates therefore reuse the
         * same callbacks.
         */
        @JvmStatic
        public fun VerifyPhoneNumberScreen(component: VerifyPhoneComponent, composer: Composer, changed: Int) {
            composer.startRestartGroup(28052026)
            // Only the component is compared; the skip test reads its unchanged bit and bit 0.
            if ((((if (composer.changedInstance(component)) 4 else 2) or changed) and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // state and status are read once per composition, while message and the countdown
                // stay as State objects and are read further down.
                val state = Runtime.collectAsState(component.state, composer).value as VerifyPhoneState
                val status = Runtime.collectAsState(component.status, composer).value as VerificationStatus
                val messageState = Runtime.collectAsState(component.message, composer)
                val countdownState = Runtime.collectAsState(component.resendCountdown, composer)
                val launcher = Launchers.rememberActivityLauncher(composer)
                val backHandler = component.context.backHandler
                composer.startReplaceGroup(5004770)
                val componentChanged = composer.changedInstance(component)
                var systemBackSlot = composer.rememberedValue()
                val empty = EmptyMarkers.empty
                if (componentChanged || systemBackSlot === empty) {
                    systemBackSlot = VerifyActionLambda(component, 3)
                    composer.updateRememberedValue(systemBackSlot)
                }
                val onSystemBack = systemBackSlot as Function0<*>
                composer.end(false)
                // The system back action is VerifyActionLambda on the component, registered on the
                // component context's back handler.
                BackHandlers.BackHandler(backHandler, false, onSystemBack, composer, 0, 2)
                val method = status.verificationMethod()
                // methodLabel is null when status has no verification method. The inner replace
                // group exists only on the non-null path, and the outer group keeps the two cases
                // apart.
                composer.startReplaceGroup(1188209923)
                val methodLabel: String?
                if (method == null) {
                    methodLabel = null
                } else {
                    composer.startReplaceGroup(1406711441)
                    methodLabel = UiExtras.verificationMethodLabel(method.channel, composer)
                    composer.end(false)
                }
                composer.end(false)
                val phoneNumber = state.phoneNumber
                // The countdown value is read as a Number and widened to Long seconds.
                val secondsLeft = (countdownState.value as Number).toLong()
                composer.startReplaceGroup(5004770)
                val codeChanged = composer.changedInstance(component)
                var codeSlot = composer.rememberedValue()
                if (codeChanged || codeSlot === empty) {
                    // Bound reference to onCodeChanged(String) on this component; keeping it
                    // remembered keeps the same callback identity across recompositions.
                    val reference = OneArgReference(
                        1, component, VerifyPhoneComponent::class.java, "onCodeChanged",
                        "onCodeChanged(Ljava/lang/String;)V", 0, 20,
                    )
                    composer.updateRememberedValue(reference)
                    codeSlot = reference
                }
                val codeReference = codeSlot as KFunction<*>
                composer.end(false)
                val onCodeChanged = codeReference as Function1<*, *>
                val isVerifying = status.isVerifying()
                val message = messageState.value as UserMessage?
                composer.startReplaceGroup(-1633490746)
                // Resend depends on both the component and the activity launcher, which
                // ComponentActionLambda captures together.
                val resendInvalid = composer.changedInstance(component) or composer.changedInstance(launcher)
                var resendSlot = composer.rememberedValue()
                if (resendInvalid || resendSlot === empty) {
                    resendSlot = ComponentActionLambda(23, component, launcher)
                    composer.updateRememberedValue(resendSlot)
                }
                val onResendCode = resendSlot as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val backChanged = composer.changedInstance(component)
                var backSlot = composer.rememberedValue()
                if (backChanged || backSlot === empty) {
                    val reference = PhoneReference(0, component, VerifyPhoneComponent::class.java, "onBack", "onBack()V", 0, 25)
                    composer.updateRememberedValue(reference)
                    backSlot = reference
                }
                val backReference = backSlot as KFunction<*>
                composer.end(false)
                val onBack = backReference as Function0<*>
                composer.startReplaceGroup(5004770)
                val errorShownChanged = composer.changedInstance(component)
                var errorShownSlot = composer.rememberedValue()
                if (errorShownChanged || errorShownSlot === empty) {
                    val reference = PhoneReference(
                        0, component, VerifyPhoneComponent::class.java, "onErrorShown", "onErrorShown()V", 0, 26,
                    )
                    composer.updateRememberedValue(reference)
                    errorShownSlot = reference
                }
                val errorShownReference = errorShownSlot as KFunction<*>
                composer.end(false)
                val onErrorShown = errorShownReference as Function0<*>
                composer.startReplaceGroup(5004770)
                val errorDetailsChanged = composer.changedInstance(component)
                var errorDetailsSlot = composer.rememberedValue()
                if (errorDetailsChanged || errorDetailsSlot === empty) {
                    val reference = OneArgReference(
                        1, component, VerifyPhoneComponent::class.java, "onErrorDetailsClick",
                        "onErrorDetailsClick(Lcom/opera/velmerix/ui/message/UserMessage\$Error;)V", 0, 21,
                    )
                    composer.updateRememberedValue(reference)
                    errorDetailsSlot = reference
                }
                val errorDetailsReference = errorDetailsSlot as KFunction<*>
                composer.end(false)
                val onErrorDetailsClick = errorDetailsReference as Function1<*, *>
                // 2097152 sets the third bit of the message slot (slot 6). It is the same bit that
                // VerifyPhoneNumberContent adds as 8 when it forwards message to
                // rememberMessageSnackbar; every other slot is left for the callee to compare.
                VerifyPhoneNumberContent(
                    phoneNumber, state.code, methodLabel, secondsLeft, onCodeChanged, isVerifying, message,
                    onResendCode, onBack, onErrorShown, onErrorDetailsClick, composer, 2097152,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = VerifyRestartLambda(component, changed, 2)
            }
        }

        /**
         * Lays out the verification screen as a scaffold with system-bar padding. It has a top bar
         * that calls onBack, the shared bottom bar, a snackbar host driven by message, and a
         * content lambda that receives the label, number, countdown, resend action, verifying
         * flag, code and code callback. Eleven parameters exceed the ten slots of dirty, so
         * onErrorDetailsClick gets its own errorDetailsDirty: it starts at 4 and becomes 2 when
         * unchanged.
         */
        @JvmStatic
        public fun VerifyPhoneNumberContent(
            phoneNumber: String?,
            code: String,
            methodLabel: String?,
            secondsLeft: Long,
            onCodeChanged: Function1<*, *>,
            isVerifying: Boolean,
            message: UserMessage?,
            onResendCode: Function0<*>,
            onBack: Function0<*>,
            onErrorShown: Function0<*>,
            onErrorDetailsClick: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1225155530)
            val phoneChanged = composer.changed(phoneNumber)
            var errorDetailsDirty = 4
            // Each of the first ten parameters is compared unconditionally and placed in slots
            // 0-9; the caller's changed bits are OR'ed in, so a caller-set changed bit survives.
            val dirty = changed or (if (phoneChanged) 4 else 2) or (if (composer.changed(code)) 32 else 16) or
                (if (composer.changed(methodLabel)) 256 else 128) or
                (if (composer.changedLong(secondsLeft)) 2048 else 1024) or
                (if (composer.changedInstance(onCodeChanged)) 16384 else 8192) or
                (if (composer.changedBoolean(isVerifying)) 131072 else 65536) or
                (if (composer.changedInstance(message)) 1048576 else 524288) or
                (if (composer.changedInstance(onResendCode)) 8388608 else 4194304) or
                (if (composer.changedInstance(onBack)) 67108864 else 33554432) or
                (if (composer.changedInstance(onErrorShown)) 536870912 else 268435456)
            if (!composer.changedInstance(onErrorDetailsClick)) {
                errorDetailsDirty = 2
            }
            // Same ten-slot skip test as AmountSection, with errorDetailsDirty standing in for the
            // eleventh parameter.
            if ((dirty and 0x12492493) == 306783378 && (errorDetailsDirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Flags are remapped to rememberMessageSnackbar's order. message moves from slot 6
                // to slot 0 (shr 18) plus 8, onErrorShown from slot 9 to slot 1 (shr 24), and
                // errorDetailsDirty from slot 0 to slot 2 (shl 6). A changed message (1048576)
                // arrives as 4.
                val snackbarHostState = MessageSnackbars.rememberMessageSnackbar(
                    message, onErrorShown, onErrorDetailsClick, composer,
                    ((dirty shr 18) and 0xe) or 8 or ((dirty shr 24) and 0x70) or ((errorDetailsDirty shl 6) and 0x380),
                )
                val insets = UiExtras.scaffoldInsets(composer)
                Scaffolds.Scaffold(
                    Containers.systemBarsPadding(ModifierCompanion.instance),
                    ComposableLambdas.rememberComposableLambda(-1258883698, composer, TopBarLambda(24, onBack)),
                    VerifyPhoneComposables.bottomBar,
                    ComposableLambdas.rememberComposableLambda(-1260718064, composer, SnackbarLambda(snackbarHostState, 7)),
                    null, 0, 0L, 0L, insets,
                    ComposableLambdas.rememberComposableLambda(
                        1662679065, composer,
                        VerifyContentLambda(methodLabel, phoneNumber, secondsLeft, onResendCode, isVerifying, code, onCodeChanged),
                    ),
                    composer, 805309872, 240,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = VerifyContentRestartLambda(
                    phoneNumber, code, methodLabel, secondsLeft, onCodeChanged, isVerifying, message, onResendCode,
                    onBack, onErrorShown, onErrorDetailsClick, changed,
                )
            }
        }

        /**
         * Collects the component's state and passes amount, balanceText, currency, error and
         * isNextEnabled, each read from the latest state value, to WithdrawAmountContent. It also
         * passes remembered references to onAmountChange, onBalanceClick, onNextClick and onBack.
         * The references are rebuilt only when the component instance changes.
         */
        @JvmStatic
        public fun WithdrawAmountScreen(
            component: WithdrawAmountComponent,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(986278209)
            val usedModifier: ModifierCompanion?
            if ((((if (composer.changedInstance(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = ModifierCompanion.instance
                val stateValue = Runtime.collectAsState(component.state, composer)
                val amount = (stateValue.value as WithdrawAmountSelectionScreenState).amount
                composer.startReplaceGroup(5004770)
                val amountChanged = composer.changedInstance(component)
                var amountSlot = composer.rememberedValue()
                val empty = EmptyMarkers.empty
                if (amountChanged || amountSlot === empty) {
                    // Bound reference to the component's onAmountChange, kept in the slot across
                    // recompositions.
                    val reference = AmountChangeReference(
                        1, component, WithdrawAmountComponent::class.java, "onAmountChange",
                        "onAmountChange(Ljava/lang/String;Z)V", 0, 0,
                    )
                    composer.updateRememberedValue(reference)
                    amountSlot = reference
                }
                val onAmountChange = amountSlot as Function1<*, *>
                composer.end(false)
                val balanceText = (stateValue.value as WithdrawAmountSelectionScreenState).balanceText
                composer.startReplaceGroup(5004770)
                val balanceChanged = composer.changedInstance(component)
                var balanceSlot = composer.rememberedValue()
                if (balanceChanged || balanceSlot === empty) {
                    val reference = NoArgReference(
                        0, component, WithdrawAmountComponent::class.java, "onBalanceClick", "onBalanceClick()V", 0, 28,
                    )
                    composer.updateRememberedValue(reference)
                    balanceSlot = reference
                }
                val balanceReference = balanceSlot as KFunction<*>
                composer.end(false)
                val onBalanceClick = balanceReference as Function0<*>
                val currency = (stateValue.value as WithdrawAmountSelectionScreenState).currency
                val error = (stateValue.value as WithdrawAmountSelectionScreenState).error
                val isNextEnabled = (stateValue.value as WithdrawAmountSelectionScreenState).isNextEnabled
                composer.startReplaceGroup(5004770)
                val nextChanged = composer.changedInstance(component)
                var nextSlot = composer.rememberedValue()
                if (nextChanged || nextSlot === empty) {
                    val reference = NoArgReference(
                        0, component, WithdrawAmountComponent::class.java, "onNextClick", "onNextClick()V", 0, 29,
                    )
                    composer.updateRememberedValue(reference)
                    nextSlot = reference
                }
                val nextReference = nextSlot as KFunction<*>
                composer.end(false)
                val onNext = nextReference as Function0<*>
                composer.startReplaceGroup(5004770)
                val backChanged = composer.changedInstance(component)
                var backSlot = composer.rememberedValue()
                if (backChanged || backSlot === empty) {
                    val reference = BackReference(0, component, WithdrawAmountComponent::class.java, "onBack", "onBack()V", 0, 0)
                    composer.updateRememberedValue(reference)
                    backSlot = reference
                }
                val backReference = backSlot as KFunction<*>
                composer.end(false)
                // 805306368 (0x30000000) sets both low bits of slot 9, the modifier slot, so
                // WithdrawAmountContent takes the companion modifier without comparing it.
                WithdrawAmountContent(
                    amount, onAmountChange, balanceText, onBalanceClick, currency, error, isNextEnabled, onNext,
                    backReference as Function0<*>, usedModifier, composer, 805306368,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComponentRestartLambda(component, changed, 10, usedModifier)
            }
        }

        /**
         * Builds the withdraw amount screen as a scaffold. The top bar gets balanceText, onBack
         * and onBalanceClick, and the content gets onNext, isNextEnabled, amount, onAmountChange,
         * currency and error. The caller's modifier passes through ScreenUi.screenModifier first.
         */
        @JvmStatic
        public fun WithdrawAmountContent(
            amount: String,
            onAmountChange: Function1<*, *>,
            balanceText: String?,
            onBalanceClick: Function0<*>,
            currency: String,
            error: ErrorMessage?,
            isNextEnabled: Boolean,
            onNext: Function0<*>,
            onBack: Function0<*>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-168950544)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(amount)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAmountChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(balanceText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBalanceClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(currency)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(error)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isNextEnabled)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNext)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 67108864 else 33554432)
            }
            // modifier is the tenth slot (bits 28-30). When the caller sets it, as
            // WithdrawAmountScreen does with 0x30000000, no comparison is made.
            val dirtyAll = if ((0x30000000 and changed) == 0) dirty or (if (composer.changed(modifier)) 536870912 else 268435456) else dirty
            // Ten-slot skip test: bit 0 clear and every slot's unchanged bit set.
            if ((dirtyAll and 0x12492493) == 306783378 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val screenModifier = ScreenUi.screenModifier(composer, modifier)
                val insets = UiExtras.scaffoldInsets(composer)
                Scaffolds.Scaffold(
                    screenModifier,
                    ComposableLambdas.rememberComposableLambda(
                        -1783417932, composer, WithdrawTopBarLambda(0, balanceText, onBack, onBalanceClick),
                    ),
                    null, null, null, 0, 0L, 0L, insets,
                    ComposableLambdas.rememberComposableLambda(
                        -2135989761, composer,
                        WithdrawContentLambda(onNext, isNextEnabled, amount, onAmountChange, currency, error),
                    ),
                    composer, 805306416, 252,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = WithdrawRestartLambda(
                    amount, onAmountChange, balanceText, onBalanceClick, currency, error, isNextEnabled, onNext, onBack,
                    modifier, changed,
                )
            }
        }

        /**
         * Wraps onBackPressed in a BackPressedCallback and registers it with the dispatcher under
         * owner, which may be null.
         */
        @JvmStatic
        public fun addBackPressedCallback(dispatcher: BackPressedDispatcher, owner: CallbackOwner?, onBackPressed: Function1<*, *>) {
            dispatcher.addCallback(owner, BackPressedCallback(onBackPressed))
        }

        /**
         * Copies each name and its full value list from builder into target through appendAll; an
         * empty builder changes nothing.
         */
        @JvmStatic
        public fun appendAllFrom(target: StringValuesBuilder, builder: StringValuesBuilder) {
            for (entry in builder.entries() as Set<Map.Entry<*, *>>) {
                target.appendAll(entry.key as String, entry.value as List<*>)
            }
        }

        /**
         * Adds clazz to the bean definition's secondary types and saves the factory in the module
         * under a key built from clazz, the qualifier and the scope qualifier. Adding to a
         * Collection with plus yields a new list, so binding the same class twice keeps both
         * entries.
         */
        @JvmStatic
        public fun bind(definition: DefinitionBinding, clazz: KClass<*>) {
            val factory = definition.factory
            val beanDefinition = factory.beanDefinition
            val types = (beanDefinition.secondaryTypes as Collection<*>) + clazz
            beanDefinition.secondaryTypes = types
            // The definition is read again after the assignment, and the key uses its current
            // qualifier and scope qualifier.
            val current = factory.beanDefinition
            val key = Common.indexKey(clazz, current.qualifier, current.scopeQualifier)
            definition.module.saveMapping(key, factory)
        }

        /**
         * Returns a host state remembered for the lifetime of this call site. When request carries
         * a message, it keeps the last shown request, dismisses it when a different message
         * arrives, and launches ShowSnackbarEffect through Runtime.launchedEffect with message as
         * the key. A null request or a null message only returns the host state.
         */
        @JvmStatic
        public fun rememberSnackbarHostState(request: SnackbarRequest?, composer: Composer, changed: Int): SnackbarHostState {
            composer.startReplaceGroup(490923694)
            composer.startReplaceGroup(1849434622)
            var hostSlot = composer.rememberedValue()
            val empty = EmptyMarkers.empty
            if (hostSlot === empty) {
                hostSlot = SnackbarHostState()
                composer.updateRememberedValue(hostSlot)
            }
            val hostState = hostSlot as SnackbarHostState
            composer.end(false)
            val message = request?.message
            if (message != null) {
                // request cannot be null here because message was read from it.
                val duration = request!!.duration
                composer.startReplaceGroup(1849434622)
                var shownSlot = composer.rememberedValue()
                if (shownSlot === empty) {
                    // The first request seen is stored as the shown one, so the comparison below
                    // does not dismiss it.
                    shownSlot = Runtime.mutableStateOf(request)
                    composer.updateRememberedValue(shownSlot)
                }
                val shownState = shownSlot as MutableState
                composer.end(false)
                // A new message dismisses the one shown before it
                if ((shownState.value as SnackbarRequest).message != message) {
                    (shownState.value as SnackbarRequest).onDismissed.invoke()
                    // Storing the new request makes its own onDismissed the one called when the
                    // next different message comes.
                    shownState.value = request
                }
                composer.startReplaceGroup(-1224400529)
                val keysChanged = composer.changed(message) or composer.changed(duration)
                // request's slot decides the comparison. A slot of 4 means the caller marked it
                // changed, and a slot of 0 or one with bit 3 set makes the composer compare it; a
                // slot of 2 or 6 skips the comparison. With changed = 0, 0 xor 6 = 6 > 4, so
                // composer.changed(request) decides.
                val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(request)) || (changed and 6) == 4) or keysChanged
                var effectSlot = composer.rememberedValue()
                if (invalid || effectSlot === empty) {
                    val effect = ShowSnackbarEffect(hostState, message, duration, request, null)
                    composer.updateRememberedValue(effect)
                    effectSlot = effect
                }
                val effect = effectSlot as Function2<*, *, *>
                composer.end(false)
                // The effect is launched with message as its key; a changed duration or request
                // only replaces the remembered lambda.
                Runtime.launchedEffect(composer, message, effect)
            }
            // Closes the outer group opened at the start, on both the message and the no-message
            // path.
            composer.end(false)
            return hostState
        }

        /**
         * Appends all classes to the secondary types in one new list sized for the current and
         * added entries, then saves the factory once per class under its own key. An empty array
         * still replaces the list with a copy and saves no mapping.
         */
        @JvmStatic
        public fun binds(definition: DefinitionBinding, classes: Array<KClass<*>>) {
            val factory = definition.factory
            val beanDefinition = factory.beanDefinition
            val current = beanDefinition.secondaryTypes as Collection<*>
            val types = ArrayList<Any?>(current.size + classes.size)
            types.addAll(current)
            types.addAll(classes)
            beanDefinition.secondaryTypes = types
            for (type in classes) {
                // The definition is read again on each pass, so every key uses its current
                // qualifier and scope qualifier.
                val latest = factory.beanDefinition
                val key = Common.indexKey(type, latest.qualifier, latest.scopeQualifier)
                definition.module.saveMapping(key, factory)
            }
        }

        /**
         * Throws NullPointerException carrying message when value is null and returns normally
         * otherwise.
         */
        @JvmStatic
        public fun checkNotNullValue(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Same check as checkNotNullValue, under the name used for arguments.
         */
        @JvmStatic
        public fun checkNotNullArgument(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Returns 0 when the permission and its app-op are granted, -1 when the permission is denied
         * and -2 when the app-op is denied.
         */
        @JvmStatic
        public fun checkSelfPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName = context.packageName
            // Any result other than -1 (PackageManager.PERMISSION_DENIED) counts as granted; -1
            // falls through to the final return.
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                val op = AppOpsManager.permissionToOp(permission)
                // A permission without an app-op is decided by checkPermission alone and returns
                // 0.
                if (op != null) {
                    // Without a package name the first package for this uid is used; a uid with no
                    // packages counts as denied and returns -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    var mode: Int
                    // The app-op path depends on whether the uid and package are this context's
                    // own.
                    if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                        // From API 29 the op is first checked for the calling uid and the package.
                        // Only if that gives mode 0 (allowed) does a second check run for this uid
                        // with the context's op package name, and both checks must allow. A
                        // missing AppOpsManager yields 1, which counts as not allowed.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            val fallback = 1
                            mode = if (appOps == null) {
                                1
                            } else {
                                appOps.checkOpNoThrow(op, callingUid, packageName)
                            }
                            if (mode == 0) {
                                val opPackageName = Api29Impl.opPackageName(context)
                                mode = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackageName) else fallback
                            }
                        } else {
                            // Before API 29, and whenever the package is not this context's own,
                            // noteProxyOpNoThrow decides; it notes the op rather than only
                            // checking it.
                            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                    }
                    // Any mode other than 0 (AppOpsManager.MODE_ALLOWED) maps to -2.
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        /**
         * Returns a state that starts at initialValue. That state and a producer go to a
         * ProduceStateCoroutine, launched with flow, lifecycle, minActiveState and context as
         * keys. The producer (LifecycleCollectLambda) is rebuilt when any of those four inputs
         * changes. The state itself is created once and is not reset to initialValue when the
         * inputs change.
         */
        @JvmStatic
        public fun collectAsStateWithLifecycle(
            flow: Flow,
            initialValue: Any?,
            lifecycle: androidx.lifecycle.v_2,
            minActiveState: androidx.lifecycle.o_2,
            context: CoroutineContext,
            composer: Composer,
            changed: Int,
        ): MutableState {
            val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
            val lifecycleChanged = composer.changedInstance(lifecycle)
            // minActiveState sits in slot 3 (bits 10-12). A caller slot of 2048 forces a rebuild,
            // while a slot of 0 or one with its third bit set makes the composer compare it. With
            // changed = 0, 0 xor 0xc00 = 3072 > 2048, so it is compared.
            val invalid = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(minActiveState)) || (changed and 0xc00) == 2048) or
                lifecycleChanged or composer.changedInstance(context) or composer.changedInstance(flow)
            var producerSlot = composer.rememberedValue()
            val empty = EmptyMarkers.empty
            if (invalid || producerSlot === empty) {
                val producer = LifecycleCollectLambda(lifecycle, minActiveState, context, flow, null)
                composer.updateRememberedValue(producer)
                producerSlot = producer
            }
            val producer = producerSlot as Function2<*, *, *>
            var stateSlot = composer.rememberedValue()
            if (stateSlot === empty) {
                stateSlot = Runtime.mutableStateOf(initialValue)
                composer.updateRememberedValue(stateSlot)
            }
            val state = stateSlot as MutableState
            // copyOf(4) makes a same-length copy of the keys array for the effect call.
            val effectKeys = keys.copyOf(4)
            val producerChanged = composer.changedInstance(producer)
            var effectSlot = composer.rememberedValue()
            // The coroutine wrapper is rebuilt only when the producer instance changes, and that
            // follows any key change above.
            if (producerChanged || effectSlot === empty) {
                effectSlot = ProduceStateCoroutine(producer, state, null)
                composer.updateRememberedValue(effectSlot)
            }
            Runtime.launchedEffectKeys(effectKeys, effectSlot as Function2<*, *, *>, composer)
            return state
        }

        /**
         * Collects a StateFlow starting from its current value, with minActiveState STARTED, an
         * empty context and the lifecycle taken from the lifecycle owner local; changed is 0, so
         * every input is compared.
         */
        @JvmStatic
        public fun collectStateWithLifecycle(flow: StateFlow, composer: Composer): MutableState {
            val owner = composer.consume(LifecycleLocals.lifecycleOwner) as androidx.lifecycle.t_2
            val minActiveState = androidx.lifecycle.o_2.STARTED
            val context = EmptyCoroutineContext
            return collectAsStateWithLifecycle(flow, flow.value, owner.d(), minActiveState, context, composer, 0)
        }

        /**
         * Tests inclusively on all four edges. For a rect from (0,0) to (10,10), the point (10,10)
         * is inside and (10.1,5) is not. A NaN coordinate fails every comparison and returns
         * false.
         */
        @JvmStatic
        public fun contains(rect: Rect, x: Float, y: Float): Boolean {
            val left = rect.left
            return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
        }

        /**
         * Creates an empty file by opening a sink at path and closing it at once; an existing path
         * is left untouched. A RuntimeException from close is rethrown, while any other exception
         * from close is dropped; exceptions from sink itself propagate.
         */
        @JvmStatic
        public fun createIfMissing(fileSystem: FileSystem, path: Path) {
            if (!fileSystem.exists(path)) {
                val closeable: Closeable = fileSystem.sink(path, false)
                try {
                    closeable.close()
                    return
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                    return
                }
            }
        }

        /**
         * Builds a QueryParams in which every name and value is URL-decoded, with different final
         * arguments to UrlCodec.decodeComponent: 15 for names, 11 for values. A name with no
         * values still gets an entry with an empty list.
         */
        @JvmStatic
        public fun decodeParameters(parameters: Parameters): QueryParams {
            val builder: StringValuesEditor = QueryParamsBuilder(0)
            for (name in parameters.names() as Set<String>) {
                val values = parameters.getAll(name) ?: emptyList<String>()
                val decodedName = UrlCodec.decodeComponent(name, 0, 0, 15)
                val decodedValues = (values as Iterable<String>).map { UrlCodec.decodeComponent(it, 0, 0, 11) }
                builder.appendValues(decodedName, decodedValues)
            }
            val values = builder.values as Map<*, *>
            return QueryParamsImpl(values)
        }

        /**
         * Deletes everything under path but not path itself, and a missing path returns quietly.
         * Each child directory is emptied by recursion and then deleted. IOExceptions, including
         * one from a nested call, are kept while the loop goes on, and the first one is rethrown
         * after all children were tried. A child whose recursive call failed is not deleted, since
         * the failure comes before its delete.
         */
        @JvmStatic
        public fun deleteRecursively(fileSystem: FileSystem, path: Path) {
            val children = try {
                fileSystem.list(path)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            for (child in children as List<Path>) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        /**
         * Maps the enter-number and verify-number steps to their onboarding screens; CompletedStep
         * maps to null and any other step throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        public fun toOnboardingScreen(step: PhoneStep): OnboardingScreen? {
            if (step == EnterPhoneNumberStep) {
                return OnboardingScreen.ENTER_PHONE_NUMBER
            }
            if (step == VerifyPhoneNumberStep) {
                return OnboardingScreen.VERIFY_PHONE_NUMBER
            }
            if (step !is CompletedStep) {
                throw NoWhenBranchMatchedException()
            }
            return null
        }

        /** Maps a single inset type flag to its index. */
        @JvmStatic
        public fun typeIndex(type: Int): Int = when (type) {
            // Each single-bit flag maps to its bit position, so 16 (bit 4) gives 4; combined flags
            // such as 3, and anything above 256, fall to the error branch.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        /**
         * Writes one header line as "-> key: value" followed by a newline.
         */
        @JvmStatic
        public fun appendHeader(builder: StringBuilder, key: String, value: String) {
            (builder as Appendable).append("-> $key: $value").append('\n')
        }

        /**
         * Writes headers sorted with HeaderNameComparator, one line per header, with its values
         * joined by "; ". For example, Accept with values a and b becomes "-> Accept: a; b".
         */
        @JvmStatic
        public fun logHeaders(builder: StringBuilder, headers: Set<*>, sanitizedHeaders: ArrayList<*>) {
            val entries = (headers as Iterable<Map.Entry<*, *>>).toList()
            for (entry in entries.sortedWith(HeaderNameComparator() as Comparator<Map.Entry<*, *>>)) {
                val key = entry.key as String
                val value = entry.value as List<*>
                val iterator = sanitizedHeaders.iterator()
                if (iterator.hasNext()) {
                    throw Codegen.elementCastFailure(iterator)
                }
                appendHeader(builder, key, value.joinToString("; "))
            }
        }

        /**
         * Writes the content-type and start lines, then the body text read from channel in the
         * content type's charset, or in UTF-8 when there is none. Any Throwable while reading
         * replaces the text with a fixed placeholder. The log ends with "BODY END" and no trailing
         * newline.
         */
        @JvmStatic
        public suspend fun logResponseBody(log: StringBuilder, contentType: ContentType?, channel: io.ktor.utils.io.p_2) {
            log.append("BODY Content-Type: $contentType")
            log.append('\n')
            log.append("BODY START")
            log.append('\n')
            val charset: Charset = contentType?.let { Extensions.charsetOf(it) } ?: Charsets.UTF_8
            val text = try {
                Packets.readText(io.ktor.utils.io.S_2.r(channel) as Source, charset, 2)
            } catch (cause: Throwable) {
                null
            }
            log.append(text ?: "[response body omitted]").append("\nBODY END")
        }

        /**
         * Appends status, method and URL when level.info is set, and a common-headers section when
         * level.headers is set; the two flags are independent, so headers can be logged without
         * the status lines.
         */
        @JvmStatic
        public fun logResponse(log: StringBuilder, response: HttpResponse, level: LogLevel, sanitizedHeaders: ArrayList<*>) {
            if (level.info) {
                log.append("RESPONSE: " + response.status)
                log.append('\n')
                log.append("METHOD: " + response.call.request.method)
                log.append('\n')
                log.append("FROM: " + response.call.request.url)
                log.append('\n')
            }
            if (level.headers) {
                log.append("COMMON HEADERS")
                log.append('\n')
                logHeaders(log, response.headers.entries(), sanitizedHeaders)
            }
        }

        /** Grows [rect] to cover the box at [offset] with [size], then pads it on every side. */
        @JvmStatic
        public fun unionWithPadding(rect: Rect, offset: Long, size: Long, padding: Float, onResult: Function1<Rect, *>) {
            val left = rect.left
            // offset and size each pack two floats: x or width in the high 32 bits, y or height in
            // the low 32 bits.
            val xBits = (offset shr 32).toInt()
            val minX = Math.min(left, Float.fromBits(xBits))
            val yBits = (offset and 0xffffffffL).toInt()
            val y = Float.fromBits(yBits)
            val minY = Math.min(rect.top, y)
            val x = Float.fromBits(xBits)
            val right = Float.fromBits((size shr 32).toInt()) + x
            val maxX = Math.max(rect.right, right)
            val top = Float.fromBits(yBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
            val maxY = Math.max(rect.bottom, bottom)
            // Example: rect (0,0,10,10), offset (5,5), size (10,10) and padding 2 give the union
            // (0,0,15,15) and the result (-2,-2,17,17), passed to onResult rather than returned.
            onResult.invoke(Rect(minX - padding, minY - padding, maxX + padding, maxY + padding))
        }

        /**
         * Returns one HoistedState per call site, created on first composition inside two nested
         * replaceable groups and reused afterwards; both groups close before returning.
         */
        @JvmStatic
        public fun rememberHoistedState(composer: Composer): HoistedState {
            composer.startReplaceableGroup(37972966)
            composer.startReplaceableGroup(1981855363)
            var slot = composer.rememberedValue()
            if (slot === EmptyMarkers.empty) {
                slot = HoistedState()
                composer.updateRememberedValue(slot)
            }
            val state = slot as HoistedState
            composer.end(false)
            composer.end(false)
            return state
        }

        /**
         * Converts an unsuccessful response into HttpFailure with its code and message; a
         * successful response throws IllegalArgumentException("Failed requirement.").
         */
        @JvmStatic
        public fun toHttpFailure(response: Response<*>): HttpFailure {
            if (response.isSuccessful) {
                throw IllegalArgumentException("Failed requirement.")
            }
            return HttpFailure(response.code, response.message)
        }

        /** Lower-cases ASCII letters only, returning the same instance when there is nothing to change. */
        @JvmStatic
        public fun toLowerCaseAscii(value: String): String {
            val length = value.length
            var index = 0
            // Scanning stops at the first letter from A to Z. Only then is a char array made, and
            // conversion resumes from that index, because no earlier char was an upper-case ASCII
            // letter.
            while (index < length) {
                val charAt = value[index]
                if (charAt >= 'A' && charAt <= 'Z') {
                    val chars = value.toCharArray()
                    while (index < length) {
                        val current = chars[index]
                        if (current >= 'A' && current <= 'Z') {
                            // XOR with 0x20 flips the case bit, so 'A' (0x41) becomes 'a' (0x61).
                            // Example: "abC-D" converts from index 2 and yields "abc-d". Letters
                            // outside A-Z, such as 'Ä', stay as they are.
                            chars[index] = (current.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return value
        }
    }

    /**
     * String reads have no typed implementation here and go through decodeValue; the float,
     * double, boolean, char and enum reads below follow the same pattern.
     */
    override fun decodeString(): String {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeFloat(): Float {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * Element reads ignore descriptor and index and read the next value in sequence; every
     * *Element method below does the same.
     */
    override fun decodeIntElement(descriptor: Descriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeDouble(): Double {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeNullableSerializableElement(
        descriptor: Descriptor,
        index: Int,
        deserializer: DeserializationStrategy<*>,
        previousValue: Any?,
    ): Any? {
        // Returns null only when the deserializer's descriptor is not nullable and
        // decodeNotNullMark returns false. With this class's decodeNotNullMark, which returns
        // true, every call decodes.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    /**
     * Nothing to close: beginStructure hands back this same decoder, so nested structures are read
     * flat from one stream.
     */
    override fun endStructure(descriptor: Descriptor) {
    }

    override fun beginStructure(descriptor: Descriptor): CompositeDecoder {
        return this
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeBoolean(): Boolean {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * Fallback for reads without a typed implementation; the message names the runtime class of
     * the decoder.
     */
    public open fun decodeValue() {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Always reports a value present, so this class never reads a null marker.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun decodeChar(): Char {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeEnum(enumDescriptor: Descriptor): Int {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * Inline values are read by this same decoder with no change of state.
     */
    override fun decodeInline(descriptor: Descriptor): Decoder {
        return this
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeStringElement(descriptor: Descriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeFloatElement(descriptor: Descriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeBooleanElement(descriptor: Descriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeSerializableElement(
        descriptor: Descriptor,
        index: Int,
        deserializer: DeserializationStrategy<*>,
        previousValue: Any?,
    ): Any? {
        return decodeSerializableValue(deserializer)
    }

    override fun decodeLongElement(descriptor: Descriptor, index: Int): Long {
        return decodeLong()
    }

    /**
     * Looks up the element's descriptor by index before treating it as inline; the result is this
     * decoder.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * Subclasses must supply these four reads; decodeLongElement, decodeIntElement,
     * decodeByteElement and decodeShortElement rely on them.
     */
    abstract override fun decodeLong(): Long

    abstract override fun decodeInt(): Int

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short
}
