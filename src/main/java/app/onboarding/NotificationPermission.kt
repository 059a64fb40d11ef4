/*
 * Swap component entry that carries a NotificationPermissionComponent; equality comes from that
 * component.
 */
package app.onboarding

data class NotificationPermission(
    val component: NotificationPermissionComponent,
) : SwapComponentCallbacks
