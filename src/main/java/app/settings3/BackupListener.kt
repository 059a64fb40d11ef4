package app.settings3

import backup.DownloadContinuation
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push

/** The Backup screen's callbacks on the settings stack: back pops it; a full cloud storage opens CloudStorageFull. */
class BackupListener(private val host: SettingsRootComponent2) : DownloadContinuation {
    override fun onBack() {
        host.navigation.pop()
    }

    override fun onFailure() {
        host.navigation.push(CloudStorageFullConfig.INSTANCE)
    }
}
