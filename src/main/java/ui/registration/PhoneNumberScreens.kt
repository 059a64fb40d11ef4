/*
 * Draws the phone-number registration flow. PhoneNumberScreen follows the component's child stack
 * and shows the entry, country-picker or code screen for the active child. Each screen collects
 * the component's state flows and recomposes when they change. User edits are written back into
 * those flows or passed to component calls. The helpers below build the resend countdown,
 * word-styled text, focus on start, and the registration colours and type from the Material theme.
 */
package ui.registration

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.LocaleInfo
import app.resources.Res
import app.resources.strings.country_code
import app.resources.strings.enter_phone_number_screen_title
import app.resources.strings.next_seconds
import app.resources.strings.phone_number_label
import app.resources.strings.resend_code
import app.resources.strings.resend_code_in
import app.resources.strings.search_country
import app.resources.strings.verification_method_name_sms
import app.resources.strings.verification_method_name_whatsapp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import devmode.phone.PhoneNumberVerifierExtra
import kotlinx.coroutines.flow.update
import mobileauth.MobileAuthVerificationMethod
import mobileauth.MobileAuthVerificationType
import org.jetbrains.compose.resources.stringResource

/**
 * The phone-number stack (onboarding's RegisterPhoneNumber, Settings > ChangePhoneNumber): the active child, with
 * back through the component (the entry leaves the flow, the code and country screens go back to the entry).
 */
@Composable
internal fun PhoneNumberScreen(component: PhoneNumberComponent2) {
    // The stack is Decompose state, so a push or pop in the component swaps the screen shown here.
    val stack by component.stateHolder.subscribeAsState()
    // Back goes to checkRegistrationStatus whichever child is active, so the component decides
    // where back leads.
    BackHandler { component.checkRegistrationStatus() }
    when (val child = stack.active.instance) {
        is EnterPhoneNumber -> EnterPhoneNumberScreen(child.component)
        is SelectPhoneCountryCodeChild -> SelectPhoneCountryCodeScreen(child.component)
        is VerifyPhoneNumber -> VerifyPhoneNumberScreen(child.component)
    }
}

/** The number: its country (the picker), the national number, the verification channel, the error and Next. */
@Composable
internal fun EnterPhoneNumberScreen(component: PhoneNumberComponent2) {
    // The screen reads three flows: the form state (country, number, channels, loading), the Next
    // button's state and the last error.
    val state by component.countryCodeState.collectAsState()
    val next by component.uiState.collectAsState()
    val error by component.errorFlow.collectAsState()
    // This is rebuilt on each recomposition from the current context, which must be an Activity or
    // the cast throws.
    val extra = PhoneNumberVerifierExtra(LocalContext.current as Activity)
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(Res.string.enter_phone_number_screen_title), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(Res.string.country_code), style = MaterialTheme.typography.labelLarge)
        OutlinedButton(onClick = component::openCountryPicker) {
            // Shows the country's name in LocaleInfo()'s locale followed by its formatted code;
            // with no country picked the label is empty.
            Text(state.selectedCountry?.let { "${it.getDisplayName(LocaleInfo())} ${it.formattedPhoneCode}" }.orEmpty())
        }
        // Typing writes nationalNumber into the component's state flow, and the field's value
        // comes back from that flow.
        TextField(
            value = state.nationalNumber,
            onValueChange = { value -> component.countryCodeState.update { it.copy(nationalNumber = value) } },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(Res.string.phone_number_label)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        state.verificationMethods.forEach { method ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Picking a channel stores both the method and the user-chosen flag in one update
                // of the state flow.
                RadioButton(
                    selected = method == state.chosenVerificationMethod,
                    onClick = { component.countryCodeState.update { it.copy(chosenVerificationMethod = method, isVerificationMethodUserChosen = true) } },
                )
                Text(verificationMethodLabel(method))
            }
        }
        // The error's message is resolved and shown in the scheme's error colour; with no error
        // nothing is drawn.
        error?.let { Text(it.message.resolve(), color = MaterialTheme.colorScheme.error) }
        // The click builds a PhoneLambdaA from the state captured at this recomposition and runs
        // it at once. The button is enabled only while next allows it and neither next nor the
        // form is loading.
        Button(
            onClick = { PhoneLambdaA(state, component, extra, 0).invoke() },
            enabled = next.isEnabled && !next.isLoading && !state.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // While waitSeconds is set, e.g. 30, the label is next_seconds formatted with 30;
            // otherwise it is next's own string.
            Text(next.waitSeconds?.let { stringResource(Res.string.next_seconds, it) } ?: stringResource(next.text))
        }
    }
}

/** The verification channel's name: WhatsApp, else SMS. */
@Composable
internal fun verificationMethodLabel(method: MobileAuthVerificationMethod): String = stringResource(
    if (method.type == MobileAuthVerificationType.WHATSAPP_TOP_UP) Res.string.verification_method_name_whatsapp else Res.string.verification_method_name_sms,
)

