/*
 * Wraps the Material 3 TextField in two composables that share one look: a fully rounded shape and
 * the colour set built by resolveColors. ValueField takes a TextFieldValue, which carries
 * selection and composition along with the text, and it can show a trailing icon. StringField
 * takes a plain String and has no trailing slot. Both forward every argument unchanged, so any
 * behaviour beyond these defaults comes from TextField itself.
 */
package app.phone.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * CircleShape is a RoundedCornerShape with 50 percent corners, so fields get pill-shaped ends at
 * any height; both fields use it as their default shape.
 */
val defaultShape: RoundedCornerShape = CircleShape

/**
 * leading, trailing, options and singleLine have no defaults, so callers must pass them, with null
 * for an absent icon. maxLines is derived from singleLine, which is declared before it: true gives
 * 1, and false gives Int.MAX_VALUE, so a multi-line field grows without limit unless the caller
 * caps it. source is remembered per call site, so its interaction state survives recomposition
 * when the caller passes none.
 */
@Composable
fun ValueField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions,
    actions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape = defaultShape,
    colors: TextFieldColors = resolveColors()
) {
    TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle,
            leadingIcon = leading,
            trailingIcon = trailing,
            visualTransformation = transformation,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = source,
            shape = shape,
            colors = colors
    )
}

/**
 * Unlike ValueField, actions has no default here and there is no trailing parameter. This calls
 * the String overload of TextField, which keeps the selection internally, so callers see only the
 * text.
 */
@Composable
fun StringField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    leading: (@Composable () -> Unit)?,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions,
    actions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape = defaultShape,
    colors: TextFieldColors = resolveColors()
) {
    TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle,
            leadingIcon = leading,
            visualTransformation = transformation,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = source,
            shape = shape,
            colors = colors
    )
}

