package app.prilevo

import app.address.AddressFormatter
import app.analytics.CallaLinEvent
import app.callalin.ClaimState
import app.errors.errorMessage
import app.messages.MessageHolder
import app.resources.Res
import app.resources.cash_link_not_found
import app.resources.cash_link_redeem_failed
import app.stats.CallaLinEventType
import app.text.uiText
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * A successful redeem marks the stored link REVERTED, so this job is what performs the revert.
 */
class RedeemCallaLinJob(private val component: CallaLinComponent) {

    suspend fun run() {
        val callaLin = component.cashLinksRepository.dao.getById(component.args.id)
        // isReverting is cleared here as well, otherwise the UI would stay in the reverting state.
        if (callaLin == null) {
            component._state.update {
                it.copy(
                    revert = RevertState.Failed,
                    isReverting = false,
                    message = MessageHolder(
                        content = uiText(Res.string.cash_link_not_found, emptyList()),
                        action = null
                    )
                )
            }
            return
        }
        // Read once and used only for the failure event. A missing account leaves fromAddress
        // null.
        val net = component.netProvider.net.first()
        val account = component.accountProvider.account.first()
        val accountAddress = if (account != null) AddressFormatter.format(account.address, null) else null
        val redeemResult = component.redeemCallaLinUseCase.redeem(callaLin.code, true)
        val redeemError = redeemResult.exceptionOrNull()
        // On failure the stored link is left unchanged.
        val revertState = if (redeemError != null) {
            component.setMessage(
                errorMessage(redeemError, Res.string.cash_link_redeem_failed)
            )
            val event = CallaLinEvent(
                type = CallaLinEventType.FAILED,
                amount = callaLin.amount,
                label = null,
                urlLabel = null,
                fromAddress = accountAddress,
                sendToAddress = callaLin.address,
                network = net
            )
            component.eventReporter.recordEvent(event)
            RevertState.Failed
        } else {
            // revertTimestamp is stored in whole seconds, rounded toward zero. For example,
            // 1_234_567 ms becomes 1_234 s.
            val updatedLocalLink = callaLin.copy(
                state = ClaimState.REVERTED,
                revertTimestamp = System.currentTimeMillis()
                    .toDuration(DurationUnit.MILLISECONDS)
                    .toLong(DurationUnit.SECONDS)
            )
            component.cashLinksRepository.insertLink(updatedLocalLink)
            RevertState.Reverted
        }
        // Update the component's state to reflect the revert.
        component._state.update { it.copy(revert = revertState, isReverting = false) }
    }
}
