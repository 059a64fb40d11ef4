package app.prilevo

import app.ui2.ComposeHelpers
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RedeemCallaLinAction(
    private val owner: CallaLinRedeemComponent,
) {
    suspend operator fun invoke() {
        // With an empty mnemonic it returns at once and leaves state untouched.
        val mnemonic = owner.callaLinMnemonic.takeIf { it.isNotEmpty() } ?: return

        owner.state.update { state -> state.copy(redeemCallaLinState = LoadingState) }
        val result = owner.redeemCallaLinUseCase.redeem(mnemonic, false)
        val redeemCallaLinState = when (result.exceptionOrNull()) {
            null -> {
                val redeemedMnemonic = owner.callaLinMnemonic
                // The local record update runs in the background; sync and the state change do not
                // wait for it.
                owner.scope.launch {
                    val cashLinks = owner.cashLinksRepository.cashLinksFlow.first()
                    val callaLin = cashLinks.find { it.mnemonic == redeemedMnemonic }

                    if (callaLin != null) {
                        val cl = callaLin.copy(
                            time = (ComposeHelpers.durationOfLong(
                                System.currentTimeMillis(),
                                DurationUnit.MILLISECONDS
                            )).inWholeSeconds,
                            status = ClaimState.REVERTED,
                        )
                        owner.cashLinksRepository.insertLink(cl)
                    }
                }
                owner.syncAndUpdateCashLinksUseCase.sync()
                ConfirmState
            }
            else -> IdleState
        }
        owner.state.update { state -> state.copy(redeemCallaLinState = redeemCallaLinState) }
    }
}
