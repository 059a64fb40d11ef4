package app.velmerix.send

import androidx.compose.ui.text.input.TextFieldValue
import app.model.Contact
import events.EventArgs

/**
 * Immutable screen snapshot: the typed recipient, the stored contacts that match it, the contact (or "" for the typed
 * number) being looked up, an error, and a number that is not on the app.
 */
data class SelectRecipientScreenState(
    val recipient: TextFieldValue,
    val contacts: List<Contact>,
    val loadingContactItemId: String?,
    val error: EventArgs?,
    val notRegisteredRecipient: NotRegistered?,
)
