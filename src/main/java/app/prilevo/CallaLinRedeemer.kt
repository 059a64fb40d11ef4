/*
 * Moves every token balance held at a cash-link address, which is derived from a mnemonic, into
 * the current account, and reports each success to analytics. It reads the account, derives the
 * address and key pair, and loads the balances. Then it handles one balance at a time: it builds a
 * transfer, signs and sends it, tracks it as pending and waits for a receipt. Any thrown error
 * ends the loop and comes back as a failed Result.
 */
package app.prilevo

import app.account.sync.AccountProvider
import app.fees.PendingTransaction
import app.fees.PendingTransactionLookup
import app.fees.PendingTransactions
import app.fees.TransactionCreator
import app.fees.TransactionSender
import app.fees.updatePendingTransaction
import app.analytics.CallaLin as CallaLinEvent
import app.analytics.EventReporter
import app.wallet.AddressCheckUseCase
import app.wallet.CheckDerivationPathTask
import app.wallet.MnemonicValidator
import currency.Token3
import devmode.phone.PhoneNumbers
import kotlinx.coroutines.flow.first
import lottie.events.NetProvider

class CallaLinRedeemer(
    private val accountProvider: AccountProvider,
    private val extractAddressUseCase: AddressCheckUseCase,
    private val extractKeyPairUseCase: MnemonicValidator,
    private val getCallaLinBalance: CallaLinProvider,
    private val netProvider: NetProvider,
    private val pendingTransactions: PendingTransactions,
    private val transactionCreator: TransactionCreator,
    private val transactionSender: TransactionSender,
    private val eventReporter: EventReporter,
    private val waitForTransactionReceiptUseCase: PendingTransactionLookup,
) {
    /**
     * All exceptions are caught by runCatching and turned into Result.failure. Transfers sent
     * before a failure are not undone.
     */
    suspend fun redeem(mnemonic: String, isReversal: Boolean) = runCatching {
        // A null current account throws here and fails the whole call before any work on the
        // chain.
        val account = requireNotNull(accountProvider.accountFlow.first())
        val callaLinAddress = extractAddressUseCase.checkAddress(mnemonic, true)
        // The key pair is derived for the exact address found above, so it can sign transfers from
        // that address.
        val keyPair = CheckDerivationPathTask(extractKeyPairUseCase, mnemonic, callaLinAddress).run()
        // getOrThrow passes a failed balance load on as the Result failure.
        val callaLinBalances = getCallaLinBalance.loadCashLinks(mnemonic).getOrThrow()

        // Balances are redeemed one after another. The next transfer starts only after the
        // previous one is accepted.
        callaLinBalances.forEach { tokenAssetBalance ->
            val net = netProvider.networkFlow.first()
            val transaction = transactionCreator.transfer(
                network = net,
                to = account.address,
                from = callaLinAddress,
                money = tokenAssetBalance as Token3,
                balance = tokenAssetBalance,
            )
            // Signs and sends the transaction with the cash-link key pair and returns its hash.
            val hash = updatePendingTransaction(transaction, transactionSender, keyPair)
            // The transaction is tracked as pending before waiting, so it shows as pending while
            // the receipt lookup runs.
            pendingTransactions.track(PendingTransaction(hash, transaction))
            val accepted = waitForTransactionReceiptUseCase.findPending(hash)
            if (accepted) {
                // With a null default region, a phone number without a country prefix may yield no
                // region code.
                val phoneRegionCode = PhoneNumbers.getRegionCode(account.phoneNumber, null)
                // isReversal picks the reversed event over the claimed event. Both get the same
                // balance, region, address and network.
                if (isReversal) {
                    eventReporter.report(
                        CallaLinEvent.newReversedCallaLin(
                            tokenAssetBalance,
                            phoneRegionCode,
                            callaLinAddress,
                            net
                        )
                    )
                } else {
                    eventReporter.report(
                        CallaLinEvent.newClaimedCallaLin(
                            tokenAssetBalance,
                            phoneRegionCode,
                            callaLinAddress,
                            net
                        )
                    )
                }
            } else {
                // Throws IllegalStateException, which becomes the Result failure and skips all
                // balances that remain.
                error("Failed to redeem Cash Link, transaction $hash failed on-chain")
            }
        }
    }
}
