package ui.registration

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Offsets for the placeholder shown over an empty field: the input has only offset 0, so every
 * offset maps to 0 both ways and the cursor stays at the start.
 */
class PlaceholderOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = 0

    override fun transformedToOriginal(offset: Int): Int = 0
}
