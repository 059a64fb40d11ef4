/*
 * Reads an account's backup by delegating to the component's resolveBackupFile.
 */
package app.onboarding

import app.account.sync.BackupAccount as SignedInAccount

internal suspend fun BackupRestoreComponent.readBackupFile(
    account: SignedInAccount,
): BackupLookup {
    return resolveBackupFile(account)
}
