package app.velmerix.send

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks

/**
 * Immutable screen snapshot. totalBalance stays empty unless the caller supplies it.
 */
data class SelectRecipientScreenState(
    val recipient: TextFieldValue,
    val missingContactsPermissions: ComposeCallbacks,
    val recentContacts: ComposeCallbacks,
    val contacts: ComposeCallbacks,
    val loadingContactItemId: String?,
    val error: EventArgs?,
    val notRegisteredRecipient: NotRegistered?,
    val totalBalance: String = "",
)
