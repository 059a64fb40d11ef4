/*
 * Holds composable lambdas for registration: one picks a screen body from the current entry's key,
 * one labels a button, one wraps a text field in a themed, padded box.
 */
package ui.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

object ContentLambda {

    /**
     * The entry's key is cast to RegistrationScreen, so any other key type throws
     * ClassCastException; the no-argument screen gets null as its second argument.
     */
    val screenContent: @Composable (n3.a_2) -> Unit = {
        when (val key = it.b as RegistrationScreen) {
            is InvalidState ->
                InvalidStateContent(key.component)

            is ScreenLoaded ->
                ScreenLoadedContent(key.component)

            is ScreenLoadedNoArgs ->
                ScreenLoadedNoArgsContent(key.component, null)
        }
    }

    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.secondary_button_label),
        )
    }

    val textFieldDecoration: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        Box(
            modifier = Modifier
                .background(LocalAppColors.current.fieldBackground, LocalAppShapes.current.fieldShape)
                .padding(Dimens.fieldPadding),
        ) {
            // Compose needs this called exactly once so the editable text appears inside the
            // styled box.
            innerTextField()
        }
    }
}
