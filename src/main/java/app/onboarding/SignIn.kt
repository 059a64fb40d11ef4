/*
 * Swap component entry that carries the BackupRestoreComponent for sign-in.
 */
package app.onboarding

internal data class SignIn(
    val component: BackupRestoreComponent,
) : SwapComponentCallbacks
