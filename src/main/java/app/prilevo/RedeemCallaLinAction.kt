/*
 * Runs a non-reversal redemption for the owner's stored mnemonic and reflects progress in the
 * owner's state flow. The state goes to loading first. It then goes to confirm on success or back
 * to idle on any failure. On success it also updates the matching stored cash link in a separate
 * coroutine and enqueues a sync.
 */
package app.prilevo

import app.callalin.ClaimState
import app.lifecycle.componentScope
import kotlin.time.toDuration
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RedeemCallaLinAction(
    private val owner: CallaLinRedeemComponent,
) {
    suspend operator fun invoke() {
        // An empty mnemonic returns at once and leaves the state untouched.
        val mnemonic = owner.callaLinMnemonic.takeIf { it.isNotEmpty() } ?: return

        owner.state.update { state -> state.copy(redeemCallaLinState = LoadingState) }
        val result = owner.redeemCallaLinUseCase.redeem(mnemonic, false)
        // Any exception, whatever its type, maps to IdleState, so the cause of the failure is not
        // kept in the state.
        val redeemCallaLinState = when (result.exceptionOrNull()) {
            null -> {
                // The mnemonic is read again from the owner and not taken from the local copy, so
                // it is captured before the launched coroutine runs.
                val redeemedMnemonic = owner.callaLinMnemonic
                // The launch is not awaited, so ConfirmState can be published before the stored
                // link is updated.
                owner.componentScope().launch {
                    val cashLinks = owner.cashLinksRepository.cashLinksFlow.first()
                    val callaLin = cashLinks.find { it.mnemonic == redeemedMnemonic }

                    if (callaLin != null) {
                        // The time is stored in whole seconds, so 5_500 ms becomes 5. The status
                        // is set to REVERTED.
                        val cl = callaLin.copy(
                            time = System.currentTimeMillis().toDuration(
                                DurationUnit.MILLISECONDS
                            ).inWholeSeconds,
                            status = ClaimState.REVERTED,
                        )
                        owner.cashLinksRepository.insertLink(cl)
                    }
                }
                // The sync is enqueued right away and is not ordered against the launched insert
                // above.
                owner.syncAndUpdateCashLinksUseCase.enqueueSyncAndUpdate()
                ConfirmState.INSTANCE
            }
            else -> IdleState.INSTANCE
        }
        owner.state.update { state -> state.copy(redeemCallaLinState = redeemCallaLinState) }
    }
}
