/*
 * Reverts one stored link: it reloads the link by args.id, redeems its mnemonic through the
 * component's redeemer, and records the outcome in the component's state. A failure sets an error
 * message, reports a FAILED event and ends in RevertState.Failed. Success stores the link as
 * REVERTED with the current time and ends in Reverted. Either way, the revert dialog is closed.
 */
package app.prilevo

import app.analytics.CallaLin as CallaLinEvent
import app.callalin.ClaimState
import app.resources.Res
import app.resources.strings.cashLinkMissing
import app.resources.strings.failedToRedeem
import app.text.stringRes
import app.util5.toErrorResult
import devmode.phone.PhoneNumbers
import events.EventArgs
import velmerix.stats.events.CallaLinEventType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class RedeemCallaLinJob(private val component: CallaLinComponent) {

    suspend fun run() {
        val callaLin = component.cashLinksRepository.dao.getById(component.args.id)
        // A link that is missing at this point fails the revert at once, with no redeem and no
        // event.
        if (callaLin == null) {
            component._state.update {
                it.copy(
                    revertState = RevertState.Failed,
                    showRevertDialog = false,
                    error = EventArgs(
                        message = Res.string.cashLinkMissing.stringRes(emptyList()),
                        error = null
                    )
                )
            }
            return
        }
        // Read once and used only for the failure event. A missing account leaves fromCountry
        // null.
        val net = component.netProvider.net.first()
        val account = component.accountProvider.accountFlow.first()
        val accountRegion = if (account != null) PhoneNumbers.getRegionCode(account.phoneNumber, null) else null
        // exceptionOrNull splits the result: a held exception takes the failure branch, and
        // anything else takes the success branch.
        val redeemResult = component.redeemCallaLinUseCase.redeem(callaLin.mnemonic, true)
        val redeemError = redeemResult.exceptionOrNull()
        val revertState = if (redeemError != null) {
            // The error set here survives the final update below, which copies only revertState
            // and showRevertDialog.
            component.setMessage(
                redeemError.toErrorResult(Res.string.failedToRedeem)
            )
            val event = CallaLinEvent(
                type = CallaLinEventType.FAILED,
                token = callaLin.amount,
                fiat = null,
                fromCountry = accountRegion,
                toCountry = null,
                intermediateWalletAddress = callaLin.address,
                net = net
            )
            component.eventReporter.report(event)
            RevertState.Failed
        } else {
            // The revert time is stored in whole seconds, rounded toward zero. For example,
            // 1_234_567 ms becomes 1_234 s.
            val updatedLocalLink = callaLin.copy(
                status = ClaimState.REVERTED,
                time = System.currentTimeMillis()
                    .toDuration(DurationUnit.MILLISECONDS)
                    .toLong(DurationUnit.SECONDS)
            )
            // If storing throws, the final update is skipped and the state keeps whatever revert
            // state it already had.
            component.cashLinksRepository.insertLink(updatedLocalLink)
            RevertState.Reverted
        }
        // Update the component's state to reflect the revert.
        component._state.update { it.copy(revertState = revertState, showRevertDialog = false) }
    }
}
