/*
 * Builds the phone input UI from one shared container. drawPaddedContainer paints the rounded
 * background, sets the minimum size, adds an optional click handler and padding, and supplies
 * bodyLarge as the local text style. drawCountryPhoneField puts two drawTextField instances in
 * that container: a fixed-width country code and a phone number that fills the rest. A
 * FocusRequester links them, so the keyboard's Next action moves from the first field to the
 * second. drawOutlinedField and drawLabeledField build a clickable, non-editable field instead,
 * which shows a value or placeholder with supporting text. Callers own the text state, and
 * drawTextField only shows the value it receives and reports filtered edits back.
 */
package app.phone.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default keyboard options for phone number input.
 */
val defaultStyle = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Default)

/**
 * Default width of the country code field.
 */
val defaultSpacing: Dp = 56.dp

/**
 * Single-line text field with an optional prefix and a placeholder.
 */
@Composable
fun drawTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
    textColor: Color = Color.Unspecified,
    prefix: String?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    placeholder: String?,
    textStyle: TextStyle = LocalTextStyle.current,
    inputFilter: (TextFieldValue) -> TextFieldValue = { it },
) {
    // Entered text uses onSurface and an empty field uses onSurfaceVariant. This only matters when
    // textColor is unspecified and the placeholder is not showing.
    val contentColor = if (value.text.isNotEmpty()) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    // Starts as the muted variant color. The prefix transformation is built with this value, so
    // the prefix stays muted even after color is switched to the text color further down.
    var color = MaterialTheme.colorScheme.onSurfaceVariant
    // Remembered per prefix and color, so recompositions reuse one transformation. A null or empty
    // prefix means no transformation.
    var visualTransformation: VisualTransformation = remember(prefix, color) {
        if (!prefix.isNullOrEmpty()) PrefixTransformation(prefix, color) else VisualTransformation.None
    }
    (visualTransformation as? PrefixTransformation)?.color = color
    // Focus is read from the caller's interaction source, so gaining focus hides the placeholder
    // on the next composition.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // The placeholder is shown as the field's own text while it is empty, unfocused and has no prefix.
    val showPlaceholder = value.text.isEmpty() && !placeholder.isNullOrEmpty() &&
        prefix.isNullOrEmpty() && !isFocused
    // Resets to the incoming value whenever the caller passes a new one. The edit check in
    // onValueChange compares against it.
    val currentValue = remember(value) { mutableStateOf(value) }
    val displayedValue: TextFieldValue
    // Example: with an empty value, placeholder "Phone", no prefix and no focus, the field holds
    // the text "Phone" in the muted color with no transformation. Once focused, it holds the empty
    // value instead.
    if (showPlaceholder) {
        displayedValue = TextFieldValue(placeholder.orEmpty())
        visualTransformation = VisualTransformation.None
    } else {
        displayedValue = value
        // An explicit textColor wins over the content color chosen above.
        color = if (textColor.isSpecified) textColor else contentColor
    }
    val style = textStyle.copy(color = color)
    // The cursor color comes from the Material text field defaults, so it matches Material text
    // fields rather than the BasicTextField default.
    val cursorBrush = SolidColor(TextFieldDefaults.colors().cursorColor)
    BasicTextField(
        value = displayedValue,
        onValueChange = { newValue ->
            val filtered = inputFilter(newValue)
            if (!showPlaceholder ||
                (newValue.text != displayedValue.text && filtered.text != currentValue.value.text)
            ) {
                // While the placeholder shows, only edits that change the placeholder text and
                // whose filtered text differs from the last known text reach the caller.
                // Otherwise every edit is forwarded after inputFilter runs.
                currentValue.value = filtered
                // The caller receives the filtered value, not the raw one, so inputFilter can
                // strip or reshape characters before the caller's state changes.
                onValueChange(filtered)
            }
        },
        modifier = modifier,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
    )
}

/**
 * Clickable field with a drop-down arrow.
 */
