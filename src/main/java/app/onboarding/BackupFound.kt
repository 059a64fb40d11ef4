/*
 * Wraps a backup date component so it can serve as a swap-component callback.
 */
package app.onboarding

data class BackupFound(val component: BackupDateComponent) : SwapComponentCallbacks
