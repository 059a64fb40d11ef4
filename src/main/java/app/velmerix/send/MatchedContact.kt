/*
 * Describes a matched contact with styled name and phone text; its label is the phone text.
 */
package app.velmerix.send

import androidx.compose.ui.text.AnnotatedString as ContactText

data class MatchedContact(
    val contactId: String,
    val name: ContactText,
    val phone: ContactText,
    val avatar: String?,
    val flagUrl: String?,
) : Component {
    /**
     * The id adds a prefix to the contact id, so contactId "42" gives "contact:42".
     */
    val contactKey = "contact:$contactId"
    override val id get() = contactKey
    val lazyId = lazy {
        phone.toString()
    }
    override val label: CharSequence get() = phone
}
