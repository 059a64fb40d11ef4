package ui.registration

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.LocalEventReporter
import devmode.phone.Country
import mobileauth.MobileAuthVerificationMethod

/**
 * Holds the phone-registration screen's state and callbacks. When invoked with the scaffold's
 * content padding, it draws an optional title block and then the phone-number section. ScreenTitle
 * appears only when state is non-null. PhoneNumberSection receives most constructor values along
 * with a few derived ones: the selected channel, whether choosing a method is possible, the
 * padding modifier, and show and hide callbacks. The only state it writes is selectedContext,
 * which those callbacks set to true or false.
 */
internal class RegistrationScreenContent(
    private val state: PhoneAuthState?,
    private val verificationMethod: MobileAuthVerificationMethod?,
    private val availableMethods: List<MobileAuthVerificationMethod>,
    private val title: TextFieldValue,
    private val subtitle: TextFieldValue,
    private val country: Country,
    private val isLoading: Boolean,
    private val isLoading2: (String) -> Unit,
    private val onInput: (MobileAuthVerificationMethod) -> Unit,
    private val onSelect: () -> Unit,
    private val onClose: () -> Unit,
    private val onBack: () -> Unit,
    private val isBlocked: Boolean,
    private val onHelp: () -> Unit,
    private val onRetry: () -> Unit,
    private val selectedContext: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {

        state?.let { uiState ->
            val eventReporter = LocalEventReporter.current
            ScreenTitle(
                uiState.title,
                uiState.message,
                eventReporter,
                null,
                onHelp,
                onRetry,
                onRetry
            )
        }

        // The content padding is applied only to the phone-number section, not to the title.
        val modifier = Modifier.padding(contentPadding)
        // This is null when no verification method is chosen.
        val selectedChannel = verificationMethod?.type

        // Choosing a method is offered only when there is a real choice: one method gives false,
        // two or more give true.
        val isMethodActive = availableMethods.size > 1

        // remember with no keys keeps these lambdas the same across recompositions, so
        // PhoneNumberSection gets stable callbacks.
        val onShow = remember { { selectedContext.value = true } }
        val onHide = remember { { selectedContext.value = false } }

        PhoneNumberSection(
            title,
            subtitle,
            country,
            isLoading,
            isLoading2,
            onInput,
            onSelect,
            onClose,
            onBack,
            selectedChannel,
            isBlocked,
            onShow,
            isMethodActive,
            onHide,
            modifier,
        )
    }
}
