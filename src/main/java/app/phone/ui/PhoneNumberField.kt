/*
 * Lays out a phone input as one row filling its parent: a fixed-width country code field that
 * keeps only digits, a vertical divider, and a number field taking the remaining width. A
 * KeyEventHandler on the number field links the two. A Backspace release with the caret at the
 * number's start moves focus to the country code field through a local FocusRequester and passes
 * the code, shortened by one character, to onCountryCodeChange. An optional external
 * FocusRequester lets callers focus the number field.
 */
package app.phone.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxScope.PhoneNumberField(
    countryCodeWidth: Dp,
    countryCodeState: TextFieldValue,
    onCountryCodeChange: (TextFieldValue) -> Unit,
    countryCodeStyle: y.j,
    countryCodeLabel: String,
    externalFocusRequester: FocusRequester?,
    phoneNumberState: TextFieldValue,
    onPhoneNumberChange: (TextFieldValue) -> Unit,
    phoneNumberStyle: y.j,
    phoneNumberLabel: String,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    errorText: String,
) {
    Row(
        modifier = Modifier.matchParentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The country field's modifier and the key handler get this same instance within a
        // composition, which is how the handler reaches the country field. It is also a key of the
        // handler's remember, so a new instance yields a new handler.
        val localFocusRequester = FocusRequester()

        val countryModifier = Modifier
            .width(countryCodeWidth)
            .then(Modifier.focusRequester(localFocusRequester))
        val countryWithTag = countryModifier.testTag("input_phone_number_country_code")
        // Drops every non-digit character and keeps the rest of the value, selection included;
        // "+3a5" becomes "35". Remembered without keys, so the same lambda is passed on every
        // recomposition.
        val countryCodeTransform = remember {
            { value: TextFieldValue -> value.copy(text = value.text.filter { it.isDigit() }) }
        }

        YCountryField(
            value = countryCodeState,
            onValueChange = onCountryCodeChange,
            style = countryCodeStyle,
            modifier = countryWithTag,
            placeholder = null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions.Default,
            label = countryCodeLabel,
            transform = countryCodeTransform,
        )

        val dividerColor = MaterialTheme.colorScheme.A
        VerticalDivider(modifier = Modifier.padding(vertical = 12.dp), color = dividerColor)

        // Without an external requester, an empty Modifier is used and the number field gets no
        // extra focus hook.
        val focusModifier = externalFocusRequester?.let { Modifier.focusRequester(it) } ?: Modifier
        val numberModifier = Modifier.testTag("input_phone_number")
        // Weight gives the number field all width left after the fixed country width, the divider
        // and the two 8 dp gaps.
        val weightedModifier = numberModifier.weight(1f, fill = true)
        val focusedModifier = weightedModifier.then(focusModifier)
        // Keys cover every value the handler captures. After each edit in either field, a new
        // handler holding current values replaces the old one; otherwise it would test a stale
        // caret or shorten a stale country code.
        val keyHandler = remember(phoneNumberState, localFocusRequester, countryCodeState, onCountryCodeChange) {
            KeyEventHandler(
                currentValue = phoneNumberState,
                focusRequester = localFocusRequester,
                fieldValue = countryCodeState,
                onValueChange = onCountryCodeChange,
            )
        }
        val keyEventModifier = focusedModifier.onKeyEvent(keyHandler)

        // Here errorText is passed as the label and phoneNumberLabel as the placeholder.
        YCountryField(
            value = phoneNumberState,
            onValueChange = onPhoneNumberChange,
            style = phoneNumberStyle,
            modifier = keyEventModifier,
            placeholder = phoneNumberLabel,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            label = errorText,
        )
    }
}
