package app.settings3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lifecycle.componentScope
import app.resources.Res
import app.resources.strings.local_currency
import app.resources.strings.search_currency
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** The local currency list: a search field, then each currency by name and code, the stored one marked; a tap chooses it. */
@Composable
fun LocalCurrencyScreen(component: LocalCurrencyComponent) {
    val currencies by component.state.collectAsState()
    val selected by component.selectedCurrency.collectAsState()
    val query by component.queryResolvable.collectAsState()
    BackHandler { component.onBack() }
    Column {
        SettingsTopBar(stringResource(Res.string.local_currency), component::onBack)
        TextField(
            value = query,
            onValueChange = { component.queryResolvable.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(Res.string.search_currency)) },
            singleLine = true,
        )
        LazyColumn {
            items(currencies) { currency ->
                SettingRow(stringResource(currency.name), if (currency.currency == selected) "✓ ${currency.code}" else currency.code) {
                    component.componentScope().launch { component.selectCurrency(currency.currency) }
                }
            }
        }
    }
}
