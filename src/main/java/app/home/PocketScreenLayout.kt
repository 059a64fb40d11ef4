/*
 * Builds the home screen of balance pockets, an optional carousel and a recent-activity card, all
 * driven by a state flow read from MainComponent. pocketScreen collects that state, runs the
 * screen-shown hook once, creates one drag-and-drop handler, and passes the state plus
 * MainComponent's handlers as method references to pocketScreenContent. The header and the
 * scrolling body share one ScrollState. While a pocket drag is in progress, the carousel and the
 * activity card animate to 0.2 alpha over 1000 ms. A pocket sheet is added only when the state
 * holds one, and a drawer overlay is placed last, above everything else.
 */
package app.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.activity.HistoryItem
import app.activity.isClickable
import app.activity.renderActivityItem
import app.balance.BalanceComponent
import app.balance.start
import app.dragdrop.closeableDrawer
import app.environment.LocalAppEnvironment
import app.header.themedSurface
import app.model.money.Currency
import app.pocket.PocketDragAndDropHandler
import app.pocket.sheet.show
import app.profile.CarouselItem
import app.profile.CarouselSection
import app.qr.MyQrCodeButton
import app.resources.Res
import app.resources.ic_empty_activity
import app.resources.no_recent_activity
import app.resources.recent_activity
import app.resources.see_all
import app.review.errorMessageArea
import app.skeleton.rememberSkeletonAnimator
import app.ui.components.ActionButton
import app.ui.layout.PocketPlacement
import app.ui.scroll.scrollColumn
import app.ui.theme.SpacingTokens
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Shared horizontal inset; besides the padding below, it sets the header's start padding and is
 * the base its reduced end padding is derived from.
 */
val sectionPadding: Dp = SpacingTokens.medium

/**
 * Built once at top level and reused by the balance section and the activity card, so both get the
 * same horizontal inset.
 */
val contentModifier: Modifier = Modifier.padding(horizontal = sectionPadding)

/**
 * Entry point that binds MainComponent to the stateless content; the caller owns the scroll state
 * and the drag-in-progress flag, and hears about drags only through the two drag callbacks.
 */
@Composable
fun pocketScreen(
    component: MainComponent,
    onPocketDragStarted: () -> Unit,
    onPocketDragStopped: () -> Unit,
    isPocketDragInProgress: Boolean,
    scrollState: ScrollState,
    amountSectionPositioned: (LayoutCoordinates) -> Unit,
    modifier: Modifier,
) {
    // Each new value from the flow triggers recomposition of this function and the content it
    // passes the state to.
    val homeState by component.stateFlow.collectAsState()

    // Keyed by the constant Unit, so the hook runs once when this composable enters composition,
    // not on every recomposition; it runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(Unit) {
        component.onScreenShown()
    }

    // Emitted before and outside the Box, so it sits in the caller's layout beside the screen
    // content rather than inside it.
    errorMessageArea(component.inAppReviewComponent)

    // remember has no keys, so the handler is built on the first composition and keeps the onSwap
    // reference and the two drag callbacks captured then; lambdas passed on later recompositions
    // do not reach it.
    val pocketDragAndDropHandler: PocketDragAndDropHandler = remember {
        PocketDragAndDropHandler(component::onSwap, onPocketDragStarted, onPocketDragStopped)
    }

    Box {
        // Only the balance component is passed as an object; everything else reaches the content
        // as plain state and function references, so pocketScreenContent never touches
        // MainComponent itself.
        pocketScreenContent(
            homeState,
            component.balanceComponent,
            pocketDragAndDropHandler,
            isPocketDragInProgress,
            scrollState,
            onActivityClick = component::onActivityClick,
            onProfileClick = component::onProfileClick,
            onDepositInProgressClick = component::onDepositInProgressClick,
            onMyQrCodeClick = component::onMyQrCodeClick,
            onPocketDepositClick = component::onPocketDepositClick,
            onPocketWithdrawClick = component::onPocketWithdrawClick,
            onPocketLearnMoreClick = component::onPocketLearnMoreClick,
            onPocketBottomSheetDismissed = component::onPocketBottomSheetDismissed,
            onCarouselItemClick = component::onCarouselItemClick,
            onShowCarouselItem = component::onShowCarouselItem,
            onDismissCarouselItem = component::onDismissCarouselItem,
            onRecentActivityClick = component::onRecentActivityClick,
            onBackToMiniClick = component::onBackToMiniClick,
            amountSectionPositioned = amountSectionPositioned,
            modifier = modifier,
        )
    }
}

/**
 * Stateless layout apart from the fade animation: a fixed header above a vertically scrolling
 * body, with an optional sheet and a drawer layered over them in the same Box.
 */
