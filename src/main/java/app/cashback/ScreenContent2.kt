/*
 * Renders one of twelve composable blocks, picked by the integer id, from four untyped slots whose
 * meaning changes with each block; every branch casts the slots to the types it needs. Most blocks
 * emit a layout node by hand: they build a measure policy, open a reusable node, set the policy,
 * the composition locals, the key hash and the modifier, emit the children, then close the node.
 * Click callbacks and handlers are kept in remembered slots and rebuilt only when an input they
 * capture changes. Each branch first checks whether it can skip, and then returns.
 */
package app.cashback

import actions.LaunchAction
import amounts.AmountValue
import androidx.compose.foundation.layout.Arrangement
import weight.Weights
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import assets.Asset
import brand.Res as BrandRes
import brand.partnerLogo
import cards.CardSlots
import callalin.CallaLinSlots
import clicks.TrackedClick
import components.AmountInput
import components.ClickHandler
import components.SelectableRow
import designsystem.AppText
import designsystem.AvatarSize
import designsystem.AvatarType
import designsystem.ButtonSize
import designsystem.ChoiceButton
import app.strings.ErrorMessage
import designsystem.ImageLayout
import designsystem.ImageStyle
import designsystem.PrimaryButton
import dimens.Spacing
import gestures.SwipeHandler
import handlers.StateClickHandler
import icons.Res as IconRes
import icons.separatorIcon
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import labels.FieldLabel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import pickers.AssetContent
import rows.ActionRow
import sharing.ShareSlots
import sharing.ShareTarget
import sheets.SheetController
import app.resources.Res
import strings.amountLabel
import strings.amountPlaceholder
import strings.headerTitle
import strings.primaryLabel
import strings.secondaryLabel
import strings.sectionTitle
import strings.valueLabel
import submit.PageReady
import submit.SubmitDone
import submit.SubmitLoading
import submit.SubmitSlots
import swipe.SwipeController
import swipe.SwipeScope
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import units.Currency
import visuals.AppImage
import visuals.AssetChip
import widgets.Avatar
import widgets.PartnerLogo
import widgets.TextInput

