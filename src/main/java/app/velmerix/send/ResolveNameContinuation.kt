package app.velmerix.send

import currency.FormatOption
import currency.LocalCurrency
import currency.formatMoney
import devmode.phone.formatInternational
import kotlinx.coroutines.flow.update

// Finds the name for the recipient if possible
private suspend fun SendPresenter.ResolveNameContinuation() {
    val (name, displayName) = when (val recipient = recipient) {
        is Recipient.Registered -> {
            // Keeps the raw number when it cannot be formatted internationally.
            val intPhone = recipient.registered.phoneNumber.formatInternational()
                ?: recipient.registered.phoneNumber
            // A null contactId, an unknown contact or a blank name all fall back to the
            // international number.
            val name = recipient.registered.contactId
                ?.let { contactId -> contactDao.findById(contactId) }
                ?.name?.takeIf { !it.isBlank() }
                ?: intPhone
            // The number is shown separately only when the name differs from it
            name to if (name == intPhone) "" else intPhone
        }

        is Recipient.Unregistered -> {
            recipient.name to recipient.address.displayText()
        }
    }
    // Local currency amounts use the LOCAL format, and any other money gets a currency code
    // suffix.
    val formattedAmount = moneyFormatter
        .formatMoney(
            money = amount,
            format = when (amount) {
                is LocalCurrency -> FormatOption.LOCAL
                else -> FormatOption.CODE_SUFFIX
            },
            transform = { it },
        )
        .plainText()
    stateFlow.update { SendState.Success(ActionUrl(formattedAmount, name, displayName)) }
}
