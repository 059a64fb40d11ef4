/*
 * Draws the onboarding flow one step at a time, each step being the active child of the
 * component's stack. Each step screen reads its own component's state flow and sends the user's
 * choices back to that component: sign-in runs a Google credential request into signInFlow, the
 * backup step offers restore or the recovery phrase, securing the wallet goes through the device
 * authenticator, notifications ask for POST_NOTIFICATIONS, and the last explainer ends the flow.
 * Most step pages share one scrolling column layout, so they keep the same padding and spacing.
 */
package app.onboarding

import X.o_2
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.auth2.AuthenticatorProvider
import app.composition.SwitchingTask
import app.lifecycle.componentScope
import app.resources.Res
import app.resources.privacyPolicy
import app.resources.strings.backup_found
import app.resources.strings.date_saved
import app.resources.strings.digital_dollars_bulletpoint1
import app.resources.strings.digital_dollars_bulletpoint2
import app.resources.strings.digital_dollars_bulletpoint3
import app.resources.strings.digital_dollars_title
import app.resources.strings.failed_to_sign_in
import app.resources.strings.i_understand
import app.resources.strings.notification_description
import app.resources.strings.notification_get_notified
import app.resources.strings.notification_skip
import app.resources.strings.notification_title
import app.resources.strings.phone_number
import app.resources.strings.recovery_phrase
import app.resources.strings.restore
import app.resources.strings.secure_wallet_description_1
import app.resources.strings.secure_wallet_description_2
import app.resources.strings.secure_wallet_description_3
import app.resources.strings.secure_wallet_no_auth_action
import app.resources.strings.secure_wallet_no_auth_text
import app.resources.strings.secure_wallet_no_auth_title
import app.resources.strings.secure_wallet_title
import app.resources.strings.sign_in_title
import app.resources.strings.sign_in_with
import app.resources.strings.unlock_to_secure
import app.resources.strings.welcome_back_description
import app.resources.termsOfService
import app.velmerix.phrase.PhraseScreen
import auth.requestGoogleCredential
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import ui.registration.CloudStorageFullScreen
import ui.registration.CloudStorageNoAccountScreen
import ui.registration.PhoneNumberScreen

/** The onboarding (root Onboarding): the active step of its stack. */
@Composable
internal fun AccountOnboardingScreen(component: AccountOnboardingComponent) {
    // subscribeAsState turns the stack into Compose state, so each push or pop recomposes with the
    // new active child.
    val stack by component.childStack.subscribeAsState()
    // Each child type picks its own screen and passes it the child's component. DigitalDollars is
    // passed the child itself, because its screen calls onUnderstood on that child.
    when (val child = stack.active.instance) {
        is SignIn -> GoogleSignInScreen(child.component)
        is BackupFound -> BackupFoundScreen(child.component)
        is CloudStorageFull -> CloudStorageFullScreen(child.component)
        is CloudStorageNoAccount -> CloudStorageNoAccountScreen(child.component)
        is SecureWallet -> SecureWalletScreen(child.component)
        is Phrase -> PhraseScreen(child.component)
        is RegisterPhoneNumber -> PhoneNumberScreen(child.component)
        is NotificationPermission -> NotificationPermissionScreen(child.component)
        is DigitalDollars -> DigitalDollarsScreen(child)
    }
}

/**
 * Sign-in: the Google account the user picks (Google sign-in) goes through signInFlow, which logs in to mobile auth
 * and looks for its Drive backup; a failure shows under the button. The legal links open as web pages.
 */
@Composable
internal fun GoogleSignInScreen(component: BackupRestoreComponent) {
    // Any state other than SignInIdle, whether SignInFailed or SignInRejected, shows the same
    // failure line.
    val state by component.resultFlow.collectAsState()
    val context = LocalContext.current
    // Both titles are resolved here, because stringResource can only run in composition and not
    // inside the click lambdas. Each one is both a button label and the title sent with its link.
    val terms = stringResource(Res.string.termsOfService)
    val privacy = stringResource(Res.string.privacyPolicy)
    OnboardingPage {
        Text(stringResource(Res.string.sign_in_title), style = MaterialTheme.typography.headlineMedium)
        if (state != SignInIdle) Text(stringResource(Res.string.failed_to_sign_in), color = MaterialTheme.colorScheme.error)
        // The button stays disabled while component.isEnabled is false. Each click stores its new
        // job in component.loadJob.
        Button(
            onClick = {
                component.loadJob = component.componentScope().launch {
                    // mapCatching turns an exception from signInFlow into a failure as well. A
                    // failed credential request and a failed signInFlow both end as SignInFailed
                    // carrying the throwable. A success leaves resultState unchanged here.
                    requestGoogleCredential(context, component.googleSignInConfig)
                        .mapCatching { component.signInFlow(it) }
                        .onFailure { component.resultState.value = SignInFailed(it) }
                }
            },
            enabled = component.isEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(Res.string.sign_in_with)) }
        // Each link gives onItem the page address together with its localized title.
        TextButton(onClick = { component.onItem(LegalLinkInformation("https://links.example/terms", terms)) }) { Text(terms) }
        TextButton(onClick = { component.onItem(LegalLinkInformation("https://links.example/privacy", privacy)) }) { Text(privacy) }
    }
}

