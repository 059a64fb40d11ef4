/*
 * Completes the notification step once the permission is granted: it emits true to the tracker's
 * channel, reports the step event, then navigates the owner's stack to DigitalDollars.
 */
package app.onboarding

import app.analytics.Step
import funds.ConstantListMapper
import velmerix.stats.events.OnboardingStep
import app.permissions.Permission
import kotlinx.coroutines.CoroutineScope

class NotificationPermissionCoroutine(
    private val component: NotificationPermissionComponent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hasPermission = component.permissionChecker.isGranted(Permission.POST_NOTIFICATIONS)
        // Without the permission it returns silently, so nothing is emitted, reported or
        // navigated.
        if (!hasPermission) return

        component.notificationPermissionTracker.channel.emit(true)
        component.eventReporter.report(Step(OnboardingStep.NOTIFICATION_PERMISSION))

        component.handler.owner.stack.navigate(
            ConstantListMapper(
                arrayOf(DigitalDollars2.INSTANCE),
                22
            ) as (List<WalletState>) -> List<WalletState>,
            { _, _ -> }
        )
    }
}