/** The country picker: a search field (the list follows it) and the countries with their codes; a tap picks one. */
@Composable
internal fun SelectPhoneCountryCodeScreen(component: PhoneNumberComponent) {
    // state holds the query, the matching results and the selected code; loadingState gives the
    // locale used for the country names.
    val state by component.state.collectAsState()
    val locale by component.loadingState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Typing writes only to the component's query flow; the list shows whatever state.results
        // holds.
        TextField(
            value = state.query,
            onValueChange = { component.query.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(Res.string.search_country)) },
            singleLine = true,
        )
        LazyColumn {
            // Each row shows the country's localized name and code. A tap passes the country to
            // onRequest, and the row with the selected code is bold.
            items(state.results) { country ->
                Text(
                    "${country.getDisplayName(locale)} ${country.formattedPhoneCode}",
                    modifier = Modifier.fillMaxWidth().clickable { component.onRequest(country) }.padding(vertical = 12.dp),
                    fontWeight = if (country.code == state.selectedCountryCode) androidx.compose.ui.text.font.FontWeight.Bold else null,
                )
            }
        }
    }
}

/**
 * The code screen (PhoneNumberScreenContent): the number and channel the code went to, the code (sent on as it is
 * typed), resend once the countdown is over, and the error.
 */
@Composable
internal fun VerifyPhoneNumberScreen(component: PhoneNumberComponent2) {
    val step by component.screenFlow.collectAsState()
    val input by component.phoneInputFlow.collectAsState()
    val next by component.uiState.collectAsState()
    val error by component.errorFlow.collectAsState()
    // The cast gives null for any step other than WaitingForCode. Then the number and channel are
    // null, the content shows loading, and resend does nothing.
    val waiting = step as? WaitingForCode
    val extra = PhoneNumberVerifierExtra(LocalContext.current as Activity)
    // The error sits in the bottom bar, below the content; the Scaffold's padding is passed on so
    // the content is not drawn under the bar.
    Scaffold(bottomBar = { error?.let { Text(it.message.resolve(), Modifier.padding(24.dp), color = MaterialTheme.colorScheme.error) } }) { padding ->
        PhoneNumberScreenContent(
            contentPadding = padding,
            highlightedText = waiting?.let { verificationMethodLabel(it.verificationMethod) },
            phoneNumber = waiting?.phoneNumber?.value,
            resendDelay = next.waitSeconds ?: 0L,
            onResendClick = { waiting?.let { component.submit(it.verificationMethod, extra, true) } },
            isLoading = waiting == null,
            value = input.code,
            onValueChange = component::updateSmsCode,
        )
    }
}

/** The resend countdown ("resend code in" and the seconds left), then the resend link. */
@Composable
internal fun ResendCodeButton(resendDelay: Long, onClick: () -> Unit) {
    // A positive delay such as 42 shows the resend_code_in text followed by " 42s"; zero or less
    // shows the resend link.
    if (resendDelay > 0) {
        Text(stringResource(Res.string.resend_code_in) + " ${resendDelay}s", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    } else {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.resend_code)) }
    }
}

/** [text] with each word that [style] gives a style drawn in it. */
internal fun buildStyledText(text: String, style: (String) -> SpanStyle?): AnnotatedString = buildAnnotatedString {
    // The pattern splits text into alternating runs of non-space and whitespace, so every
    // character is kept. For example, "Send to 555" gives "Send", " ", "to", " ", "555", and each
    // run, whitespace included, is passed to style.
    Regex("\\S+|\\s+").findAll(text).forEach { part ->
        val spanStyle = style(part.value)
        // A null style appends the part as plain text; otherwise the part is wrapped in that span.
        if (spanStyle == null) append(part.value) else withStyle(spanStyle) { append(part.value) }
    }
}

/** Focuses the field once it is first shown. */
@Composable
internal fun Modifier.requestFocusOnStart(focusRequester: FocusRequester): Modifier {
    // Keyed on the requester, so focus is requested once per requester rather than on every
    // recomposition. The returned modifier attaches the requester that requestFocus acts on.
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    return focusRequester(focusRequester)
}

internal object Dimens {
    val iconEndPadding = 12.dp
}

/** The registration screens' text colours, from the material scheme. */
internal class RegistrationColors(val textPrimary: Color, val textTertiary: Color, val accent: Color)

/**
 * Despite the name, this is not a CompositionLocal: current reads the Material colour scheme on
 * each access, mapping onSurface, outline and primary to primary text, tertiary text and accent.
 */
internal object LocalAppColors {
    val current: RegistrationColors
        @Composable get() = MaterialTheme.colorScheme.run { RegistrationColors(onSurface, outline, primary) }
}

/** The registration screens' type: the code field's large digits. */
internal class RegistrationTypography(val codeInput: TextStyle)

/**
 * Likewise reads the theme's headlineLarge on each access and widens its letter spacing to 8 sp.
 */
internal object LocalAppTypography {
    val current: RegistrationTypography
        @Composable get() = RegistrationTypography(MaterialTheme.typography.headlineLarge.copy(letterSpacing = 8.sp))
}
