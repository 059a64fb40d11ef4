/*
 * Restores backed-up burner wallets as local cash links for the current account. saveLinks reads
 * the current account and network once each, keeps only wallets on that network's chain, derives
 * each wallet's address from its mnemonic and inserts one link row per wallet.
 */
package backup.cashlinks

import app.account.sync.AccountProvider
import app.callalin.CallaLin
import app.callalin.CallaLinRepository
import app.wallet.AddressCheckUseCase
import app.math.BigIntegers
import currency.Token2
import currency.Token3
import lottie.events.NetProvider
import kotlinx.coroutines.flow.first

class CashLinksSaver(
    private val accountProvider: AccountProvider,
    private val extractAddressUseCase: AddressCheckUseCase,
    private val cashLinksRepository: CallaLinRepository,
    private val netProvider: NetProvider
) {
    suspend fun saveLinks(cashLinksBackup: CashLinksBackup) {
        // Without a current account nothing is saved, and the backup wallets are dropped without
        // error.
        val currentAccount = accountProvider.accountFlow.first() ?: return
        val network = netProvider.networkFlow.first()

        // Wallets of other chains are skipped: with backup chain ids 1 and 2 on a network with
        // chain id 2, only the second wallet is saved.
        cashLinksBackup.burnerWallets
            .filter { it.chainId == network.chainId }
            .forEach { burnerWallet ->
                val address = extractAddressUseCase.checkAddress(burnerWallet.mnemonic, true)
                // A restored link has zero amount, an empty link and time -1; only address and
                // mnemonic come from the backup.
                val xyz = CallaLin(
                    address = address,
                    amount = Token3(BigIntegers.ZERO, Token2.CUSD),
                    mnemonic = burnerWallet.mnemonic,
                    link = "",
                    time = -1,
                    accountId = currentAccount.id
                )
                cashLinksRepository.insertLink(
                    xyz
                )
            }
    }
}
