/*
 * Renders one of three composable bodies, chosen by an integer mode that is fixed at construction.
 * Mode 0 is an amount text field with a label and an item picker as trailing content. Mode 1 is a
 * column of two titled flow-row item grids. Mode 2 is a detail screen wired to remembered confirm,
 * secondary and dismiss callbacks. Each public constructor stores its arguments in the same eight
 * untyped slots and sets the mode, and invoke casts the slots back to the types that mode expects,
 * so a constructor's slot layout and its branch must change together.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import funds.ActionHandler
import app.resources.Res
import app.resources.primary_section_title
import app.resources.secondary_section_title
import app.theme.LocalAppTypography
import app.ui.components.AppText
import app.ui2.ErrorText
import app.ui.detail.ConfirmLambda
import app.ui.detail.DetailViewModel
import app.ui.detail.screen.DetailScreen
import app.ui.dimens.Dimens
import app.ui.feedback.InputFeedback
import app.ui.format.ItemFormatter
import app.ui.grid.PrimaryGridLambda
import app.ui.host.rememberHostState
import app.ui.input.AmountTextField
import app.ui.items.ItemPickerLambda
import app.ui.items.ItemSelection
import app.ui.labels.LabelLambda
import app.ui.lists.SecondaryGridLambda
import app.ui.navigation.DismissLambda
import app.ui.screens.SecondaryActionLambda
import app.ui.sheet.rememberSheetController
import app.ui.util.parseInput
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

/**
 * Composable body shared by three call sites; [mode] selects which one runs:
 * 0 = amount input field, 1 = two item sections, 2 = detail screen.
 */
