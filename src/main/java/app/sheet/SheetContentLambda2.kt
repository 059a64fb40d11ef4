/*
 * Renders one of six composable bodies chosen by `kind`, and reads the five constructor values as
 * whatever that body needs: sheet state, callbacks, lists or content lambdas. Kind 0 places a
 * bottom-aligned draggable sheet in a box that fills its parent. It chains size tracking, a custom
 * layout, an offset, nested scrolling while expanded, anchored dragging and pointer input, then
 * calls the content lambda with the `SheetStateHolder`. Kinds 1 and 2 build columns for a pocket
 * screen and an item list, kinds 3 and 4 switch on a content or list state, and any other kind
 * shows a three-column grid sized from its constraints. Every start of a group or node is matched
 * by an `end`, and this pairing must stay balanced because remembered values are found by position
 * inside those groups.
 */
package app.sheet

import A.Arrangement
import A.BoxMeasurePolicies
import A.ColumnMeasurePolicies
import A.PaddingValues
import A.Spacers
import A8.SwitchLambdaHolder
import A9.AppColors
import A9.AppTypography
import A9.ColorLocals
import A9.TypographyLocals
import Ac.ImmutableList
import B0.NestedScrollConnection
import C.LazyListState
import C0.PointerInputModifiers
import Cb.StringResources
import D.GridCellsFixed
import D9.ConverterStateUpdater
import D9.SwitchLambda
import D9.TokenListState
import F8.Token
import kotlinx.coroutines.CoroutineScope
import I0.ComposeUiNodeCompanion
import J0.CompositionLocals
import J9.ActionCallback
import O9.GridItemsContent
import O9.HomeScreenState
import O9.PocketScreenLayout
import Od.ListComponents
import Od.StringResource
import Qa.LazyGrids
import R7.Pocket
import R8.ComposeErrors
import T.ProgressIndicators
import X.ComposeRuntime
import X.Composer
import X.ComposerImpl
import X.MutableState
import X.ObservableState
import X9.ContentState
import X9.EmptyState
import X9.ErrorState
import X9.LoadedState
import X9.PendingState
import Z8.Strings
import a.ItemListScreen
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.LayoutModifierKt
import com.composables.core.androidx.compose.foundation.gestures.AnchoredDraggableKt
import app.util3.CoreUtils
import app.activity.ListLoaded
import app.activity.ListLoading
import app.activity.ListState
import f0.ComposableLambdaImpl
import f1.ComposeNodes
import g1.Density
import g1.Dp
import app.util4.DrawModifiers
import app.util5.PocketComponents
import j0.Alignment
import j0.ComposedModifiers
import j0.Modifier
import j0.ModifierCompanion
import p9.PocketScreenActions
import pc.ComposableFunction3
import s9.Dimens
import app.ui2.TextComponents
import chars.Ranges
import app.ui.screens.ActionButtons

/**
 * Each capture is typed `Any?` and cast only inside the branch that uses it, so a value of the
 * wrong type for the given `kind` fails with a `ClassCastException` at composition time, not at
 * construction.
 */
class SheetContentLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : ComposableFunction3 {
    /**
     * p1 is the branch's receiver (a constraints scope or content padding, unused in kinds 2 and
     * 4), p2 the composer and p3 the change flags as a `Number`. Every branch falls through to
     * return `Unit` except kind 4, which can throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // `rememberedValue` hands back this sentinel when nothing has been stored at the current
        // slot yet, so each remember block below compares against it to detect first composition.
        val empty = Composer.Empty
        // Starts as the empty modifier; kind 0 may replace it with a nested-scroll modifier before
        // chaining it after the offset, while the other kinds use it only as a blank base.
        var baseModifier: Modifier = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as ComposerImpl
                // If the caller left the scope bits (mask 6) at zero, the composer's own
                // comparison fills in 4 for changed or 2 for unchanged. Example: `changed` = 16
                // with an unchanged scope gives 16 or 2 = 18, and 18 and 0x13 = 18, so the body is
                // skipped when the composer is skipping; `changed` = 0 gives 2, which never
                // matches.
                val changed = (p3 as Number).toInt()
                // Skip when the scope is unchanged and the composer allows skipping.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1849434622)
                    // A `Dp` state that starts at NaN and outlives recompositions; only its first
                    // composition creates it, since this group remembers it without keys.
                    var heightValue = composer.rememberedValue()
                    if (heightValue === empty) {
                        heightValue = ComposeRuntime.mutableStateOf(Dp(Float.NaN))
                        composer.updateRememberedValue(heightValue)
                    }
                    val contentHeight = heightValue as MutableState
                    composer.end(false)
                    val sheetState = first as SheetStateFactory2
                    // Reset to NaN every time this branch composes; the other kind of
                    // `SheetStateLambda` subtracts from `heightPx`, so its result is NaN until
                    // something assigns `heightPx` again.
                    sheetState.heightPx = Float.NaN
                    // Density is a key for the remembered callbacks below, so a density change
                    // rebuilds them instead of reusing stale conversions.
                    val density = composer.consume(CompositionLocals.LocalDensity) as Density
                    val boxScope = BoxScopeInstance.INSTANCE
                    val parentSize = boxScope.matchParentSize()
                    composer.startReplaceGroup(-1633490746)
                    val densityChanged = composer.changed(density)
                    var sizeCallback = composer.rememberedValue()
                    // Rebuilt on first composition or when density changes; it receives the
                    // `contentHeight` state object itself, not its current value.
                    if (densityChanged || sizeCallback === empty) {
                        sizeCallback = ConverterStateUpdater(density, contentHeight, 1)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onSizeChanged = sizeCallback as Function1<*, *>
                    composer.end(false)
                    // The outer box matches its parent's size and reports that size through the
                    // remembered callback.
                    val measuredModifier = LayoutModifierKt.onSizeChanged(parentSize, onSizeChanged)
                    // The outer node uses top-start alignment; the sheet inside it aligns itself
                    // to the bottom centre through its own modifier.
                    val outerPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = ComposedModifiers.materialize(composer, measuredModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    // Emit the layout node and apply its measure policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    ComposeRuntime.updateNode(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    ComposeRuntime.updateNode(composer, outerLocals, setLocals)
                    val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    // The key hash is written on insertion and afterwards only when the stored
                    // value differs, so an unchanged hash costs no node update.
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposeNodes.setCompositeKeyHash(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    ComposeRuntime.updateNode(composer, outerModifier, setModifier)
                    val bottomCenter = Alignment.BottomCenter
                    // These two nested groups close together right after the conditional modifier;
                    // removing either `end` would shift every later slot.
                    composer.startReplaceGroup(-2060935554)
                    composer.startReplaceGroup(-2060934646)
                    val sizedModifier: Modifier
                    // Compares the remembered height with NaN to decide whether the inner sheet
                    // also gets a size callback; when it does not, the plain base modifier is
                    // used.
                    if (!Dp.areEqual((contentHeight.value as Dp).value, Float.NaN)) {
                        composer.startReplaceGroup(-1746271574)
                        // The inner size callback is rebuilt when density changes or a different
                        // sheet state instance is passed in.
                        val layoutInvalid = composer.changed(density) or composer.changedInstance(sheetState)
                        var layoutCallback = composer.rememberedValue()
                        if (layoutInvalid || layoutCallback === empty) {
                            layoutCallback = SwitchLambda(density, sheetState, contentHeight, 4)
                            composer.updateRememberedValue(layoutCallback)
                        }
                        val onLayoutSize = layoutCallback as Function1<*, *>
                        composer.end(false)
                        sizedModifier = LayoutModifierKt.onSizeChanged(baseModifier, onLayoutSize)
                    } else {
                        sizedModifier = baseModifier
                    }
                    composer.end(false)
                    composer.end(false)
                    composer.startReplaceGroup(-1746271574)
                    // The custom measure block captures the sheet state, the height state and
                    // density, and is rebuilt when the sheet instance or density changes.
                    val measureInvalid = composer.changedInstance(sheetState) or composer.changed(density)
                    var measure = composer.rememberedValue()
                    if (measureInvalid || measure === empty) {
                        measure = ComposableFunction3Impl(sheetState, contentHeight, density)
                        composer.updateRememberedValue(measure)
                    }
                    val measureBlock = measure as ComposableFunction3
                    composer.end(false)
                    // Modifier order from here on is fixed: optional size callback, custom layout,
                    // offset, optional nested scroll, anchored drag, pointer input, bottom-centre
                    // alignment, then the caller's modifier from `third`.
                    val layoutModifier = LayoutModifierKt.layout(sizedModifier, measureBlock)
                    composer.startReplaceGroup(-1633490746)
                    val sheetChanged = composer.changedInstance(sheetState)
                    var offsetCallback = composer.rememberedValue()
                    // Keyed only on the sheet instance; the height is passed as a state object, so
                    // a new height value does not rebuild this callback.
                    if (sheetChanged || offsetCallback === empty) {
                        offsetCallback = SwitchLambdaHolder(17, sheetState, contentHeight)
                        composer.updateRememberedValue(offsetCallback)
                    }
                    val offsetBlock = offsetCallback as Function1<*, *>
                    composer.end(false)
                    val offsetModifier = LayoutModifiers.offset(layoutModifier, offsetBlock)
                    composer.startReplaceGroup(-2060831975)
                    val holder = second as SheetStateHolder
                    val expanded = holder.expanded
                    // The holder's `expanded` flag both gates the nested-scroll connection here
                    // and sets the enabled flag of the anchored drag below.
                    val dragEnabled = expanded.value as Boolean
                    val dragState = sheetState.dragState
                    if (dragEnabled) {
                        composer.startReplaceGroup(-1633490746)
                        val dragStateChanged = composer.changed(dragState)
                        var connection = composer.rememberedValue()
                        // Keyed only on the drag state, so a new coroutine scope in `fourth` alone
                        // does not rebuild the connection or its fling callback.
                        if (dragStateChanged || connection === empty) {
                            val coroutineScope = fourth as CoroutineScope
                            val onFling = SwitchLambdaHolder(18, coroutineScope, sheetState)
                            connection = SheetNestedScrollConnection(dragState, onFling)
                            composer.updateRememberedValue(connection)
                        }
                        val nestedScrollConnection = connection as NestedScrollConnection
                        composer.end(false)
                        // Only while expanded does the base modifier gain nested scrolling; when
                        // collapsed it stays empty and the chain has no scroll connection.
                        baseModifier = NestedScrollModifierKt.nestedScroll(baseModifier, nestedScrollConnection, null)
                    }
                    composer.end(false)
                    val combinedModifier = offsetModifier.then(baseModifier)
                    // Dragging between anchors uses the sheet's drag state and is enabled only
                    // when `expanded` holds true.
                    val draggableModifier = AnchoredDraggableKt.anchoredDraggable(combinedModifier, dragState,
                        expanded.value as Boolean)
                    // A constant key means the pointer handler is never restarted because of a key
                    // change; the singleton handler is stored once without keys.
                    val pointerKey = Unit
                    composer.startReplaceGroup(1849434622)
                    var handler = composer.rememberedValue()
                    if (handler === empty) {
                        handler = SheetPointerHandler.INSTANCE
                        composer.updateRememberedValue(handler)
                    }
                    val pointerHandler = handler as PointerInputEventHandler
                    composer.end(false)
                    // Aligns the whole sheet to the bottom centre of the outer box and appends the
                    // caller's modifier last.
                    val sheetModifier = boxScope.align(PointerInputModifiers.pointerInput(draggableModifier, pointerKey, pointerHandler),
                        bottomCenter).then(third as Modifier)
                    val innerPolicy = BoxMeasurePolicies.boxMeasurePolicy(bottomCenter, false)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ComposedModifiers.materialize(composer, sheetModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, innerPolicy, setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposeNodes.setCompositeKeyHash(innerHash, composer, innerHash, setHash)
                    }
                    ComposeRuntime.updateNode(composer, innerModifier, setModifier)
                    (fifth as ComposableLambdaImpl).invoke(holder, composer, 0)
                    // The first `end(true)` closes the inner sheet node and the second closes the
                    // outer box node.
                    composer.end(true)
                    composer.end(true)
                }
            }

            1 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Same skip test as kind 0, keyed on the content padding.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = Dimens.standardPadding
                    val arrangement = Arrangement.spacedBy(spacing)
                    val fillMaxSize = SizeKt.FillWholeMaxSize
                    // Fills the available size, applies the incoming content padding, then
                    // horizontal padding and bottom padding, both of `standardPadding`.
                    val columnModifier = LayoutModifiers.paddingSides(LayoutModifiers.paddingHorizontalVertical(LayoutModifiers.padding(fillMaxSize,
                        contentPadding), spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7)
                    // Children are stacked from the start edge with a gap of `standardPadding`
                    // between them.
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, columnModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, columnPolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    ComposeRuntime.updateNode(composer, locals, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        ComposeNodes.setCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    ComposeRuntime.updateNode(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    val pocket = second as Pocket
                    val size = pocket.tokens.size
                    val name = pocket.name
                    val tokens = pocket.tokens
                    // Title only for pockets holding one or two tokens.
                    val title: String
                    // Each title case opens its own replace group so the composer can tell the
                    // layouts apart. Example: a pocket with three tokens, or none, takes the empty
                    // branch and gets a title of "", which the length check below then suppresses.
                    if (size != 1) {
                        if (size != 2) {
                            composer.startReplaceGroup(-157250916)
                            composer.end(false)
                            title = ""
                        } else {
                            composer.startReplaceGroup(-1944742665)
                            title = StringResources.stringResource(Strings.pocketTwoTokens.value as StringResource,
                                arrayOf<Any?>(name, (tokens[0] as Token).symbol, (tokens[1] as Token).symbol), composer)
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceGroup(-1944748759)
                        title = StringResources.stringResource(Strings.pocketSingleToken.value as StringResource,
                            arrayOf<Any?>(name, (tokens[0] as Token).symbol), composer)
                        composer.end(false)
                    }
                    composer.startReplaceGroup(-1944734092)
                    // The `Text` is emitted only for a non-empty title, drawn in the secondary
                    // text colour with the body style and defaults for the rest.
                    if (title.length > 0) {
                        val style = (composer.consume(TypographyLocals.LocalTypography) as AppTypography).bodyText
                        TextComponents.Text(title, null, (composer.consume(ColorLocals.LocalColors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 65530)
                    }
                    composer.end(false)
                    val tokenState = fifth as TokenListState
                    val actions = first as PocketScreenActions
                    // The token list receives both immutable lists, the token list state and the
                    // screen actions; the column node closes right after it.
                    PocketComponents.TokenList(third as ImmutableList, fourth as ImmutableList, tokenState, actions, null, composer, 0)
                    composer.end(true)
                    // Because the column is already closed, the action button below is emitted as
                    // a sibling of the column, not inside it.
                    composer.startReplaceGroup(5004770)
                    val clickActions = first as PocketScreenActions
                    val actionsChanged = composer.changedInstance(clickActions)
                    var onClick = composer.rememberedValue()
                    // The click callback wraps the screen actions and is rebuilt only when a
                    // different actions instance arrives.
                    if (actionsChanged || onClick === empty) {
                        onClick = ActionCallback(clickActions, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val onButtonClick = onClick as Function0<*>
                    composer.end(false)
                    ActionButtons.ActionButton(48, composer, fillMaxSize, onButtonClick)
                }
            }

            2 -> {
                // This branch has no skip test: the change flags are read and discarded, and the
                // column is emitted on every invocation.
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materialize(composer, baseModifier)
                val constructor = ComposeUiNodeCompanion.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(composer, columnPolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                ComposeRuntime.updateNode(composer, locals, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    ComposeNodes.setCompositeKeyHash(hash, composer, hash, setHash)
                }
                ComposeRuntime.updateNode(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                val items = (first as HomeScreenState).items
                // The alpha comes from the observable state in `fifth` as a float and applies only
                // to the item list, not to the spacer below it.
                val alphaModifier = DrawModifiers.alpha(baseModifier, ((fifth as ObservableState).value as Number).toFloat())
                val listPadding = LayoutModifiers.paddingValuesOf(2, PocketScreenLayout.horizontalPadding)
                // The three callbacks are passed to the item list in constructor order, with the
                // faded modifier and the horizontal list padding.
                ListComponents.ItemList(items, second as Function1<*, *>, third as Function1<*, *>, fourth as Function1<*, *>,
                    alphaModifier, listPadding, composer, 196608)
                // A spacer of `standardPadding` height follows the list before the column node
                // closes.
                Spacers.Spacer(composer, SizeKt.height(baseModifier, Dimens.standardPadding))
                composer.end(true)
            }

            3 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Same skip test as kind 0, keyed on the content padding.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as ContentState
                    // Each recognised state gets its own group and the incoming padding; a state
                    // of any other type opens and closes an empty group and shows nothing.
                    if (state is LoadedState) {
                        composer.startReplaceGroup(863307143)
                        val paddedModifier = LayoutModifiers.padding(baseModifier, contentPadding)
                        CoreUtils.LoadedContent(state, second as Function0<*>, third as Function0<*>, paddedModifier, composer, 0)
                        composer.end(false)
                    } else if (state is EmptyState) {
                        composer.startReplaceGroup(863607533)
                        val paddedModifier = LayoutModifiers.padding(baseModifier, contentPadding)
                        // `fourth` is shared between the empty and error cases, and serves as the
                        // retry action in the error case.
                        CoreUtils.EmptyContent(fourth as Function0<*>, fifth as Function0<*>, paddedModifier, composer, 0)
                        composer.end(false)
                    } else if (state is ErrorState) {
                        composer.startReplaceGroup(863879775)
                        val message = state.message
                        val paddedModifier = LayoutModifiers.padding(baseModifier, contentPadding)
                        val onRetry = fourth as Function0<*>
                        // The error view receives the message and details straight from the state,
                        // plus the retry callback.
                        CoreUtils.ErrorContent(message, state.details, onRetry, paddedModifier, composer, 0)
                        composer.end(false)
                    } else if (state is PendingState) {
                        composer.startReplaceGroup(864217923)
                        CoreUtils.PendingContent(state, LayoutModifiers.padding(baseModifier, contentPadding), composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(864405256)
                        composer.end(false)
                    }
                }
            }

            4 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // With no parameter to compare, skipping depends only on the flags: the lowest bit
                // must be clear and 0x10 set. Example: `changed` = 16 gives 16 and skips when the
                // composer is skipping; 17 gives 17 and recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listState = first as ListState
                    if (listState is ListLoaded) {
                        composer.startReplaceGroup(-652203769)
                        // A loaded state with items shows the list driven by the `LazyListState`
                        // in `fifth`; a loaded but empty state shows the empty view.
                        if (!listState.items.isEmpty()) {
                            composer.startReplaceGroup(-652156370)
                            val lazyListState = fifth as LazyListState
                            ItemListScreen.ItemList(listState.items, second as Function1<*, *>, third as Function1<*, *>,
                                fourth as Function1<*, *>, lazyListState, null, composer, 0)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-651768994)
                            ItemListScreen.EmptyItems(null, composer, 0)
                            composer.end(false)
                        }
                        composer.end(false)
                    } else {
                        // Only the `ListLoading` singleton reaches the spinner; any other state
                        // that is not `ListLoaded` throws, so a new list state type must be
                        // handled here.
                        if (listState != ListLoading.INSTANCE) {
                            throw ComposeErrors.noWhenBranch(-1822155751, composer, false)
                        }
                        composer.startReplaceGroup(-651638825)
                        val center = Alignment.Center
                        val fillMaxSize = SizeKt.FillWholeMaxSize
                        // The loading view is a full-size box that centres a circular progress
                        // indicator with default arguments.
                        val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(center, false)
                        val hash = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val materialized = ComposedModifiers.materialize(composer, fillMaxSize)
                        val constructor = ComposeUiNodeCompanion.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeRuntime.updateNode(composer, boxPolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                        ComposeRuntime.updateNode(composer, locals, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                        val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != hash) {
                            ComposeNodes.setCompositeKeyHash(hash, composer, hash, setHash)
                        }
                        ComposeRuntime.updateNode(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                        ProgressIndicators.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        // The first `end` closes the box node and the second closes the loading
                        // replace group.
                        composer.end(true)
                        composer.end(false)
                    }
                }
            }

            else -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Same skip test as kind 0, keyed on the constraints scope.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var width = scope.maxWidth
                    val maxWidth = 400f
                    // Width is capped at 400 with no lower bound. Example: a maximum width of 480
                    // becomes 400, while 320 stays 320.
                    if (width > maxWidth) {
                        width = maxWidth
                    }
                    // Height is clamped between 192 and 300. Example: 150 becomes 192, 350 becomes
                    // 300, 250 stays 250.
                    val height = Ranges.coerceIn(scope.maxHeight, 192f, 300f)
                    val sizeModifier = SizeKt.size(baseModifier, width, height)
                    // The grid always uses exactly three columns, whatever the width.
                    val columns = GridCellsFixed(3)
                    composer.startReplaceGroup(-1224400529)
                    // The grid content is rebuilt when the list instance, any callback, or the
                    // clamped width or height changes; otherwise the stored content is reused.
                    val invalid = composer.changedInstance(first as List<*>) or composer.changed(true) or
                        composer.changed(second as Function1<*, *>) or composer.changed(third as Function0<*>) or
                        composer.changed(fourth as Function0<*>) or composer.changed(width) or composer.changed(height) or
                        composer.changed(fifth as Function0<*>)
                    var content = composer.rememberedValue()
                    if (invalid || content === empty) {
                        val onItemClick = second as Function1<*, *>
                        val onFirstAction = third as Function0<*>
                        val list = first as List<*>
                        val onSecondAction = fourth as Function0<*>
                        val onThirdAction = fifth as Function0<*>
                        // The content builder receives the clamped width and height along with the
                        // list and the four callbacks.
                        content = GridItemsContent(list, onItemClick, onFirstAction, onSecondAction, width, height, onThirdAction)
                        composer.updateRememberedValue(content)
                    }
                    val gridContent = content as Function1<*, *>
                    composer.end(false)
                    // The grid is sized by the clamped width and height and takes the remembered
                    // content; its other arguments use defaults.
                    LazyGrids.LazyVerticalGrid(columns, sizeModifier, null, null, null, null, null, false, null, gridContent, composer,
                        100663296, 764)
                }
            }
        }
        return Unit
    }
}
