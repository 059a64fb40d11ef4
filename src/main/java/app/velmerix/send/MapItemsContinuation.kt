package app.velmerix.send

import app.model.Contact
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

// Puts the given contacts into the screen state, each with the flag of its number's country
private suspend inline fun SelectRecipientComponent.MapItems(
    contacts: List<Contact>,
) {
    // update reruns the lambda if the state changed meanwhile, so this mapping can run more than
    // once.
    state.update { current ->
        current.copy(
            contacts = contacts.map { contact ->
                val region = countryCodeResolver.resolve(contact.phoneNumber)
                // A number with no resolvable country code gets a null flag URL.
                val flagUrl = region.countryCode?.let { countryFlagUrls.flagUrl(it) }
                // The phone number is wrapped in ContactItem.Name, the same type as the contact
                // name.
                MatchedContact(
                    contactId = contact.id,
                    contactName = ContactItem.Name(contact.name),
                    phoneNumber = ContactItem.Name(contact.phoneNumber),
                    avatar = contact.avatar,
                    flagUrl = flagUrl,
                )
            }.toImmutableList(),
        )
    }
}