@Composable
fun pocketScreenContent(
    state: HomeScreenState,
    balanceComponent: BalanceComponent,
    pocketDragAndDropHandler: PocketDragAndDropHandler,
    isPocketDragInProgress: Boolean,
    scrollState: ScrollState,
    onActivityClick: () -> Unit,
    onProfileClick: () -> Unit,
    onDepositInProgressClick: () -> Unit,
    onMyQrCodeClick: () -> Unit,
    onPocketDepositClick: (Currency.Token) -> Unit,
    onPocketWithdrawClick: (Currency.Token) -> Unit,
    onPocketLearnMoreClick: (Currency.Token) -> Unit,
    onPocketBottomSheetDismissed: () -> Unit,
    onCarouselItemClick: (CarouselItem) -> Unit,
    onShowCarouselItem: (CarouselItem) -> Unit,
    onDismissCarouselItem: (CarouselItem) -> Unit,
    onRecentActivityClick: (HistoryItem) -> Unit,
    onBackToMiniClick: () -> Unit,
    amountSectionPositioned: (LayoutCoordinates) -> Unit,
    modifier: Modifier,
) {
    // Everything except the pockets fades out while a pocket is being dragged.
    val fadeAlpha by animateFloatAsState(
        targetValue = if (isPocketDragInProgress) 0.2f else 1.0f,
        animationSpec = tween(1000),
        label = "Faded out components alpha during pocket drag.",
    )

    // Children of this Box draw in order, so the sheet and the drawer added after the column
    // appear above it.
    Box(modifier.background(MaterialTheme.colorScheme.background)) {
        // Status-bar insets push the whole column below the system bar; the overlays added later
        // in the Box do not get this padding.
        Column(Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.statusBars)) {
            Spacer(Modifier.height(SpacingTokens.spacing))

            // The header gets the same scrollState as the scrolling column below, a capped height,
            // and an end padding that is SpacingTokens.large smaller than its start padding.
            themedSurface(
                state.displayName,
                state.avatar,
                state.subtitle,
                state.depositInProgress,
                onProfileClick,
                onDepositInProgressClick,
                Modifier.fillMaxWidth()
                    .heightIn(max = SpacingTokens.headerHeight)
                    .scrollColumn(scrollState, PocketPlacement.BOTTOM)
                    .padding(
                        start = sectionPadding,
                        end = sectionPadding - SpacingTokens.large,
                        bottom = SpacingTokens.spacing,
                    ),
            ) {
                // Trailing content slot of the header; the QR button receives the whole screen
                // state.
                MyQrCodeButton(state, onMyQrCodeClick)
            }

            // Only this inner column scrolls; the header above stays in place and reads the same
            // scroll position.
            Column(Modifier.verticalScroll(scrollState)) {
                // The balance section gets the drag handler and the positioning callback, so the
                // caller receives the amount section's layout coordinates; no fade alpha is
                // applied to it.
                start(balanceComponent, pocketDragAndDropHandler, contentModifier, amountSectionPositioned)

                Spacer(Modifier.height(SpacingTokens.micro))

                // When the item list goes from empty to non-empty or back, the carousel animates
                // in or out instead of jumping.
                AnimatedVisibility(visible = state.carouselItems.isNotEmpty()) {
                    CarouselSection(
                        state.carouselItems,
                        onCarouselItemClick,
                        onShowCarouselItem,
                        onDismissCarouselItem,
                        Modifier.alpha(fadeAlpha),
                    )
                }

                // clip comes before background so the fill follows the rounded shape; alpha comes
                // last so the whole card, background included, fades during a drag.
                Column(
                    contentModifier
                        .clip(MaterialTheme.shapes.medium)
                        .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                        .padding(vertical = SpacingTokens.spacing)
                        .alpha(fadeAlpha),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.small),
                ) {
                    // SpaceBetween pushes the title to the start and the optional "see all" button
                    // to the end.
                    Row(
                        Modifier.padding(horizontal = SpacingTokens.spacing).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            stringResource(Res.string.recent_activity),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelLarge,
                        )

                        // With no activity there is nothing to list, so the button is left out and
                        // only the title remains.
                        if (state.recentActivity.isNotEmpty()) {
                            ActionButton(onClick = onActivityClick) {
                                Text(stringResource(Res.string.see_all))
                            }
                        }
                    }

                    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        // One animator is created per composition and shared by every row, scaled
                        // by the environment's animation scale.
                        val skeletonAnimator = rememberSkeletonAnimator(LocalAppEnvironment.current.animationScale)

                        // The index feeds the test tag, giving list_item_activity_0,
                        // list_item_activity_1 and so on; clickable comes before padding, so the
                        // padded area also takes taps, and taps are ignored when item.isClickable
                        // is false.
                        state.recentActivity.forEachIndexed { index, item ->
                            renderActivityItem(
                                item,
                                Modifier
                                    .clickable(enabled = item.isClickable) { onRecentActivityClick(item) }
                                    .padding(horizontal = SpacingTokens.spacing)
                                    .testTag("list_item_activity_$index"),
                                skeletonAnimator,
                            )
                        }

                        // Empty-state block, shown only when the list has no items.
                        if (state.recentActivity.isEmpty()) {
                            Spacer(Modifier.height(SpacingTokens.large))

                            // contentDescription is null, so screen readers skip the icon and rely
                            // on the text below it.
                            Icon(
                                painterResource(Res.drawable.ic_empty_activity),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                            )

                            Spacer(Modifier.height(SpacingTokens.small))

                            Text(
                                stringResource(Res.string.no_recent_activity),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }

                // Bottom gap after the card, inside the scroll area, so it scrolls with the
                // content.
                Spacer(Modifier.height(SpacingTokens.medium))
            }
        }

        // The sheet exists only while the state holds pocketSheet; passing that token and balance,
        // plus the deposit, withdraw, learn-more and dismiss handlers.
        state.pocketSheet?.let { pocketSheet ->
            show(
                pocketSheet.token,
                pocketSheet.balance,
                onPocketDepositClick,
                onPocketWithdrawClick,
                onPocketLearnMoreClick,
                onPocketBottomSheetDismissed,
                null,
            )
        }

        // Added last and filling the whole Box, the drawer sits above every other child; its
        // lambda asks the drag handler to hide the drop-zone options.
        closeableDrawer({ pocketDragAndDropHandler.hideDropZoneOptions() }, Modifier.fillMaxSize())
    }
}
