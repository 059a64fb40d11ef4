/*
 * Renders the pockets balance area by collecting the component's uiState and passing it, with the
 * component's handlers, into AmountSection. The pocket list slot is filled only when there are
 * pockets. A private MutableStateFlow holds a sample BalanceState with three pockets and a USD/SEK
 * currency switch.
 */
package app.pockets

import amount.AmountSection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.phone.ui.BackupService
import currency.Currency2
import currency.Token2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import money.asMoney
import pocket.PocketDragAndDropHandler
import pocket.PocketItem
import pocket.PocketsList

const val NO_FLAGS: Int = 0

// Sample state with three pockets
private val preview = MutableStateFlow(
    BalanceState(
        balance = "SEK9.64".asMoney(),
        pocketsData = persistentListOf(
            PocketItem(
                amount = "2.36",
                amountPreciser = "2.36",
                currency = Token2.CUSD,
                flag = false,
            ),
            PocketItem(
                amount = "5.10",
                amountPreciser = "5.10",
                currency = Token2.USDC,
                flag = false,
            ),
            PocketItem(
                amount = "2.18",
                amountPreciser = "2.18",
                currency = Token2.USDT,
                flag = false,
            ),
        ),
        localCurrencySwitchData = BackupService(
            primary = Currency2.USD,
            secondary = Currency2.SEK,
            displayLocalFiat = true,
        ),
    ),
)

@Composable
internal fun PocketsScreen(
    component: PocketsComponent,
    pocketDragAndDropHandler: PocketDragAndDropHandler,
    modifier: Modifier,
    onExpandChange: (Boolean) -> Unit,
) {
    // Collecting as state makes this composable recompose each time uiState emits a new
    // BalanceState.
    val state by component.uiState.collectAsState()

    // Arguments are positional, so their order must match AmountSection's parameter list;
    // reordering them can bind handlers to the wrong parameters.
    AmountSection(
        state.balance,
        state.localCurrencySwitchData,
        component::setLocalCurrencyMode,
        component::setExpandPockets,
        component::onAddCashClick,
        component::onWithdrawClick,
        component::onToggleStealthMode,
        onExpandChange,
        modifier,
        state.expandPockets,
        if (state.pocketsData.isEmpty()) {
            // With no pockets, null is passed instead of a content lambda, so PocketsList is never
            // composed for an empty list.
            null
        } else {
            { PocketsList(component, pocketDragAndDropHandler, state) }
        },
    )
}
