/*
 * Creates CallaLin entries in two steps. prepareCallaLin generates a fresh account and estimates a
 * token transfer to its address, giving an UnfinishedCallaLin. createCallaLin takes that value and
 * builds a link from the mnemonic. It then saves a local row, sends the estimated transaction from
 * the current account and checks its receipt. The saved row is deleted again if sending fails or
 * the receipt check returns false.
 */
package app.belvatra

import app.account.sync.AccountProvider
import backup.cashlinks.CashLinksSyncScheduler as SynchronizeCashLinksUseCase
import app.callalin.CallaLin
import app.callalin.MnemonicDependencies as CallaLinBuilder
import app.callalin.CallaLinRepository
import app.prilevo.CallaLinSyncScheduler
import app.velmerix.send.EstimateTransactionUseCase
import app.velmerix.send.SendTransactionUseCase
import app.fees.PendingTransactionLookup as WaitForTransactionReceiptUseCase
import app.util5.runSuspendCatching
import app.wallet.GenerateWalletAction as GenerateMnemonicUseCase
import currency.TokenAmount
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.firstOrNull

class CallaLinInteractor(
    private val accountProvider: AccountProvider,
    private val callaLinBuilder: CallaLinBuilder,
    private val cashLinksRepository: CallaLinRepository,
    private val generateMnemonicUseCase: GenerateMnemonicUseCase,
    private val estimateTransactionUseCase: EstimateTransactionUseCase,
    private val sendTransactionUseCase: SendTransactionUseCase,
    private val synchronizeCashLinksUseCase: SynchronizeCashLinksUseCase,
    private val waitForTransactionReceiptUseCase: WaitForTransactionReceiptUseCase,
    private val updateCashLinksUseCase: CallaLinSyncScheduler,
) {

    /**
     * Must run after prepareCallaLin, because the estimated transaction and mnemonic it consumes
     * come from there.
     */
    suspend fun createCallaLin(unFinishedCallaLin: UnfinishedCallaLin): Result<CallaLin> =
        runSuspendCatching {
            // Only the first emission is read; a null account, or a flow that completes empty,
            // stops creation with "No account" before anything is saved.
            val account = accountProvider.accountFlow.firstOrNull()
                ?: error("No account")

            val link = callaLinBuilder.buildLink(unFinishedCallaLin.mnemonic)

            // The time is kept in whole seconds with the remainder dropped, so 12_345 ms is stored
            // as 12.
            val callaLin = CallaLin(
                address = unFinishedCallaLin.address,
                mnemonic = unFinishedCallaLin.mnemonic,
                link = link.url,
                amount = unFinishedCallaLin.amount,
                time =
                    System.currentTimeMillis()
                        .milliseconds
                        .inWholeSeconds,
                accountId = account.id,
            )

            // The row is written before any funds move, so every later failure path has to delete
            // it by this id. An id of -1 counts as a failed insert.
            val localId = cashLinksRepository.insertLink(callaLin) as Long
            if (localId == -1L) {
                error("Failed to save the cash link")
            }

            // If sending fails, the row is removed first and getOrThrow then rethrows the send
            // error as the result.
            val onChainHash =
                sendTransactionUseCase
                    .send(unFinishedCallaLin.estimatedTransaction, account)
                    .onFailure { cashLinksRepository.deleteLink(localId) }
                    .getOrThrow()

            // This boolean alone decides whether the saved link is kept or rolled back.
            val isSuccess = waitForTransactionReceiptUseCase.findPending(onChainHash)
            // A sync, and the update that follows the link's claim, are queued only after a
            // successful receipt. The returned copy carries the local row id.
            return@runSuspendCatching if (isSuccess) {
                synchronizeCashLinksUseCase.enqueueSync()
                updateCashLinksUseCase.enqueueUpdate()
                callaLin.copy(id = localId)
            } else {
                // Rolling back keeps a link whose funding failed on-chain out of the repository,
                // and the hash goes into the error.
                cashLinksRepository.deleteLink(localId)
                error(
                    "Failed to create Cash Link, transaction $onChainHash failed on-chain.",
                )
            }
        }

    /**
     * Each call generates a new account, so every prepared link gets its own mnemonic and address.
     */
    suspend fun prepareCallaLin(
        amount: TokenAmount,
    ): Result<UnfinishedCallaLin> {
        val account = generateMnemonicUseCase()

        val estimateResult = estimateTransactionUseCase.estimateWithToken(
            amount = amount,
            accountAddress = account.address,
        )

        // Only rewraps the result: a successful estimate becomes an UnfinishedCallaLin with the
        // same amount, and a failure passes through unchanged.
        return estimateResult.fold(
            onSuccess = { estimate ->
                Result.success(
                    UnfinishedCallaLin(
                        mnemonic = account.mnemonic,
                        address = account.address,
                        amount = amount,
                        estimatedTransaction = estimate,
                    ),
                )
            },
            onFailure = { throwable ->
                Result.failure(throwable)
            },
        )
    }
}
