/*
 * Builds composable lambdas that capture text field settings. One passes each call's value and
 * change callback to LabeledTextField along with an error text. The other renders TextFieldCore at
 * full width in the style supplied on each call.
 */
package app.ui2

import A.v_2
import J.i0_2
import J.j0_2
import Y0.F_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.textfield.LabeledTextField
import app.textfield.TextFieldCore

internal fun errorTextFieldContent(
    error: ErrorText?,
    placeholder: String?,
    colors: i0_2,
    options: j0_2,
    transformation: F_2,
    modifier: Modifier,
    decorator: (@Composable () -> Unit)?,
): @Composable (TextFieldValue, (TextFieldValue) -> Unit) -> Unit =
    { textFieldValue, onTextFieldValueChange ->
        LabeledTextField(
            Component.Normal,
            textFieldValue,
            onTextFieldValueChange,
            error,
            placeholder,
            colors,
            options,
            transformation,
            modifier,
            0f,
            DefaultSlots.content,
            decorator,
            null
        )
    }

/**
 * The value and callback are fixed when the lambda is created, so showing a new value needs a new
 * lambda, unlike errorTextFieldContent, which receives them on each call.
 */
internal fun autoSizeTextFieldContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    component: Component,
    placeholder: String?,
    colors: i0_2,
    options: j0_2,
    transformation: F_2,
): @Composable v_2.(TextStyle) -> Unit =
    { resolvedStyle ->
        TextFieldCore(
            value,
            onValueChange,
            resolvedStyle,
            component,
            placeholder,
            colors,
            options,
            transformation,
            Modifier.fillMaxWidth()
        )
    }
