/*
 * Marks the backup-restore step as seen in the stored app data.
 */
package app.onboarding

internal suspend fun BackupRestoreComponent.prefetchAppData() {
    this.appDataRepository.update { it.copy(backupRestoreSeen = true) }
}
