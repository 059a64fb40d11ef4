/*
 * Immutable snapshot of the values the settings screen shows; as a data class, copy changes single
 * fields and equality compares all eight values. backupAccount is the only nullable field.
 */
package app.settings3

import app.account.sync.BackupAccount
import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks
import app.currency.LocalCurrency
import currency.Currency2

data class SettingsScreenState(
    val phoneNumber: String,
    val currencies: ComposeCallbacks<Currency2>,
    val selectedCurrency: LocalCurrency,
    val stealthMode: Boolean,
    val backupStatus: BackupStatus,
    val showEmptyPockets: Boolean,
    val isDeveloper: Boolean,
    val backupAccount: BackupAccount?
)
