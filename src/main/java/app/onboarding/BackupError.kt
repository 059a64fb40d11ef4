/*
 * Wraps a backup Failure as a WalletMarker, printed as Error(cause=...).
 */
package app.onboarding

import app.backup.Failure

data class BackupError(val cause: Failure) : WalletMarker {
    override fun toString(): String = "Error(cause=$cause)"
}
