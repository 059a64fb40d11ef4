/*
 * Builds a PhoneNumberTransformer with a sample placeholder and checks the text and the offset
 * mapping it returns for an empty field and a typed one.
 */
package ui.registration

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** Phone entry: the empty number field shows the country's placeholder, typed digits show as typed. */
class PhoneNumberTransformerTest {
    private val transformer = PhoneNumberTransformer(AnnotatedString("7700 900123"))

    @Test
    fun emptyFieldShowsPlaceholderWithCursorAtStartAndTypedDigitsShowAsTyped() {
        val empty = transformer.filter(AnnotatedString(""))
        assertEquals("7700 900123", empty.text.text)
        // The original text is empty, so a transformed offset inside the placeholder, such as 6,
        // maps back to 0.
        assertEquals(0, empty.offsetMapping.transformedToOriginal(6))
        assertEquals(0, empty.offsetMapping.originalToTransformed(0))

        val typed = transformer.filter(AnnotatedString("0770"))
        assertEquals("0770", typed.text.text)
        assertEquals(3, typed.offsetMapping.originalToTransformed(3))
    }
}
