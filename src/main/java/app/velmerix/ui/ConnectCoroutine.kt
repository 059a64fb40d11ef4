/*
 * Consumes the dialog's pending action, clearing it first, then resolves its deep link (null when
 * none is pending) and applies the result with the action's flag.
 */
package app.velmerix.ui

internal suspend fun WalletViewModel.connect() {
    val pendingAction = callaLinDialogData.pendingAction
    if (pendingAction != null) {
        callaLinDialogData.setAction(null)
    }
    val deepLink = pendingAction?.deepLink
    val resolved = resolveDeepLinkSuspending(deepLink)
    applyResolved(resolved, callerLabel = pendingAction?.flag)
}
