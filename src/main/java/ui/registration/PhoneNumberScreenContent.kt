/*
 * Draws a code-entry screen with a fixed title above a scrolling column that holds a description,
 * a numeric text field, a hint and a resend button. The caller owns the code: it passes `value` in
 * and gets every edit back through `onValueChange`. While `isLoading` is true, the field is
 * disabled and a spinner covers its end. When `highlightedText` is set, the description uses the
 * highlighted string resource and colors the matching segment.
 */
package ui.registration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.verify_phone_code_hint
import app.resources.strings.verify_phone_description
import app.resources.strings.verify_phone_description_highlighted
import app.resources.strings.verify_phone_title
import org.jetbrains.compose.resources.stringResource

/**
 * A null `phoneNumber` goes into the description as an empty string. `resendDelay` is passed
 * unchanged to `ResendCodeButton`.
 */
@Composable
fun PhoneNumberScreenContent(
    contentPadding: PaddingValues,
    highlightedText: String?,
    phoneNumber: String?,
    resendDelay: Long,
    onResendClick: () -> Unit,

    isLoading: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = 24.dp)
            .fillMaxSize()
    ) {
        Spacer(
            modifier = Modifier.height(4.dp)
        )

        Text(
            text = stringResource(Res.string.verify_phone_title),
            modifier = Modifier.padding(bottom = 24.dp),
            style = MaterialTheme.typography.headlineLarge,
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(
                modifier = Modifier.height(16.dp)
            )

            // The color is read here, outside `remember`, so it can be a key: a theme change
            // rebuilds the style lambda below.
            val highlightColor = MaterialTheme.colorScheme.onSurface
            val description = if (highlightedText != null) {
                val text = stringResource(Res.string.verify_phone_description_highlighted, phoneNumber ?: "")
                // Keyed on the text and color, so the lambda stays the same object across
                // recompositions until one of them changes. It returns a colored span only for a
                // segment exactly equal to `highlightedText` and null for every other segment.
                val highlightStyle = remember(highlightedText, highlightColor) {
                    { segment: String -> if (segment == highlightedText) SpanStyle(color = highlightColor) else null }
                }
                buildStyledText(text, highlightStyle)
            } else {
                // Without highlighted text, the description is one plain string with no spans.
                AnnotatedString(stringResource(Res.string.verify_phone_description, phoneNumber ?: ""))
            }

            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )

            Spacer(
                modifier = Modifier.height(16.dp)
            )

            // The placeholder copies this style's character attributes in the tertiary color. The
            // typed code uses the primary color and start alignment.
            val codeStyle = LocalAppTypography.current.codeInput.copy(textAlign = TextAlign.Center)
            // "000000" appears only while `value` is empty, through `PhoneNumberTransformer`.
            val placeholder = AnnotatedString(
                "000000",
                codeStyle.copy(color = LocalAppColors.current.textTertiary).toSpanStyle(),
            )

            Box {
                // Remembered, so the same requester instance reaches `requestFocusOnStart` on
                // every recomposition.
                val focusRequester = remember { FocusRequester() }
                val textStyle = codeStyle.copy(
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Start,
                )
                val cursorBrush = SolidColor(LocalAppColors.current.textPrimary)
                // `AnnotatedString` compares by content, so a placeholder rebuilt with the same
                // text and style keeps the same transformer.
                val visualTransformation = remember(placeholder) { PhoneNumberTransformer(placeholder) }
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                val modifier = Modifier.fillMaxWidth().requestFocusOnStart(focusRequester)
                // Wrapping the callback in `remember`, keyed on `onValueChange`, gives the field a
                // stable lambda until the caller passes a different callback.
                val onCodeChange = remember(onValueChange) { { newValue: String -> onValueChange(newValue) } }

                // The decoration box only draws the inner field, so there is no frame or label.
                // Edits are blocked while loading.
                BasicTextField(
                    value = value,
                    onValueChange = onCodeChange,
                    modifier = modifier,
                    enabled = !isLoading,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    visualTransformation = visualTransformation,
                    cursorBrush = cursorBrush,
                    decorationBox = { innerTextField -> innerTextField() },
                )

                // The spinner sits at the Box's center end, so it overlays the right side of the
                // text field.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(end = Dimens.iconEndPadding)
                            .size(24.dp)
                            .align(Alignment.CenterEnd),
                        color = LocalAppColors.current.accent,
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(Res.string.verify_phone_code_hint),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(modifier = Modifier.height(2.dp))

            // Same pattern as the code callback: the lambda is stable until `onResendClick`
            // changes.
            val onResend = remember(onResendClick) { { onResendClick() } }
            ResendCodeButton(resendDelay, onResend)

            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
