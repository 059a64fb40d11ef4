/*
 * Replaces an empty field's text with the given placeholder and passes any non-empty text through
 * unchanged.
 */
package ui.registration

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Shows the placeholder text while the field is empty.
class PhoneNumberTransformer(val text: AnnotatedString): VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = if (text.text.isEmpty()) {
        // Identity mapping cannot be used here, because the original length of 0 differs from the
        // placeholder's length, for example 6 for "000000".
        TransformedText(this.text, PlaceholderOffsetMapping())
    } else {
        // The shown text equals the typed text, so offsets map one to one.
        TransformedText(text, OffsetMapping.Identity)
    }
}
