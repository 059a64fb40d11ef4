/*
 * Drives the permission prompt: after a pause it hands a granted permission to
 * NotificationPermissionCoroutine in the main scope, and otherwise asks the requester to prompt.
 */
package app.onboarding

import events.EventArgs
import app.errors.errorEventArgs
import app.permissions.Permission
import app.permissions.PermissionRequester
import app.strings.OnboardingStrings
import app.strings.permissionError
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionFlowCoroutine(
    private val component: NotificationPermissionComponent,
    private val checker: PermissionRequester,
    private val stateHolder: MutableState<EventArgs>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // short pause before the permission is checked
            delay(200)
            if (component.permissionChecker.isGranted(Permission.POST_NOTIFICATIONS)) {
                // Launched on mainScope rather than awaited here, so its work outlives this
                // invocation and its failures are not caught below.
                component.mainScope.launch(
                    block = NotificationPermissionCoroutine(component)
                )
            } else {
                checker.request()
            }
        } catch (e: IllegalArgumentException) {
            stateHolder.value = errorEventArgs(
                e,
                OnboardingStrings.permissionError
            )
        }
    }
}
