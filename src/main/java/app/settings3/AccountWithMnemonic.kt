/*
 * Holds a synced account together with its mnemonic string as one immutable value.
 */
package app.settings3

import app.account.sync.Account2

data class AccountWithMnemonic(
    val account: Account2,
    val mnemonic: String,
)
