/*
 * Holds the immutable UI state for the pockets screen: the formatted total balance, the pocket
 * rows, whether the list is expanded, and the currency-switch settings.
 */
package app.pockets

import app.phone.ui.BackupService
import currency.FormattedAmount
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import pocket.PocketItem

data class BalanceState(
    val balance: FormattedAmount = FormattedAmount.EMPTY,
    val pocketsData: ImmutableList<PocketItem> = persistentListOf(),
    val expandPockets: Boolean = false,
    val localCurrencySwitchData: BackupService = BackupService.EMPTY,
)
