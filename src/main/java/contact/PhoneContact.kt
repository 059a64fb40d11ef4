/*
 * A matched phone contact: display title, subtitle, number and optional note.
 */
package contact

import androidx.compose.ui.text.AnnotatedString

class PhoneContact(
    val title: AnnotatedString,
    val subtitle: AnnotatedString,
    val phoneNumber: String,
    val note: String?,
) : ContactItem