class ContentLambda private constructor(
    val mode: Int,
    val items: Any?,
    val title: Any?,
    val onSelect: Any?,
    val onClick: Any?,
    val holder: Any?,
    val state: Any?,
    val labelText: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds mode 1. The slots are filled as follows: items goes to items, otherItems to title,
     * selection to onSelect, handler to onClick, formatter to holder, feedback to state and
     * expandedState to labelText. The grid branch of invoke reads them back from those slots.
     */
    constructor(
        items: ImmutableList<*>,
        otherItems: ImmutableList<*>,
        selection: ItemSelection,
        handler: ActionHandler,
        formatter: ItemFormatter,
        feedback: InputFeedback,
        expandedState: MutableState<*>,
    ) : this(1, items, otherItems, selection, handler, formatter, feedback, expandedState)

    /**
     * Each branch skips its whole group when the low two bits of changed equal 2 and
     * composer.skipping is true; otherwise it emits the content for its mode.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bare Modifier that serves as the base for the grid column and for the detail screen's
        // safe-drawing padding.
        val modifier = Modifier
        when (mode) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Label and trailing content are passed as remembered composable lambdas under
                    // fixed keys, so the same lambda instances persist across recompositions while
                    // their captured values are refreshed.
                    val label = rememberComposableLambda(-1289947272, composer, LabelLambda(labelText as String, 5))
                    // onSelect goes both to the picker and, below, as the second argument of
                    // AmountTextField, so both receive the same function object.
                    val trailing = rememberComposableLambda(
                        -88805929,
                        composer,
                        ItemPickerLambda(items as ImmutableList<*>, onSelect as Function1<*, *>, onClick as Function1<*, *>, 1)
                    )
                    val keyboardOptions = KeyboardOptions.Default
                    // The field takes title as its value, holder as its modifier and state as its
                    // error text, with the literal "0" as the next argument and default keyboard
                    // options.
                    AmountTextField(
                        title as TextFieldValue, onSelect as Function1<*, *>, holder as Modifier, state as ErrorText, "0", null,
                        keyboardOptions, false, 0, 0, null, label, trailing, composer, 24576
                    )
                }
            }
            // Mode 1 emits a column layout node directly: it starts a reusable node, creates it on
            // first insertion or reuses the existing one, then sets measure policy, composition
            // locals, key hash and modifier. The node is closed with endNode only after both
            // sections are emitted.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column node holding both sections
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(Dimens.medium), Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs, so an unchanged hash causes no node update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The conditional header sits in its own replace group, which keeps the slot
                    // table aligned whether or not it is emitted. An empty first list shows no
                    // header but still emits its empty grid.
                    composer.startReplaceGroup(1292411623)
                    val firstItems = items as ImmutableList<*>
                    val empty = firstItems.isEmpty()
                    if (!empty) {
                        sectionHeader(stringResource(Res.string.primary_section_title, composer, 0), composer)
                    }
                    composer.endReplaceGroup()
                    // Both grids space items 12 dp apart horizontally and vertically and span the
                    // full width.
                    val spacing = 12.dp
                    val horizontalArrangement = Arrangement.spacedBy(spacing)
                    val verticalArrangement = Arrangement.spacedBy(spacing)
                    val fillWidth = Modifier.fillMaxWidth()
                    // The same handler and the same MutableState instance are given to both grid
                    // lambdas.
                    val handler = onClick as ActionHandler
                    val expandedState = labelText as MutableState<*>
                    // The primary grid also receives the selection, the formatter and the
                    // feedback. It uses a different key from the secondary grid, so each keeps its
                    // own remembered lambda.
                    FlowRow(
                        fillWidth, horizontalArrangement, verticalArrangement, null, 2, 0,
                        rememberComposableLambda(
                            1576310990,
                            composer,
                            PrimaryGridLambda(
                                firstItems, onSelect as ItemSelection, handler, holder as ItemFormatter,
                                state as InputFeedback, expandedState, 0
                            )
                        ),
                        composer,
                        1597878
                    )
                    composer.startReplaceGroup(1292537931)
                    // The second list comes from the title slot and follows the same
                    // conditional-header pattern as the first.
                    val otherItems = title as ImmutableList<*>
                    if (!otherItems.isEmpty()) {
                        sectionHeader(stringResource(Res.string.secondary_section_title, composer, 0), composer)
                    }
                    composer.endReplaceGroup()
                    // The secondary grid receives firstItems as well as its own list, along with
                    // the shared handler and expanded state.
                    FlowRow(
                        fillWidth, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), null, 2, 0,
                        rememberComposableLambda(
                            -1547822665,
                            composer,
                            SecondaryGridLambda(otherItems, firstItems, handler, expandedState, 1)
                        ),
                        composer,
                        1597878
                    )
                    // Closes the column started above. Every startReusableNode must be matched by
                    // endNode before the branch returns.
                    composer.endNode()
                }
            }
            else -> {
                // Mode 2 builds its callbacks with the remember-with-keys pattern. Each changed()
                // call compares against and stores into its own slot, so these calls must run in
                // the same order on every composition. A callback is rebuilt only when a key
                // differs or its slot still holds Composer.Empty.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetController = rememberSheetController(composer)
                    composer.startReplaceGroup(5004770)
                    val controllerChanged = composer.changed(sheetController)
                    var dismiss = composer.rememberedValue()
                    val empty = Composer.Empty
                    // dismiss is rebuilt only when the sheet controller instance changes. As a
                    // result, later passes hand the same function object to the confirm keys and
                    // do not invalidate them.
                    if (controllerChanged || dismiss === empty) {
                        dismiss = DismissLambda(sheetController, 3)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    val hostState = rememberHostState(composer)
                    val screenModifier = modifier.safeDrawingPadding()
                    val amountText = labelText as String
                    // The amount string is parsed on every composition, and only the text of the
                    // result reaches the screen.
                    val parsed = amountText.parseInput()
                    composer.startReplaceGroup(-1224400529)
                    val hostChanged = composer.changed(hostState)
                    val scope = holder as CoroutineScope
                    // Keys are combined with or rather than ||, so every changed() call still runs
                    // after an earlier one reports a change, which keeps each slot in step.
                    val scopeChanged = hostChanged or composer.changed(scope)
                    val navController = state as NavHostController
                    val navChanged = scopeChanged or composer.changed(navController)
                    val onResult = items as Function2<*, *, *>
                    val resultChanged = navChanged or composer.changedInstance(onResult)
                    val viewModel = title as DetailViewModel
                    // onDismiss is also a key, so a new sheet controller produces a new confirm
                    // callback as well.
                    val anyChanged = resultChanged or composer.changedInstance(viewModel) or composer.changedInstance(onDismiss)
                    var confirm = composer.rememberedValue()
                    if (anyChanged || confirm === empty) {
                        confirm = ConfirmLambda(hostState, scope, navController, onResult, viewModel, onDismiss)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // The secondary action is keyed on scope, navController, onResult and
                    // viewModel only; host state and the dismiss callback are not keys.
                    val secondaryChanged = composer.changed(scope) or composer.changed(navController) or
                        composer.changedInstance(onResult) or composer.changedInstance(viewModel)
                    var secondary = composer.rememberedValue()
                    if (secondaryChanged || secondary === empty) {
                        secondary = SecondaryActionLambda(scope, navController, onResult, viewModel, 12)
                        composer.updateRememberedValue(secondary)
                    }
                    val onSecondary = secondary as Function0<*>
                    composer.endReplaceGroup()
                    val name = onSelect as String
                    // name and description come out of the onSelect and onClick slots as strings;
                    // the formatted amount text and the three callbacks follow.
                    DetailScreen(
                        viewModel, name, onClick as String, parsed.text, onConfirm, onSecondary, screenModifier,
                        composer, 0
                    )
                }
            }
        }
    }

    /**
     * Builds mode 0. The slot order differs from the parameter order: title holds the field value,
     * holder the modifier, state the error text and labelText the label string.
     */
    constructor(
        title: TextFieldValue,
        onSelect: Function1<*, *>,
        holder: Modifier,
        state: ErrorText,
        labelText: String,
        items: ImmutableList<*>,
        onClick: Function1<*, *>,
    ) : this(0, items, title, onSelect, onClick, holder, state, labelText)

    /**
     * Builds mode 2. onResult goes to items, viewModel to title, name to onSelect, description to
     * onClick, scope to holder, navController to state and amountText to labelText.
     */
    constructor(
        amountText: String,
        viewModel: DetailViewModel,
        name: String,
        description: String,
        scope: CoroutineScope,
        navController: NavHostController,
        onResult: Function2<*, *, *>,
    ) : this(2, onResult, viewModel, name, description, scope, navController, amountText)

    companion object {
        // Emits a section title in the app typography's sectionTitle style inside its own replace
        // group; both headers in mode 1 call it.
        @JvmStatic
        fun sectionHeader(text: String, composer: Composer) {
            composer.startReplaceGroup(1450045139)
            AppText(
                text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                composer.consume(LocalAppTypography).sectionTitle, composer, 0, 0, 65534
            )
            composer.endReplaceGroup()
        }
    }
}
