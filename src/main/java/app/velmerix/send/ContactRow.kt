/*
 * Pairs a contact item with its title, subtitle and icon for display.
 */
package app.velmerix.send

import androidx.compose.ui.text.AnnotatedString as TextValue
import contact.ContactItem

data class ContactRow(
    val item: ContactItem,
    val title: TextValue,
    val subtitle: TextValue,
    val icon: Icon
)
