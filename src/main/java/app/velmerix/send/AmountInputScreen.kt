/*
 * Draws the amount step and the currency picker as Compose screens that only read state flows and
 * pass user input on to their components. AmountInputScreen collects the balance component's state
 * and sends each edit back through updateAmountInput. Validation stays in the component: the error
 * text, the add-cash card and whether Continue is enabled all come from that state. A trailing
 * slot lets a caller add controls below Continue. CurrencyPickerScreen collects its own
 * component's state, sends each query change to setQuery and reports a tapped row's currency
 * through onCurrencySelected.
 */
package app.velmerix.send

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.add_cash_message
import app.resources.strings.cancel
import app.resources.strings.continue_
import app.resources.strings.deposit
import app.resources.strings.enter_amount_to_send
import app.resources.strings.how_much
import app.resources.strings.search_currency
import app.resources.strings.total_balance
import org.jetbrains.compose.resources.stringResource

/**
 * The amount step of the Send and cash-link flows: the amount in the chosen currency (tap it to pick
 * another), the balance, the amount's error, continue; an amount above the balance opens the add-cash dialog.
 */
@Composable
fun AmountInputScreen(component: BalanceComponent, more: @Composable () -> Unit = {}) {
    val state by component.stateFlowHolder.collectAsState()
    BackHandler { component.onBack() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.enter_amount_to_send), style = MaterialTheme.typography.titleLarge)
        // The recipient line appears only when the state carries a recipient, and a matched
        // contact's name is shown in place of the raw phone number.
        state.recipient?.let { Text(state.recipientContact?.name ?: it.phoneNumber) }
        // The field shows the component's amount text, not local state. Each keystroke therefore
        // round-trips through updateAmountInput, and what the component stores is what appears.
        TextField(
            value = state.amount.amount,
            onValueChange = component::updateAmountInput,
            label = { Text(stringResource(Res.string.how_much)) },
            prefix = { Text(state.amount.prefix) },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedButton(onClick = component::onCurrencyClick) {
            // The code is plain text and the name is a string resource resolved here; the two are
            // joined by a middle dot.
            Text(state.selectedCurrency.code + " · " + stringResource(state.selectedCurrency.name))
        }
        Text(stringResource(Res.string.total_balance) + " " + state.totalBalance)
        // An empty error string means there is no error, and no line is drawn.
        if (state.error.isNotEmpty()) Text(state.error, color = MaterialTheme.colorScheme.error)
        // The add-cash card is drawn inline in the column rather than as a window. It stays on
        // screen as long as the state's flag is true; Deposit calls onAddCashClick and Cancel
        // calls resetState.
        if (state.showAddCashDialog) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(Res.string.add_cash_message))
                    Button(onClick = component::onAddCashClick) { Text(stringResource(Res.string.deposit)) }
                    OutlinedButton(onClick = component::resetState) { Text(stringResource(Res.string.cancel)) }
                }
            }
        }
        // Continue stays disabled until the component marks the amount valid, so this button
        // cannot reach onContinue with an invalid amount.
        Button(onClick = component::onContinue, enabled = state.isValidAmount, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.continue_))
        }
        // Extra content from the caller, empty by default; the cash-link flow passes its
        // how-it-works button here.
        more()
    }
}

/** The currency picker: the search field and the currencies that match it; a tap picks one. */
@Composable
fun CurrencyPickerScreen(component: CurrencyPickerComponent) {
    // The picker has its own state flow, separate from the amount step's, and shows the query, the
    // results and the current selection.
    val state by component.state.collectAsState()
    BackHandler { component.onBack() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextField(
            value = state.query,
            onValueChange = component::setQuery,
            label = { Text(stringResource(Res.string.search_currency)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        LazyColumn(Modifier.fillMaxWidth()) {
            // Rows are keyed by currency code, so codes must be unique within results; LazyColumn
            // rejects duplicate keys.
            items(state.results, key = { it.code }) { currency ->
                val selected = currency.currency == state.selectedLocalCurrency?.currency
                // The selection is matched by the currency value rather than the code and is
                // marked only by the larger text style. A null selection marks no row, and tapping
                // any row reports its currency.
                Text(
                    currency.code + " · " + stringResource(currency.name),
                    style = if (selected) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.fillMaxWidth().clickable { component.onCurrencySelected(currency.currency) }.padding(vertical = 8.dp),
                )
            }
        }
    }
}
