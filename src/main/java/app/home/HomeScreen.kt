/*
 * Renders the Home tab from three StateFlows: the Home state on MainComponent (carousel, deposit
 * in progress, activity), the balance component's UI state (total, pockets, expand flag) and the
 * pocket-sheet flow. The screen keeps no state of its own, and every button only calls a method on
 * the component or its balance component. While the sheet flow holds a pocket, that pocket's sheet
 * is drawn over the list in the same Box. Each sheet action first dismisses the sheet and then
 * runs. InAppReview runs beside the list and waits for the review component's deadline.
 */
package app.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.activity.ActivityRow
import app.resources.Res
import app.resources.strings.close
import app.resources.strings.deposit
import app.resources.strings.deposit_in_progress
import app.resources.strings.my_qr
import app.resources.strings.pocket_bottom_sheet_cusd_description
import app.resources.strings.pocket_bottom_sheet_title
import app.resources.strings.pocket_bottom_sheet_usdc_description
import app.resources.strings.pocket_bottom_sheet_usdt_description
import app.resources.strings.recent_activity
import app.resources.strings.send
import app.resources.strings.show_empty_pockets
import app.resources.strings.stealth_mode
import app.resources.strings.settings
import app.resources.strings.swap_combine_pockets
import app.resources.strings.total_balance
import app.resources.strings.view_more
import app.resources.strings.withdraw
import app.velmerix.ui.ToastPresenter
import app.velmerix.ui.VelmeRixComponent
import app.velmerix.ui.showInAppReview
import currency.Token2
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import pocket.PocketItem

/**
 * The Home tab: my QR and stealth mode, the total balance with add cash, withdraw and send, the pockets
 * with show-empty-pockets and each pocket's info sheet, the campaign and promo cards, a deposit in
 * progress and the last activity with its link to the whole list.
 */
@Composable
fun HomeScreen(component: MainComponent) {
    // Each collectAsState recomposes on its own flow, so a new balance redraws the screen without
    // a new Home state.
    val state by component.state.collectAsState()
    val balance by component.balance.uiState.collectAsState()
    // Holds the pocket whose sheet is open, or null while no sheet is shown; the Box below draws
    // PocketSheet only when it is non-null.
    val sheet by component.pocketSheet.collectAsState()
    // Called on every composition, but the LaunchedEffect inside is keyed on the review component,
    // so its wait starts once and does not restart on recomposition.
    InAppReview(component.inAppReview)
    Box(Modifier.fillMaxSize()) {
        // Every section is an item of one LazyColumn, so the header, pockets, carousel, deposit
        // and activity scroll together, with 16dp padding and 12dp gaps.
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                Row {
                    TextButton(onClick = component::onMyQrCodeClick) { Text(stringResource(Res.string.my_qr)) }
                    // Stealth mode, add cash and withdraw are handled by the balance component. My
                    // QR, settings and send go to MainComponent.
                    TextButton(onClick = component.balance::onToggleStealthMode) { Text(stringResource(Res.string.stealth_mode)) }
                    TextButton(onClick = component::onSettingsClick) { Text(stringResource(Res.string.settings)) }
                }
                Text(stringResource(Res.string.total_balance))
                // Shows whatever format() returns for the balance state's total; this screen does
                // no formatting of its own.
                Text(balance.balance.format(), style = MaterialTheme.typography.headlineLarge)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = component.balance::onAddCashClick) { Text(stringResource(Res.string.deposit)) }
                    Button(onClick = component.balance::onWithdrawClick) { Text(stringResource(Res.string.withdraw)) }
                    // Send uses the first pocket's token, and with no pockets it uses CUSD. For
                    // example, an empty pocketsData calls onSendClick(Token2.CUSD).
                    Button(onClick = { component.onSendClick(balance.pocketsData.firstOrNull()?.currency ?: Token2.CUSD) }) {
                        Text(stringResource(Res.string.send))
                    }
                }
            }
            // One row per pocket, in pocketsData order, showing the short amount. Tapping a row
            // asks the component to open that pocket's sheet.
            items(balance.pocketsData) { pocket ->
                Row(Modifier.fillMaxWidth().clickable { component.showPocketBottomSheet(pocket) }.padding(vertical = 8.dp)) {
                    Text(pocket.currency.symbol, Modifier.weight(1f))
                    Text(pocket.amount)
                }
            }
            item {
                // The whole row is toggleable, so a tap on the label flips expandPockets through
                // setExpandPockets. The Switch gets a null onCheckedChange so that it only shows
                // the value and the row has the single click handler.
                Row(Modifier.toggleable(balance.expandPockets, onValueChange = component.balance::setExpandPockets), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(Res.string.show_empty_pockets), Modifier.weight(1f))
                    Switch(checked = balance.expandPockets, onCheckedChange = null)
                }
            }
            // A tap on the card opens the carousel entry, and the close button dismisses it; both
            // pass the same entry to the component.
            items(state.carouselItems) { card ->
                Card(Modifier.fillMaxWidth().clickable { component.onCarouselItemClick(card) }) {
                    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(card.item.title, Modifier.weight(1f))
                        TextButton(onClick = { component.onDismissCarouselItem(card) }) { Text(stringResource(Res.string.close)) }
                    }
                }
            }
            // The deposit section is added only while depositInProgress is non-null, so it goes
            // away as soon as the Home state holds null.
            state.depositInProgress?.let { deposit ->
                item {
                    Text(stringResource(Res.string.deposit_in_progress), style = MaterialTheme.typography.titleMedium)
                    Text(deposit.title)
                }
            }
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(Res.string.recent_activity), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = component::onShowAllActivityClick) { Text(stringResource(Res.string.view_more)) }
                }
            }
            // The Home state lets activityItems hold nulls, and they are dropped here before rows
            // are built.
            items(state.activityItems.filterNotNull()) { item -> ActivityRow(item) { component.onActivityItemClick(item) } }
        }
        // Drawn after the LazyColumn inside the Box, so the sheet lies over the list at the
        // bottom. It gets the full pocket list to offer swap targets.
        sheet?.let { PocketSheet(component, it, balance.pocketsData, Modifier.align(Alignment.BottomCenter)) }
    }
}