// Text field colors: themed text and container colors, transparent indicators,
// every other slot falls back to the library defaults.
@Composable
fun resolveColors(): TextFieldColors {
    // Transparent indicators hide the underline in the focused, unfocused and disabled states.
    val indicatorColor = Color.Transparent
    // Focused and unfocused text both use onSurfaceVariant, so gaining focus does not change the
    // text colour.
    val focusedText = MaterialTheme.colorScheme.onSurfaceVariant
    val unfocusedText = MaterialTheme.colorScheme.onSurfaceVariant
    // The container colour is the same in both focus states; the disabled and error containers
    // fall back to the defaults.
    val unfocusedContainer = MaterialTheme.colorScheme.surfaceContainerHigh
    val focusedContainer = MaterialTheme.colorScheme.surfaceContainerHigh
    // Every slot below that is tested against unset takes the library default, because unset !=
    // Color.Unspecified is always false.
    val unset = Color.Unspecified
    // TextFieldDefaults.colors reads the current theme, which is why resolveColors has to run
    // inside composition.
    val defaults = TextFieldDefaults.colors()
    // Each slot takes the chosen colour unless that colour is Unspecified, in which case it takes
    // the default. A theme colour left Unspecified would therefore fall back here.
    val focusedTextColor = if (focusedText == Color.Unspecified) defaults.focusedTextColor else focusedText
    val unfocusedTextColor = if (unfocusedText == Color.Unspecified) defaults.unfocusedTextColor else unfocusedText
    val disabledTextColor = if (unset != Color.Unspecified) unset else defaults.disabledTextColor
    val errorTextColor = if (unset != Color.Unspecified) unset else defaults.errorTextColor
    val focusedContainerColor = if (focusedContainer == Color.Unspecified) defaults.focusedContainerColor else focusedContainer
    val unfocusedContainerColor = if (unfocusedContainer == Color.Unspecified) defaults.unfocusedContainerColor else unfocusedContainer
    val disabledContainerColor = if (unset != Color.Unspecified) unset else defaults.disabledContainerColor
    val errorContainerColor = if (unset != Color.Unspecified) unset else defaults.errorContainerColor
    val cursorColor = if (unset != Color.Unspecified) unset else defaults.cursorColor
    val errorCursorColor = if (unset != Color.Unspecified) unset else defaults.errorCursorColor
    // indicatorColor is Transparent, not Unspecified, so this slot resolves to Transparent.
    val focusedIndicatorColor = if (indicatorColor != Color.Unspecified) indicatorColor else defaults.focusedIndicatorColor
    val unfocusedIndicatorColor = if (indicatorColor != Color.Unspecified) indicatorColor else defaults.unfocusedIndicatorColor
    // The comparison is flipped compared with the nearby lines, but it resolves the same way, to
    // Transparent.
    val disabledIndicatorColor = if (indicatorColor == Color.Unspecified) defaults.disabledIndicatorColor else indicatorColor
    // The error indicator tests unset rather than indicatorColor, so in the error state the
    // default indicator colour shows, while the other states hide it.
    val errorIndicatorColor = if (unset != Color.Unspecified) unset else defaults.errorIndicatorColor
    val focusedLeadingIconColor = if (unset != Color.Unspecified) unset else defaults.focusedLeadingIconColor
    val unfocusedLeadingIconColor = if (unset != Color.Unspecified) unset else defaults.unfocusedLeadingIconColor
    val disabledLeadingIconColor = if (unset != Color.Unspecified) unset else defaults.disabledLeadingIconColor
    val errorLeadingIconColor = if (unset != Color.Unspecified) unset else defaults.errorLeadingIconColor
    val focusedTrailingIconColor = if (unset != Color.Unspecified) unset else defaults.focusedTrailingIconColor
    val unfocusedTrailingIconColor = if (unset != Color.Unspecified) unset else defaults.unfocusedTrailingIconColor
    val disabledTrailingIconColor = if (unset != Color.Unspecified) unset else defaults.disabledTrailingIconColor
    val errorTrailingIconColor = if (unset != Color.Unspecified) unset else defaults.errorTrailingIconColor
    val focusedLabelColor = if (unset != Color.Unspecified) unset else defaults.focusedLabelColor
    val unfocusedLabelColor = if (unset != Color.Unspecified) unset else defaults.unfocusedLabelColor
    val disabledLabelColor = if (unset != Color.Unspecified) unset else defaults.disabledLabelColor
    val errorLabelColor = if (unset != Color.Unspecified) unset else defaults.errorLabelColor
    val focusedPlaceholderColor = if (unset != Color.Unspecified) unset else defaults.focusedPlaceholderColor
    val unfocusedPlaceholderColor = if (unset != Color.Unspecified) unset else defaults.unfocusedPlaceholderColor
    val disabledPlaceholderColor = if (unset != Color.Unspecified) unset else defaults.disabledPlaceholderColor
    val errorPlaceholderColor = if (unset != Color.Unspecified) unset else defaults.errorPlaceholderColor
    val focusedSupportingTextColor = if (unset != Color.Unspecified) unset else defaults.focusedSupportingTextColor
    val unfocusedSupportingTextColor = if (unset != Color.Unspecified) unset else defaults.unfocusedSupportingTextColor
    val disabledSupportingTextColor = if (unset != Color.Unspecified) unset else defaults.disabledSupportingTextColor
    val errorSupportingTextColor = if (unset != Color.Unspecified) unset else defaults.errorSupportingTextColor
    val focusedPrefixColor = if (unset != Color.Unspecified) unset else defaults.focusedPrefixColor
    val unfocusedPrefixColor = if (unset != Color.Unspecified) unset else defaults.unfocusedPrefixColor
    val disabledPrefixColor = if (unset != Color.Unspecified) unset else defaults.disabledPrefixColor
    val errorPrefixColor = if (unset != Color.Unspecified) unset else defaults.errorPrefixColor
    val focusedSuffixColor = if (unset != Color.Unspecified) unset else defaults.focusedSuffixColor
    val unfocusedSuffixColor = if (unset != Color.Unspecified) unset else defaults.unfocusedSuffixColor
    val disabledSuffixColor = if (unset != Color.Unspecified) unset else defaults.disabledSuffixColor
    // The comparison is flipped here as well, and it still resolves to the default.
    val errorSuffixColor = if (unset == Color.Unspecified) defaults.errorSuffixColor else unset
    // The arguments are positional, and all of them except the selection colours are of type
    // Color. Their order must therefore match the TextFieldColors parameter order, because
    // swapping two lines still compiles and silently swaps the colours. The selection colours come
    // straight from the defaults.
    return TextFieldColors(
            focusedTextColor,
            unfocusedTextColor,
            disabledTextColor,
            errorTextColor,
            focusedContainerColor,
            unfocusedContainerColor,
            disabledContainerColor,
            errorContainerColor,
            cursorColor,
            errorCursorColor,
            defaults.textSelectionColors,
            focusedIndicatorColor,
            unfocusedIndicatorColor,
            disabledIndicatorColor,
            errorIndicatorColor,
            focusedLeadingIconColor,
            unfocusedLeadingIconColor,
            disabledLeadingIconColor,
            errorLeadingIconColor,
            focusedTrailingIconColor,
            unfocusedTrailingIconColor,
            disabledTrailingIconColor,
            errorTrailingIconColor,
            focusedLabelColor,
            unfocusedLabelColor,
            disabledLabelColor,
            errorLabelColor,
            focusedPlaceholderColor,
            unfocusedPlaceholderColor,
            disabledPlaceholderColor,
            errorPlaceholderColor,
            focusedSupportingTextColor,
            unfocusedSupportingTextColor,
            disabledSupportingTextColor,
            errorSupportingTextColor,
            focusedPrefixColor,
            unfocusedPrefixColor,
            disabledPrefixColor,
            errorPrefixColor,
            focusedSuffixColor,
            unfocusedSuffixColor,
            disabledSuffixColor,
            errorSuffixColor
    )
}
