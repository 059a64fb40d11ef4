/*
 * Routes one set of listener events to either onboarding or settings navigation, with kind
 * choosing the branch and fixing the owner's expected type. Each callback casts the owner anew, so
 * a kind paired with the wrong component throws ClassCastException at the first event. Onboarding
 * reacts by trimming or rewriting its stack, forwarding errors and links to its callbacks, or
 * launching a permission check; settings goes back, pushes error or storage screens, or opens a
 * help page externally.
 */
package app.onboarding

import events.EventArgs
import app.onboarding.WalletState
import app.settings3.CloudStorageFullConfig
import app.settings3.SettingsRootComponent2
import app.settings3.StackChangeHandler
import app.settings3.SettingsType
import app.settings3.StackItemPusher
import app.lifecycle.componentScope
import app.compose.buttons.ErrorArgs
import app.velmerix.ui.ErrorConfig
import com.arkivanov.decompose.router.stack.pushNew
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext
import ui.registration.PhoneListener

// Kind 0 acts on an AccountOnboardingComponent, any other kind on a SettingsRootComponent2.
class OnboardingActions(
    private val owner: ComponentContext,
    private val kind: Int,
) : PhoneListener {
    override fun onStart() {
        when (kind) {
            // Drops the top entry via StackTrimmer, which leaves a one-entry stack as it is.
            0 -> {
                (owner as AccountOnboardingComponent).stack.navigate(
                    StackTrimmer.stackTrimmer as (List<WalletState>) -> List<WalletState>,
                    { _, _ -> }
                )
            }
            else -> {
                (owner as SettingsRootComponent2).navigateBack()
            }
        }
    }

    override fun onSent(error: EventArgs) {
        when (kind) {
            0 -> {
                (owner as AccountOnboardingComponent).callbacks.onErrorDetailsClick(error)
            }
            else -> {
                val navigator = (owner as SettingsRootComponent2).callbacks.navigator
                // The error details screen gets the resolved message and, when the event carries a
                // throwable, its stack trace; otherwise the trace is null.
                navigator.navigationSource.pushNew(ErrorConfig(ErrorArgs(error.message.resolve(), error.error?.stackTraceToString())))
            }
        }
    }

    override fun onCancel() {
        when (kind) {
            // Rewrites the onboarding stack through LogoutStackFilter with the cloud-storage-full
            // entry, while the settings branch pushes its own storage config.
            0 -> {
                (owner as AccountOnboardingComponent).stack.navigate(
                    LogoutStackFilter(CloudStorageFull2.INSTANCE),
                    { _, _ -> }
                )
            }
            else -> {
                (owner as SettingsRootComponent2).navigation.navigate(
                    StackItemPusher<SettingsType>(CloudStorageFullConfig.INSTANCE),
                    StackChangeHandler(18) as (List<SettingsType>, List<SettingsType>) -> Unit
                )
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            // Launched rather than awaited, so onFinish returns before PermissionCheckCoroutine
            // picks the next screen.
            0 -> {
                (owner as AccountOnboardingComponent).componentScope().launch(
                    block = PermissionCheckCoroutine(owner as AccountOnboardingComponent)
                )
            }
            else -> {
                (owner as SettingsRootComponent2).navigateBack()
            }
        }
    }

    override fun onHide() {
        when (kind) {
            0 -> {
                (owner as AccountOnboardingComponent).callbacks.onLegalLinkClick(
                    LegalLinkInformation("https://faq.whatsapp.com/659113242716268/", "")
                )
            }
            else -> {
                val navigator = (owner as SettingsRootComponent2).callbacks.navigator
                val url = "https://faq.whatsapp.com/659113242716268/"
                navigator.openExternalUrl(url, "", false)
            }
        }
    }
}
