/*
 * Picks the screen after onboarding from the notification permission: a missing permission
 * navigates to NotificationPermission, a granted one goes straight to DigitalDollars.
 */
package app.onboarding

import funds.ConstantListMapper
import app.permissions.Permission
import kotlinx.coroutines.CoroutineScope

class PermissionCheckCoroutine(
    private val owner: AccountOnboardingComponent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hasPermission = owner.permissionChecker.isGranted(Permission.POST_NOTIFICATIONS)
        // The early return keeps the two navigations exclusive, so exactly one is applied per run.
        if (!hasPermission) {
            owner.stack.navigate(
                ConstantListMapper(arrayOf(NotificationPermission2.INSTANCE), 3) as (List<WalletState>) -> List<WalletState>,
                { _, _ -> }
            )
            return
        }
        owner.stack.navigate(
            ConstantListMapper(arrayOf(DigitalDollars2.INSTANCE), 4) as (List<WalletState>) -> List<WalletState>,
            { _, _ -> }
        )
    }
}
