/*
 * Maps stored contacts to search rows, passing the name and number through the component's
 * withHighlight with the search input and attaching a country flag URL.
 */
package app.velmerix.send

import app.model.Contact

private class TransactionItemMapper(
    private val component: PhoneRegistrationComponent,
    private val phoneSearchInput: String,
) {
    suspend fun map(contacts: List<Contact>): List<MatchedContact> {
        return contacts.map { contact ->
            val formattedName = component.withHighlight(contact.displayName, phoneSearchInput)
            val formattedPhoneNumber = component.withHighlight(contact.phoneNumber, phoneSearchInput)
            // The country is resolved from the raw number rather than the formatted one; when its
            // phone part is null, the row gets no flag.
            val isoCode = component.countryCodesUseCase.resolve(contact.phoneNumber)
            MatchedContact(
                contactId = contact.contactId,
                displayName = formattedName,
                phoneNumber = formattedPhoneNumber,
                contactThumbnailUri = contact.thumbnailUri,
                flagUrl = isoCode.phone?.let { component.countryFlagUrls.countryFlagUrl(it) },
            )
        }
    }
}
