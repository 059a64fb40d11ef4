/*
 * Builds the wallet part of a report from the first emission of token balances, from an existence
 * check on the account's backup store and from the account's creation state. With a null account,
 * there is no backup check, no address and the state NONE.
 */
package app.analytics

import app.account.sync.Account2
import app.backup.Success
import app.stats.schema.CoinBalance
import app.stats.schema.WalletCreationState
import app.stats.schema.WalletUserData
import currency.MoneyRounding.rescale
import kotlinx.coroutines.flow.first

internal class SessionStateLoader(
    private val account: Account2?,
    private val builder: ReportBuilder,
) {
    suspend fun load(): WalletUserData {
        val currencyBalances = builder.tokenDao.observeBalances()
            .first()
            .entries
            .associate { (token, balance) ->
                val currency = token.code
                val amount = balance.money
                // The raw amount is rescaled from the currency's decimal places to two places and
                // then truncated to Int.
                val fiatBalance = rescale(amount.currency.decimals, 2, amount.amount).toInt()
                // Results of zero or below become null and are dropped by filterValues, so only
                // positive balances are reported. With associate, two tokens that share a code
                // keep only the last one.
                currency to CoinBalance(
                    roundedCents = fiatBalance,
                ).takeIf { fiatBalance > 0 }
            }
            .filterValues { it != null }
            .mapValues { requireNotNull(it.value) }

        val cloudWalletInUse = account?.let { account ->
            val result = builder.backupFileProvider
                .createBackupStore(account.backupAccount)
                .exists()
            // Any result other than Success leaves backedUp null, as does a missing account.
            if (result is Success) result.value as Boolean? else null
        }

        return WalletUserData(
            walletBalance = currencyBalances,
            backedUp = cloudWalletInUse,
            hasWallet = account != null,
            created = when {
                // Checked in order: no account gives NONE, then a restored account gives RESTORED,
                // and every other account gives CREATED.
                account == null -> WalletCreationState.NONE
                account.restored -> WalletCreationState.RESTORED
                else -> WalletCreationState.CREATED
            },
            address = account?.address?.toHexString(),
        )
    }
}
