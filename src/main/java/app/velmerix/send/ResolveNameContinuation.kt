package app.velmerix.send

import currency.FormatOption
import devmode.phone.PhoneNumbers

// Finds the name for the recipient if possible
internal suspend fun SendPresenter.resolveName() {
    val (name, displayName) = when (val recipient = recipient) {
        is SendUser -> {
            // Keeps the raw number when it cannot be formatted internationally.
            val intPhone = PhoneNumbers.formatInternational(recipient.info.phoneNumber)
                ?: recipient.info.phoneNumber
            // A null contactId, an unknown contact or a blank name all fall back to the
            // international number.
            val name = recipient.info.contactId
                ?.let { contactId -> contactDao.findById(contactId) }
                ?.name?.takeIf { !it.isBlank() }
                ?: intPhone
            // The number is shown separately only when the name differs from it
            name to if (name == intPhone) "" else intPhone
        }

        is Exchange -> {
            recipient.name to recipient.address.toHexString()
        }
    }
    // Fiat amounts use the LOCAL format, and any other money gets a currency code suffix.
    val formattedAmount = moneyFormatter
        .formatMoney(
            money = amount,
            format = when (amount) {
                is currency.Fiat -> FormatOption.LOCAL
                else -> FormatOption.CODE_SUFFIX
            },
        )
        .format()
    stateFlow.value = Success(ReceiptUiTransfer(formattedAmount, name, displayName))
}