@Composable
fun drawOutlinedField(
    value: String,
    modifier: Modifier,
    textColor: Color = Color.Unspecified,
    placeholder: String?,
    isError: Boolean,
    supportingText: String?,
    onClick: () -> Unit,
) {
    // Same as drawLabeledField, with a drop-down arrow as trailing content and the default
    // placeholder color.
    drawLabeledField(
        value,
        modifier,
        textColor,
        placeholder,
        { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
        isError,
        supportingText,
        onClick = onClick,
    )
}

/**
 * Clickable field showing a value or placeholder, a supporting text and optional trailing content.
 */
@Composable
fun drawLabeledField(
    value: String,
    modifier: Modifier,
    textColor: Color,
    placeholder: String?,
    trailingContent: (@Composable () -> Unit)?,
    isError: Boolean,
    supportingText: String?,
    placeholderColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    onClick: () -> Unit,
) {
    // With trailing content the end padding shrinks from 16dp to 4dp, so the trailing item sits
    // close to the edge.
    val endPadding = if (trailingContent != null) 4.dp else 16.dp
    drawPaddedContainer(
        PaddingValues(start = 16.dp, top = 4.dp, end = endPadding, bottom = 4.dp),
        modifier,
        onClick,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the text column take all width the trailing content does not use,
            // which keeps the trailing content at the end.
            Column(modifier = Modifier.weight(1f)) {
                // A non-empty value wins over the placeholder. If both are empty, no main text is
                // drawn and only the supporting text can appear.
                if (value.isNotEmpty()) {
                    Text(text = value, color = textColor)
                } else if (!placeholder.isNullOrEmpty()) {
                    Text(text = placeholder, color = placeholderColor)
                }
                if (!supportingText.isNullOrEmpty()) {
                    // Supporting text uses the error color when isError is set, and otherwise the
                    // placeholder color.
                    Text(
                        text = supportingText,
                        color = if (isError) MaterialTheme.colorScheme.error else placeholderColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            trailingContent?.invoke()
        }
    }
}

/**
 * Country code and phone number fields side by side.
 */
@Composable
fun drawCountryPhoneField(
    countryCode: TextFieldValue,
    onCountryCodeChange: (TextFieldValue) -> Unit,
    phoneNumber: TextFieldValue,
    onPhoneNumberChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    countryCodeInteractionSource: MutableInteractionSource,
    countryCodeKeyboardActions: KeyboardActions = KeyboardActions.Default,
    countryCodePrefix: String?,
    countryCodeWidth: Dp = defaultSpacing,
    focusRequester: FocusRequester,
    phoneInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    phoneKeyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions = defaultStyle,
    phonePrefix: String?,
    phonePlaceholder: String?,
) {
    // Unlike the labeled field, no onClick is passed here, so the container itself does not react
    // to clicks and only the inner text fields take input.
    drawPaddedContainer(
        PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Country code field: fixed width, no placeholder, and a Next action that moves focus
            // to the phone field.
            drawTextField(
                modifier = Modifier.width(countryCodeWidth),
                value = countryCode,
                onValueChange = onCountryCodeChange,
                interactionSource = countryCodeInteractionSource,
                prefix = countryCodePrefix,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                placeholder = null,
            )
            // The phone field takes the remaining width and carries the focusRequester. It must
            // stay attached here so the Next action above has a target.
            drawTextField(
                value = phoneNumber,
                onValueChange = onPhoneNumberChange,
                interactionSource = phoneInteractionSource,
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                prefix = phonePrefix,
                keyboardOptions = keyboardOptions,
                keyboardActions = phoneKeyboardActions,
                placeholder = phonePlaceholder,
            )
        }
    }
}

/**
 * Rounded field container with the field background, minimum text field size and optional click handling.
 */
@Composable
fun drawPaddedContainer(
    contentPadding: PaddingValues,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = fieldColors()
    val shape = FieldShape
    // Without onClick no clickable modifier is added, so the container itself takes no clicks.
    val clickModifier = onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier
    // Children such as Text, and drawTextField's default textStyle, read LocalTextStyle, so they
    // render in bodyLarge.
    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodyLarge) {
        // Order matters: background and clip apply the shape before clickable, so the click ripple
        // stays inside the rounded corners. Padding comes last, so the whole area, padding
        // included, responds to clicks.
        Box(
            modifier = modifier
                .defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight)
                .background(colors.unfocusedContainerColor, shape)
                .clip(shape)
                .then(clickModifier)
                .padding(contentPadding),
            contentAlignment = Alignment.CenterStart,
        ) {
            content()
        }
    }
}
