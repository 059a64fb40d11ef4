package app.settings2

import androidx.compose.ui.text.input.KeyboardType
import app.ui.util3.UiHelpers

/**
 * Defines a setting that is edited as text.
 *
 * @param keyboardType The type of keyboard used to enter the text.
 * @param validate A function applied to the parsed value; its result is the setting's value.
 * @param parse The function that converts the raw text into a value (e.g., `String.toFloat`).
 */
data class TextFieldType(
    val keyboardType: KeyboardType,
    val validate: (Any) -> Any?,
    private val parse: (String) -> Any
) : UiHelpers() {
    /**
     * Converts the raw string from a text field into a validated value.
     */
    override fun fromString(value: String): Any? {
        // Exceptions thrown by parse are not caught and reach the caller of fromString.
        val parsed = parse(value)
        // The result of validate, possibly null or altered, is returned in place of the parsed
        // value.
        return validate(parsed)
    }

    override fun toString(): String =
        "TextField(keyboardType=$keyboardType, validate=$validate, parse=$parse)"
}