/** The backup found on Drive: its number and date; restore it, or see its recovery phrase. */
@Composable
internal fun BackupFoundScreen(component: BackupDateComponent) {
    // Both the phone number and the date come from the component's backup state, and a new state
    // value redraws them.
    val backup by component.state.collectAsState()
    OnboardingPage {
        Text(stringResource(Res.string.backup_found), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(Res.string.welcome_back_description))
        // Each line joins a localized label to the backup's value with a colon.
        Text(stringResource(Res.string.phone_number) + ": " + backup.phoneNumber)
        Text(stringResource(Res.string.date_saved) + ": " + backup.backupDate)
        // Restore calls onPrimary and the recovery phrase button calls onSecondary, so the
        // component decides where each one leads.
        Button(onClick = component::onPrimary, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.restore)) }
        TextButton(onClick = component::onSecondary) { Text(stringResource(Res.string.recovery_phrase)) }
    }
}

/**
 * Securing the wallet: device authentication (BiometricAuthenticator) and, once it passes, the wallet is made, backed up
 * and registered (the component's onCancel); without a device lock, the way to set one.
 */
@Composable
internal fun SecureWalletScreen(component: RegistrationComponent) {
    // state.loading disables the unlock button while a run is in progress, and state.error, when
    // set, adds an error line above it.
    val state by component.state.collectAsState()
    val authenticator = AuthenticatorProvider.rememberAuthenticator(o_2.of(currentComposer))
    val message = stringResource(Res.string.unlock_to_secure)
    OnboardingPage {
        Text(stringResource(Res.string.secure_wallet_title), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(Res.string.secure_wallet_description_1))
        Text(stringResource(Res.string.secure_wallet_description_2))
        Text(stringResource(Res.string.secure_wallet_description_3))
        // The error's message is resolved into text during composition.
        state.error?.let { Text(it.message.resolve(), color = MaterialTheme.colorScheme.error) }
        when {
            // canAuthenticate chooses between the unlock button and the instructions for setting a
            // device lock. authenticate takes the prompt text and the component as its arguments.
            authenticator.canAuthenticate() -> Button(
                onClick = { authenticator.authenticate(message, component) },
                enabled = !state.loading,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(message) }
            else -> {
                Text(stringResource(Res.string.secure_wallet_no_auth_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(Res.string.secure_wallet_no_auth_text))
                // Each click builds a new SwitchingTask from the authenticator and runs it right
                // away.
                Button(onClick = { SwitchingTask(authenticator, 11)() }) { Text(stringResource(Res.string.secure_wallet_no_auth_action)) }
            }
        }
    }
}

/** Notifications: get notified asks for POST_NOTIFICATIONS (granted goes on through the component's step), skip or a denial goes on without. */
@Composable
internal fun NotificationPermissionScreen(component: NotificationPermissionComponent) {
    // The launcher has to be registered during composition, not inside the click. A grant launches
    // NotificationPermissionCoroutine in component.mainScope, and a denial calls onSkip, just like
    // the skip button.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) component.mainScope.launch(block = NotificationPermissionCoroutine(component)) else component.onSkip()
    }
    OnboardingPage {
        Text(stringResource(Res.string.notification_title), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(Res.string.notification_description))
        // The result arrives in the launcher callback above, not here.
        Button(onClick = { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.notification_get_notified))
        }
        TextButton(onClick = component::onSkip) { Text(stringResource(Res.string.notification_skip)) }
    }
}

/** The "digital dollars" explainer, the last step: understood ends onboarding. */
@Composable
internal fun DigitalDollarsScreen(child: DigitalDollars) {
    OnboardingPage {
        Text(stringResource(Res.string.digital_dollars_title), style = MaterialTheme.typography.headlineMedium)
        Text("• " + stringResource(Res.string.digital_dollars_bulletpoint1))
        Text("• " + stringResource(Res.string.digital_dollars_bulletpoint2))
        Text("• " + stringResource(Res.string.digital_dollars_bulletpoint3))
        // Calls onUnderstood on the stack child itself rather than on a separate component.
        Button(onClick = { child.onUnderstood() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.i_understand)) }
    }
}

/**
 * Full-screen column that scrolls vertically, so long text stays reachable on small screens.
 */
@Composable
private fun OnboardingPage(content: @Composable () -> Unit) {
    // verticalScroll comes before padding, so the 24dp inset scrolls along with the content
    // instead of staying fixed. Items are spaced 16dp apart.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) { content() }
}
