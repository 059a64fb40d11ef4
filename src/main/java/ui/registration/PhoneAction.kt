package ui.registration

import app.account.sync.BackupAccount

/**
 * Loads the backup account that the cloud-storage screens show.
 */
interface PhoneAction {
    suspend fun run(): BackupAccount?
}
