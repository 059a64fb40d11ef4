/*
 * Turns a typed country code and phone number into a registered recipient and opens the amount
 * input with it. The number is formatted to E.164, then looked up through the registration
 * service. Each failing step writes an error to the component and returns early, and an
 * unregistered number also reports analytics. On success it reports analytics, launches a
 * last-used update for matched contacts, and then opens the amount input.
 */
package app.velmerix.send

import app.util5.toErrorResult
import app.resources.Res
import app.resources.invalid_phone_number
import app.resources.recipient_lookup_failed
import app.ui.helpers.createStringResource
import app.analytics.RecipientSelectedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import events.EventArgs
import devmode.phone.PhoneNumbers
import app.queue.AddressLookup

private class SendPaymentJob(
    private val countryCode: String,
    private val phoneNumber: String,
    private val component: PhoneRegistrationComponent,
    private val selectedContact: ContactItem,
) {
    suspend fun run(scope: CoroutineScope) {
        val countryCode = countryCode
        val phoneNumber = phoneNumber
        val phoneNumberE164 =
            PhoneNumbers.formatE164(countryCode, phoneNumber)
        // A number that cannot be formatted stops here with an invalid-number message, before any
        // lookup or analytics.
        if (phoneNumberE164 == null) {
            component.updateCountry(
                EventArgs(
                    createStringResource(Res.string.invalid_phone_number, emptyList()),
                    null,
                ),
            )
            return
        }

        val lookupResult =
            component.registrationService.addressLookup
                .fetchStatus(phoneNumberE164)
        // Stops if the caller's scope was cancelled during the lookup, so a stale result does not
        // touch the UI.
        scope.ensureActive()
        if (lookupResult is AddressLookup.Failure) {
            component.updateCountry(
                lookupResult.error.toErrorResult(Res.string.recipient_lookup_failed),
            )
            return
        }

        val address = lookupResult.address()
        val contactId = (selectedContact as? MatchedContact)?.contactId
        if (address == null) {
            val error = NotRegistered(phoneNumberE164)
            component._uiState.update { it.copy(error = error) }
            component.analytics.reportEvent(
                RecipientSelectedEvent(
                    method = component.recipientSource,
                    isRegistered = false,
                ),
            )
            return
        }

        component.analytics.reportEvent(
            RecipientSelectedEvent(
                method = component.recipientSource,
                isRegistered = true,
            ),
        )
        (selectedContact as? MatchedContact)?.also {
            // This runs on the component's main scope without being awaited, so navigation does
            // not wait for the database write, and the write is not cancelled with the caller's
            // scope.
            component.mainScope.launch {
                ScheduleTransactionCheck(component, selectedContact).run()
            }
        }

        val recipient = RegisteredRecipient(
            phoneNumber = phoneNumberE164,
            address = address,
            contactId = contactId,
        )
        component.callbacks.openAmountInput(recipient)
    }
}