/** Composable content blocks; [id] selects which block is emitted. */
class ScreenContent(
    @JvmField val navData: Any?,
    @JvmField val uiState: Any?,
    @JvmField val wallet: Any?,
    @JvmField val testTag: Any?,
    @JvmField val id: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fills the slots for block 4: navData takes the currency, uiState the change callback, wallet
     * the error and testTag the current text. This order matches the casts that block 4 makes, so
     * the arguments cannot simply be passed through in the order they were given.
     */
    constructor(currency: Currency, error: String?, text: String, onTextChange: (String) -> Unit) :
        this(currency, onTextChange, error, text, 4)

    /**
     * Fills the slots for block 5: navData takes the error, uiState the change callback, wallet
     * the text and testTag the asset. These match the casts in block 5, where testTag is cast to
     * Asset and wallet to the input text.
     */
    constructor(error: String?, text: String, onTextChange: (String) -> Unit, asset: Asset) :
        this(error, onTextChange, text, asset, 5)

    /**
     * Fills the slots for block 9: navData takes the link, uiState the copy callback, wallet the
     * scope and testTag the host. Block 9 reads each slot back under these same types.
     */
    constructor(onCopy: (String) -> Unit, link: String, scope: CoroutineScope, host: T.z2_2) :
        this(link, onCopy, scope, host, 9)

    /**
     * The unchecked casts are needed because every slot is typed Any?. Each branch casts the slots
     * to the function types it expects, so a slot filled with the wrong kind of value fails at the
     * cast when the block runs.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Any id that is not 0 through 11 falls to the else branch, which builds an ActionRow, so
        // an unexpected id still emits that row and never nothing.
        when (this.id) {
            0 -> {
                // The low two bits of changed equal to 2, together with a skipping composer, mean
                // no input changed. The whole group is then skipped and the UI emitted before
                // stays as it was.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = Modifier.fillMaxWidth()
                    // navData must be an AmountSection here. Its field supplies the value, the
                    // error and the label shown by the input.
                    val section = navData as AmountSection
                    val field = section.field
                    val value = field.value
                    val fieldError = field.error
                    // A field with no error gives a null message, and AmountInput then shows no
                    // error. Otherwise the message() text is wrapped in an ErrorMessage.
                    val error = if (fieldError != null) ErrorMessage(fieldError.message()) else null
                    val label = section.field.label
                    // The amount comes from the value held by testTag and must be an AmountValue.
                    // uiState and wallet are passed on as two one-argument callbacks.
                    val amount = (testTag as X.W_2).value as AmountValue
                    AmountInput(
                        value, uiState as Function1<Any?, Unit>, wallet as Function1<Any?, Unit>, error, label,
                        amount, fillWidth, null, composer, 1572864
                    )
                }
                return
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a centred column with section spacing and screen padding. It holds a
                    // title row and, under it, the primary button.
                    val columnArrangement = Arrangement.spacedBy(Spacing.sectionSpacing)
                    val columnAlignment = Alignment.CenterHorizontally
                    val columnModifier = Modifier.padding(Spacing.screenPadding)
                    // The composer is passed so the measure policy can be remembered across
                    // recompositions instead of being rebuilt each time.
                    val columnPolicy = columnMeasurePolicy(columnArrangement, columnAlignment, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // The node is created only on the first composition, while inserting. Later
                    // passes reuse the node that is already there, so the Updater calls below
                    // change it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy and the resolved composition locals are set through
                    // Updater. On reuse, Updater writes again only values that differ.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is applied only when inserting or when it differs from
                    // the remembered hash. This avoids pushing the same hash to the node on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    // A row with item spacing and vertical centring is nested as the column's
                    // first child. It goes through the same node steps as the column, with a bare
                    // Modifier.
                    val rowPolicy = rowMeasurePolicy(
                        Arrangement.spacedBy(Spacing.itemSpacing), Alignment.CenterVertically, composer, 48
                    )
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    // The header title uses the title colour and title style read from the theme
                    // locals, so it follows whichever AppColors and AppTypography are provided
                    // above.
                    val title = stringResource(Res.string.headerTitle, composer, 0)
                    val titleStyle = (composer.consume(LocalAppTypography) as AppTypography).titleStyle
                    AppText(
                        title, null, (composer.consume(LocalAppColors) as AppColors).titleColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, titleStyle, composer, 0,
                        0, 65530
                    )
                    // The partner logo sits to the right of the title in the same row.
                    PartnerLogo(
                        painterResource(BrandRes.drawable.partnerLogo, composer, 0), "noah", null, null, null, 0.0f,
                        null, composer,
                        48, 124
                    )
                    // Closes the row node, so the button below becomes a child of the column and
                    // not of the row.
                    composer.endNode()
                    // The coroutine scope is created only when the slot is empty. The same scope
                    // is then reused on every later recomposition of this block.
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === Composer.Empty) {
                        scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    val buttonSize = ButtonSize.Large
                    // navData and uiState are read as BooleanRefs. Their current element values
                    // decide the loading state and the enabled state at the moment of composition.
                    val loading = (navData as Ref.BooleanRef).element
                    val label: String
                    if (loading) {
                        // Each branch uses its own replace-group key. Switching between loading
                        // and not loading therefore swaps the group instead of reusing the other
                        // label's slots.
                        composer.startReplaceGroup(-1403104139)
                        label = stringResource(Res.string.primaryLabel, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1403102768)
                        label = stringResource(Res.string.secondaryLabel, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // enabled and loading are passed to the button separately, so a loading button
                    // can still be enabled or disabled on its own.
                    val enabled = (uiState as Ref.BooleanRef).element
                    val fillWidth = Modifier.fillMaxWidth()
                    composer.startReplaceGroup(-1746271574)
                    val onClick = wallet as () -> Unit
                    // The non-short-circuit or runs every changed check on each pass. Each check
                    // also stores its argument in the slot table, so skipping one would misalign
                    // the stored values.
                    val changedArgs = composer.changed(onClick) or composer.changedInstance(scope)
                    val sheet = testTag as SheetController
                    // A change to the callback, the scope or the sheet controller rebuilds the
                    // LaunchAction, so the click never keeps a stale reference to one of them.
                    val invalid = changedArgs or composer.changed(sheet)
                    var clickValue = composer.rememberedValue()
                    if (invalid || clickValue === Composer.Empty) {
                        clickValue = LaunchAction(onClick, scope, sheet)
                        composer.updateRememberedValue(clickValue)
                    }
                    val click = clickValue as () -> Unit
                    composer.endReplaceGroup()
                    // The button fills the column width and uses the large size. The label picked
                    // above changes with the loading flag.
                    PrimaryButton(label, click, fillWidth, buttonSize, null, loading, enabled, null, null, composer, 3456, 816)
                    // Closes the column node that was opened for this block.
                    composer.endNode()
                }
                return
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnArrangement = Arrangement.spacedBy(Spacing.sectionSpacing)
                    val columnModifier = Modifier.padding(Spacing.screenPadding)
                    // Builds a start-aligned column with section spacing and screen padding. It
                    // holds a section title and two full-width selectable rows.
                    val columnPolicy = columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    // The section title takes its style from the typography local. Zero colour and
                    // size values leave those choices to AppText.
                    AppText(
                        stringResource(Res.string.sectionTitle, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0,
                        (composer.consume(LocalAppTypography) as AppTypography).sectionStyle, composer, 0, 0, 65534
                    )
                    val fillWidth = Modifier.fillMaxWidth()
                    val firstText = wallet as String
                    val secondText = testTag as String
                    // The first row's content is built from two strings, wallet and testTag. Its
                    // click comes from navData.
                    val content = f0.e.e(-875242077, composer, TwoTextContent(2, firstText, secondText))
                    SelectableRow(fillWidth, null, null, navData as () -> Unit, content, composer, 1572870, 30)
                    val trailing = CardSlots.trailing
                    // The second row shows the fixed CardSlots.trailing content. Its click comes
                    // from uiState.
                    SelectableRow(fillWidth, null, null, uiState as () -> Unit, trailing, composer, 1572870, 30)
                    // Closes the column, so the title and both rows stay its only children.
                    composer.endNode()
                }
                return
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Three replace groups are opened here and each is closed below. They are
                    // nested so that the remembered handler sits in its own inner group.
                    composer.startReplaceGroup(62573058)
                    val fillSize = Modifier.fillMaxSize()
                    composer.startReplaceGroup(62574086)
                    val key = Unit
                    composer.startReplaceGroup(5004770)
                    // The SwipeHandler is rebuilt only when a different controller instance
                    // arrives. Otherwise the remembered handler is reused.
                    val controller = uiState as SwipeController
                    val invalid = composer.changedInstance(controller)
                    var handlerValue = composer.rememberedValue()
                    if (invalid || handlerValue === Composer.Empty) {
                        handlerValue = SwipeHandler(controller, 1)
                        composer.updateRememberedValue(handlerValue)
                    }
                    val handler = handlerValue as PointerInputEventHandler
                    composer.endReplaceGroup()
                    // Pointer input is keyed on Unit. The key itself never changes, so any rebuild
                    // can come only from the handler.
                    val boxModifier = fillSize.pointerInput(key, handler)
                    composer.endReplaceGroup()
                    // Closes the two outer groups before the box node is emitted, which keeps the
                    // group structure balanced.
                    composer.endReplaceGroup()
                    // A top-start box that does not propagate minimum constraints fills the whole
                    // space and takes the swipe modifier.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        composer.updateRememberedValue(boxHash)
                        composer.apply(boxHash, setKeyHash)
                    }
                    // wallet is called as the box's content, with testTag passed as the
                    // SwipeScope, so whatever it emits is laid out inside the swipeable box.
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                    (wallet as f0.d_2).g(testTag as SwipeScope, composer, 0)
                    // Closes the box after its content has been emitted.
                    composer.endNode()
                }
                return
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain start-aligned column with item spacing stacks the label above the
                    // text input.
                    val columnPolicy = columnMeasurePolicy(
                        Arrangement.spacedBy(Spacing.itemSpacing), Alignment.Start, composer, 0
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    // navData must be a Currency. Its code is put into both the label and the
                    // placeholder string resources.
                    val currency = navData as Currency
                    // The amount label is formatted with the currency code as its single argument.
                    FieldLabel(
                        stringResource(Res.string.amountLabel, arrayOf<Any?>(currency.code), composer), null,
                        composer, 0
                    )
                    // A null wallet means no error. Any non-null string, including an empty one,
                    // is wrapped and shown as an error.
                    val errorText = wallet as String?
                    val error = if (errorText != null) ErrorMessage(errorText) else null
                    // The placeholder uses the same currency code, so the label and the hint
                    // always name the same currency.
                    val placeholder = stringResource(Res.string.amountPlaceholder, arrayOf<Any?>(currency.code), composer)
                    val fillWidth = Modifier.fillMaxWidth()
                    // testTag is the current text and uiState receives each edit. The input fills
                    // the width and shows the error when there is one.
                    TextInput(
                        testTag as String, uiState as Function1<String, Unit>, fillWidth, error, placeholder, null,
                        null, false, 0, 0, null, null, null,
                        composer, 384, 0, 131040
                    )
                    composer.endNode()
                }
                return
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy = columnMeasurePolicy(
                        Arrangement.spacedBy(Spacing.itemSpacing), Alignment.Start, composer, 0
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    // The value label is a fixed string resource with no format arguments.
                    FieldLabel(stringResource(Res.string.valueLabel, composer, 0), null, composer, 0)
                    // navData carries the optional error here, where block 4 kept it in wallet.
                    val errorText = navData as String?
                    val error = if (errorText != null) ErrorMessage(errorText) else null
                    // Capitalization, auto-correct and the IME action are taken from the defaults.
                    // Only the keyboard type is set differently.
                    val defaults = J.j0_2.f
                    val imeAction = defaults.d
                    val capitalization = defaults.a
                    val autoCorrect = defaults.b
                    // Default options with keyboard type 9 (decimal input)
                    val keyboardOptions = J.j0_2(capitalization, autoCorrect, 9, imeAction, null)
                    val fillWidth = Modifier.fillMaxWidth()
                    // testTag must be an Asset. It feeds the trailing content shown at the end of
                    // the input.
                    val asset = testTag as Asset
                    // The trailing content is built from the asset, so the input shows which asset
                    // the value refers to.
                    val trailing = f0.e.e(568962458, composer, AssetContent(asset, 4))
                    // The placeholder is the literal "0". wallet is the text and uiState receives
                    // each edit, as in block 4.
                    TextInput(
                        wallet as String, uiState as Function1<String, Unit>, fillWidth, error, "0", null,
                        keyboardOptions, false, 0, 0, null, null, trailing, composer,
                        24960, 1572864, 65440
                    )
                    composer.endNode()
                }
                return
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The avatar type is looked up from the string key held in navData.
                    val avatarType = AvatarType.fromKey(navData as String)
                    val avatarSize = AvatarSize.Large
                    // The initial is the first character of the name in wallet. It is null when
                    // the name is null or empty, so Avatar then gets no initial.
                    val name = wallet as String?
                    val initial = name?.firstOrNull()
                    // uiState and testTag are passed through as optional strings, next to the
                    // large size and the initial.
                    Avatar(avatarType, avatarSize, null, uiState as String?, initial, testTag as String?, composer, 48, 4)
                }
                return
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A row spaced by 10 dp with 4 dp top and 12 dp bottom padding places two
                    // asset chips around a separator icon.
                    val rowArrangement = Arrangement.spacedBy(10.dp)
                    val rowAlignment = Alignment.CenterVertically
                    // The padding is uneven, 4 dp above and 12 dp below, so the row sits closer to
                    // what comes before it than to what comes after.
                    val rowModifier = Modifier.padding(top = 4.dp, bottom = 12.dp)
                    val rowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    // Both chips get the same weight, 1.0, with the flag true, so they are treated
                    // alike on either side of the separator.
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val firstWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    val firstElement = Weights.weight(firstWeight, true)
                    // The first chip shows the asset in navData, with the optional text from
                    // uiState.
                    AssetChip(navData as Asset, firstElement, uiState as String?, 0L, false, null, false, null, composer, 0, 248)
                    // The separator icon between the chips has no content description.
                    Icon(painterResource(IconRes.drawable.separatorIcon, composer, 0), null, null, 0L, composer, 48, 12)
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val secondWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    val secondElement = Weights.weight(secondWeight, true)
                    // The second chip shows the asset in wallet, with the optional text from
                    // testTag. It mirrors the first chip.
                    AssetChip(wallet as Asset, secondElement, testTag as String?, 0L, false, null, false, null, composer, 0, 248)
                    composer.endNode()
                }
                return
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (navData is PageReady) {
                    // The submit state in uiState sets the loading and done flags separately. Any
                    // other state leaves both false.
                    val isLoading = uiState is SubmitLoading
                    val isDone = uiState is SubmitDone
                    // Padding is applied before fillMaxWidth, so the button spans the width minus
                    // 24 dp on each side.
                    val buttonModifier = Modifier.padding(24.dp)
                        .fillMaxWidth()
                    composer.startReplaceGroup(-1633490746)
                    val tracker = wallet as tracking.EventTracker
                    val trackerChanged = composer.changedInstance(tracker)
                    val onSubmit = testTag as () -> Unit
                    // The TrackedClick is rebuilt when the tracker instance or the submit callback
                    // changes. It pairs tracker with onSubmit.
                    val invalid = trackerChanged or composer.changed(onSubmit)
                    var clickValue = composer.rememberedValue()
                    if (invalid || clickValue === Composer.Empty) {
                        clickValue = TrackedClick(5, tracker, onSubmit)
                        composer.updateRememberedValue(clickValue)
                    }
                    val click = clickValue as () -> Unit
                    composer.endReplaceGroup()
                    // The button label comes from the fixed SubmitSlots.label content, and the
                    // flags set above drive its loading and done look.
                    ChoiceButton(click, isLoading, buttonModifier, isDone, null, null, null, SubmitSlots.label, composer, 12583296, 112)
                }
                return
            }
            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Size is set before padding, so the icon button keeps a 48 dp touch area and
                    // draws its content inside 32 dp. The test tag lets tests find it.
                    val iconModifier = Modifier.size(48.dp).padding(8.dp)
                        .testTag("icon_button_callalin_copy")
                    composer.startReplaceGroup(-1224400529)
                    val onCopy = uiState as Function1<String, Unit>
                    val copyChanged = composer.changed(onCopy)
                    val link = navData as String
                    // Four inputs are checked, each with a non-short-circuit or, and any one
                    // changing rebuilds the copy callback.
                    val linkChanged = copyChanged or composer.changed(link)
                    val scope = wallet as CoroutineScope
                    val scopeChanged = linkChanged or composer.changedInstance(scope)
                    val host = testTag as T.z2_2
                    // The scope and the host are compared by instance, while the callback and the
                    // link are compared with changed.
                    val invalid = scopeChanged or composer.changedInstance(host)
                    var clickValue = composer.rememberedValue()
                    if (invalid || clickValue === Composer.Empty) {
                        // The new callback is stored first and then used, so this pass and later
                        // passes share the same instance.
                        val callback = CopyCallback(onCopy, link, scope, host, 9)
                        composer.updateRememberedValue(callback)
                        clickValue = callback
                    }
                    val click = clickValue as () -> Unit
                    composer.endReplaceGroup()
                    // The copy icon comes from the fixed CallaLinSlots.copyIcon content.
                    IconButton(click, iconModifier, false, null, CallaLinSlots.copyIcon, composer, 196656, 28)
                }
                return
            }
            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group key is the same one block 9 uses. It is safe because only one
                    // block runs for a given id.
                    composer.startReplaceGroup(-1224400529)
                    val clipboard = navData as J0.x0_2
                    val clipboardChanged = composer.changedInstance(clipboard)
                    val text = uiState as String
                    val textChanged = clipboardChanged or composer.changed(text)
                    val scope = wallet as CoroutineScope
                    val scopeChanged = textChanged or composer.changedInstance(scope)
                    val target = testTag as ShareTarget
                    // The callback captures the text, the scope and the share target together with
                    // navData. A change in any of them rebuilds it.
                    val invalid = scopeChanged or composer.changedInstance(target)
                    var clickValue = composer.rememberedValue()
                    if (invalid || clickValue === Composer.Empty) {
                        // Same shape as block 9, but with a ShareTarget and the id 10 passed in.
                        val callback = CopyCallback(clipboard, text, scope, target, 10)
                        composer.updateRememberedValue(callback)
                        clickValue = callback
                    }
                    val click = clickValue as () -> Unit
                    composer.endReplaceGroup()
                    // No modifier is given, so the button keeps its default size, and its icon is
                    // the fixed ShareSlots.icon.
                    IconButton(click, null, false, null, ShareSlots.icon, composer, 196608, 30)
                }
                return
            }
            11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = testTag as ImageStyle
                    val layout = wallet as ImageLayout
                    // The image call sits inside one replace group that is opened and closed
                    // around it.
                    composer.startReplaceGroup(767817755)
                    val verticalPadding = layout.verticalPadding
                    // The padding comes from the layout, with horizontal and vertical values read
                    // separately.
                    val imageModifier = Modifier.padding(layout.horizontalPadding, verticalPadding)
                    // The alignment comes from the layout and the content scale from the style, so
                    // these two slots decide where the image sits and how it is scaled.
                    AppImage(navData as v0.c_2, uiState as String?, imageModifier, layout.alignment, style.contentScale, composer, 0, 0)
                    composer.endReplaceGroup()
                }
                return
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The handler is remembered and rebuilt only when the onClick in navData
                    // changes.
                    composer.startReplaceGroup(-1633490746)
                    val onClick = navData as () -> Unit
                    // Only onClick is checked, so a new state object in testTag on its own does
                    // not rebuild the handler.
                    val invalid = composer.changed(onClick)
                    var handlerValue = composer.rememberedValue()
                    if (invalid || handlerValue === Composer.Empty) {
                        // The state is read from testTag only when the handler is created.
                        val state = testTag as X.W_2
                        handlerValue = StateClickHandler(onClick, state)
                        composer.updateRememberedValue(handlerValue)
                    }
                    val handler = handlerValue as ClickHandler
                    composer.endReplaceGroup()
                    // The remembered handler is passed as the row's click, uiState as its text and
                    // wallet as its extra content.
                    ActionRow(handler as () -> Unit, uiState as String, wallet as f0.d_2, null, composer, 0)
                }
                return
            }
        }
    }
}