/** A pocket's info sheet: what the token is, adding cash of it, the QR to deposit, withdraw, and a swap into each other pocket. */
@Composable
private fun PocketSheet(component: MainComponent, pocket: PocketItem, pockets: List<PocketItem>, modifier: Modifier) {
    // Wraps each sheet action so the sheet is dismissed before the action runs.
    val act = { action: () -> Unit -> component.onPocketBottomSheetDismissed(); action() }
    // Only in composition while the sheet is, so back closes the sheet instead of leaving the Home
    // tab.
    BackHandler { component.onPocketBottomSheetDismissed() }
    Surface(modifier.fillMaxWidth(), tonalElevation = 8.dp, shadowElevation = 8.dp) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(Res.string.pocket_bottom_sheet_title), style = MaterialTheme.typography.titleLarge)
            // Shows amountPreciser, where the pocket rows show amount.
            Text("${pocket.currency.symbol} ${pocket.amountPreciser}", style = MaterialTheme.typography.titleMedium)
            // The when is used as an expression and has no else, so it must cover every Token2
            // value; the three branches pick the description for CUSD, USDC and USDT.
            Text(
                stringResource(
                    when (pocket.currency) {
                        Token2.CUSD -> Res.string.pocket_bottom_sheet_cusd_description
                        Token2.USDC -> Res.string.pocket_bottom_sheet_usdc_description
                        Token2.USDT -> Res.string.pocket_bottom_sheet_usdt_description
                    },
                ),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The deposit button goes to onTokenClick and the my-QR button to onDepositClick.
                // Withdraw passes asSendInput true.
                Button(onClick = { act { component.onTokenClick(pocket.currency) } }) { Text(stringResource(Res.string.deposit)) }
                Button(onClick = { act { component.onDepositClick(pocket.currency) } }) { Text(stringResource(Res.string.my_qr)) }
                Button(onClick = { act { component.onWithdrawClick(pocket.currency, true) } }) { Text(stringResource(Res.string.withdraw)) }
            }
            // Swap targets are all other pockets by currency. With a single pocket, neither the
            // heading nor any swap button appears.
            val others = pockets.filter { it.currency != pocket.currency }
            if (others.isNotEmpty()) Text(stringResource(Res.string.swap_combine_pockets))
            others.forEach { other ->
                TextButton(onClick = { act { component.onSwapClick(pocket.currency, other.currency) } }) {
                    Text("${pocket.currency.symbol} → ${other.currency.symbol}")
                }
            }
            // Close only dismisses the sheet, so it calls the component directly without act.
            TextButton(onClick = component::onPocketBottomSheetDismissed) { Text(stringResource(Res.string.close)) }
        }
    }
}

/**
 * The in-app review prompt: once the Home tab has been there 20 seconds (the review component's deadline) and is
 * still started, the review flow is asked for.
 */
@Composable
private fun InAppReview(component: VelmeRixComponent) {
    // Read here during composition because LocalContext.current is composable and the
    // LaunchedEffect block cannot read it.
    val context = LocalContext.current
    LaunchedEffect(component) {
        // Waits until the deadline. For example, a deadline 20 000 ms from now gives delay(20000);
        // a deadline already past gives a zero or negative delay, which returns at once.
        delay(component.deadline - System.currentTimeMillis())
        // Leaving composition during the wait cancels the effect, so the review is asked for only
        // if the screen is still shown and pending is still true when the wait ends.
        if (component.pending) component.showInAppReview(context, ToastPresenter(context))
    }
}
