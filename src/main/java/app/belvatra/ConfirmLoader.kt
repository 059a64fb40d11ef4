/*
 * Finishes a cash link in one suspend pass. It reads the converted amount, takes or creates the
 * unfinished link, asks the interactor to create it, reports a CREATED event and navigates to the
 * receipt. Any null or failure returns early, leaving the message in errorState; the component's
 * completion handler clears loading.
 */
package app.belvatra

import devmode.phone.PhoneNumbers
import app.resources.strings.AppStringsAlt
import app.resources.strings.callaLinPrepareFailed
import app.util5.toErrorResult as toNiceMsgString
import app.analytics.CallaLin as CallaLinEvent
import velmerix.stats.events.CallaLinEventType
import kotlinx.coroutines.flow.first

internal class ConfirmLoader(private val component: CallaLinConfirmComponent) {

    suspend fun load() {
        component.loadingState.value = true

        // Null when no Token3 conversion exists yet; the load then ends without setting any error.
        val amount = component.getCurrentAmount() ?: return

        // reuses the cash link created earlier, otherwise creates it now
        val unfinishedCallaLin = component.callaLinState.value ?: component.createCallaLin(amount) ?: return

        val result = component.callaLinCreator.createCallaLin(unfinishedCallaLin)
        val prepared = result.onFailure { throwable ->
            component.errorState.value =
                throwable.toNiceMsgString(AppStringsAlt.callaLinPrepareFailed)
        }.getOrNull() ?: return

        val address = prepared.address

        // Waits for the first account value; the region code stays null when there is no account.
        val phoneAddress = component.accountProvider.accountState.first()?.let {
            val phoneNumber = it.phoneNumber
            PhoneNumbers.getRegionCode(phoneNumber, null)
        }
        val net = component.netProvider.net.first()
        component.eventReporter.report(
            CallaLinEvent(
                CallaLinEventType.CREATED, amount, component.transferArgs,
                phoneAddress, null, address, net
            )
        )
        // Reached only after prepareCallaLin succeeded and the event was reported.
        component.callbacks.navigateToReceipt(prepared.id)
    }
}
