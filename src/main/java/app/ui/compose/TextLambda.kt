/*
 * Renders one of four composable bodies chosen by mode. These are a full-width list row for an
 * item, a padded bottom box with a primary action button, a header column with an optional back
 * button above a title, or a column with an optional navigation header over a clipped, vertically
 * scrolling box that hosts caller content. content and label are untyped and cast per mode, and
 * the meaning of value also depends on mode. Modes 1, 2 and the last emit layout nodes directly
 * through the composer, so each startReusableNode must be paired with an endNode in nesting order.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.model.SelectedItem
import app.resources.Res
import app.resources.action_label
import app.theme.LocalAppShapes
import app.home.ActionLambda
import app.ui.components.NavigationHeader
import app.ui.components.PrimaryButton
import app.ui.components.RowDensity
import app.ui.dimens.Dimens
import app.ui.effects.ScrollEdge
import app.ui.input.BackButton
import app.ui.items.ItemInfo
import app.ui.screens.TrailingLambda
import app.ui.util.ListRow
import app.ui.util.scrollEdgeDivider
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Composable body shared by four call sites; [mode] 0 = item row, 1 = bottom action button,
 * 2 = header with optional back button, other = scrollable sheet content.
 */
class TextLambda(
    val content: Any?,
    val label: Any?,
    val value: Boolean,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Every branch returns through skipToGroupEnd when the low two bits of changed equal 2 and the
     * composer is skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In mode 0, content is the current selection, label is the item's info, and
                    // value is the enabled flag handed on to the icon.
                    val selection = content as SelectedItem?
                    val hasSelection = selection != null
                    val info = label as ItemInfo?
                    // Selection name first, then the item's label, then its name
                    var text: String? = selection?.displayName()
                    // Fallback trace with no selection. A label of "" shows the name. A null
                    // label, or null info, leaves text null and it becomes "". A null name also
                    // ends as "".
                    if (text == null) {
                        if (info != null) {
                            text = info.label
                            if (text != null && text.length == 0) {
                                text = info.name
                            }
                        } else {
                            text = null
                        }
                        if (text == null) {
                            text = ""
                        }
                    }
                    // A selected row uses compact density; an unselected row uses normal density.
                    val density = if (hasSelection) RowDensity.Compact else RowDensity.Normal
                    // The leading slot is SurfaceLambda in mode 0, so hasSelection swaps the
                    // remote icon for the check icon. The trailing lambda also receives
                    // hasSelection.
                    ListRow(
                        text, Modifier.fillMaxWidth(), 2, 0, null, 0, 0, false, null, null, 0.0f,
                        density,
                        rememberComposableLambda(-1986142691, composer, SurfaceLambda(0, info, hasSelection, value)),
                        rememberComposableLambda(-2120725380, composer, TrailingLambda(1, hasSelection)),
                        composer, 432, 3456, 2040
                    )
                }
            }
            // In mode 1, content is the FocusManager, label is the NavHostController, and value is
            // passed straight through to PrimaryButton.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = Modifier.fillMaxWidth()
                    // The box pads by Dimens.medium on every side and then adds the navigation bar
                    // insets.
                    val boxModifier = fillWidth.padding(Dimens.medium).navigationBarsPadding()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node setup order matches the other direct node emissions: measure
                    // policy, composition locals, key hash only when new or changed, then
                    // modifier.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val buttonText = stringResource(Res.string.action_label, composer, 0)
                    composer.startReplaceGroup(-1633490746)
                    val focusManager = content as FocusManager
                    val focusChanged = composer.changed(focusManager)
                    val navController = label as NavHostController
                    val anyChanged = focusChanged or composer.changed(navController)
                    // The click handler is rebuilt only when the focus manager or nav controller
                    // instance changes. Both changed() calls always run because they are joined
                    // with or.
                    var onClick = composer.rememberedValue()
                    if (anyChanged || onClick === Composer.Empty) {
                        onClick = ActionLambda(14, focusManager, navController)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composer.endReplaceGroup()
                    // The button's modifier is the bare fillMaxWidth, not the padded box modifier,
                    // so the padding applies once at the box.
                    PrimaryButton(buttonText, onClickAction, fillWidth, null, null, value, false, null, null, composer, 384, 952)
                    composer.endNode()
                }
            }
            // In mode 2, value decides whether a back button is shown, content is its click
            // callback, and label is the StringResource for the title.
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val columnModifier = modifier.statusBarsPadding()
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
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
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The back button sits in a replace group, so showing or hiding it leaves the
                    // title's slots stable.
                    composer.startReplaceGroup(1578522791)
                    val showBack = value
                    if (showBack) {
                        BackButton(null, content as Function0<*>, null, 0L, composer, 0, 27)
                    }
                    composer.endReplaceGroup()
                    val horizontalPadding = Dimens.medium
                    // Less top padding when the back button sits above the title
                    val titleModifier = modifier
                        .padding(horizontal = horizontalPadding)
                        .padding(top = if (showBack) Dimens.small else horizontalPadding)
                        .fillMaxWidth()
                    // The title has Dimens.medium on both sides. Above it is Dimens.small when the
                    // back button is present and Dimens.medium when absent. It uses the
                    // headlineLarge style.
                    Text(
                        stringResource(label as StringResource, composer, 0), titleModifier, 0L, 0L, null, 0L, null, 0L,
                        2, false, 2, 0, null, composer.consume(LocalTypography).headlineLarge, composer, 0, 3120, 55292
                    )
                    // Closes the status-bar-padded column; the back button and the title are its
                    // children.
                    composer.endNode()
                }
            }
            else -> {
                // In the remaining modes, value decides whether a NavigationHeader is shown,
                // content is its NavController, and label is the composable content placed inside
                // the scroll box.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val modifier = Modifier
                    // The outer column centers its children horizontally.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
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
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    composer.startReplaceGroup(-1318914872)
                    if (value) {
                        NavigationHeader(content as NavController, composer, 8)
                    }
                    composer.endReplaceGroup()
                    // The scroll position is remembered, so it survives recomposition of this
                    // body.
                    val scrollState = rememberScrollState(composer)
                    // The top-edge divider modifier gets the same scroll state that the box below
                    // scrolls with.
                    val edgeModifier = scrollEdgeDivider(modifier, scrollState, ScrollEdge.TOP, composer, 390).fillMaxWidth()
                    composer.startReplaceGroup(398811974)
                    composer.startReplaceGroup(-1980736364)
                    val baseShape = composer.consume(LocalAppShapes).extraLarge
                    composer.endReplaceGroup()
                    // The theme's extraLarge shape keeps only its bottom corners, because both top
                    // corners are replaced with zero size.
                    val shape = baseShape.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)
                    composer.endReplaceGroup()
                    // Clipping is applied before verticalScroll, so scrolled content is cut to the
                    // shape instead of drawing outside it.
                    val boxModifier = edgeModifier.clip(shape).verticalScroll(scrollState)
                    // Scrollable box hosting the passed-in content
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(boxModifier)
                    // The inner box reuses the factory and setters from the column. It is created
                    // as the column's child because it is started before the column ends.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    (label as ComposableLambda).invoke(composer, 0)
                    // The first endNode closes the scroll box and the second closes the outer
                    // column; removing or reordering either would misnest the node tree.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }

    /**
     * Alternate constructor that takes the flag first; it only reorders its arguments into the
     * primary constructor.
     */
    constructor(value: Boolean, content: Any?, label: Any?, mode: Int) : this(content, label, value, mode)
}
