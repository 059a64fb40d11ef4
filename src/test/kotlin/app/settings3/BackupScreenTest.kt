/*
 * Drives the Backup screen through the launched app with StandIns and an account that has a backup
 * account. It opens Settings and then Backup, tapping by the labels the screen exposes. The first
 * backup tap is expected to turn the failed status into confirmed. Once the
 * simulateFullCloudStorage developer flag is set, the next tap is expected to push
 * CloudStorageFull onto the settings stack.
 */
package app.settings3

import androidx.datastore.core.DataStore
import app.account.sync.BackupAccount
import app.velmerix.ui.SwapChild
import com.opera.velmerix.StandIns
import com.opera.velmerix.world.showSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velmerix.model.preferences.DeveloperPreferences

/** The Backup screen's backup saves to the cloud storage and shows it confirmed; a full storage opens CloudStorageFull. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackupScreenTest {
    @Test
    fun backingUpConfirmsTheBackupOrOpensCloudStorageFull() {
        StandIns().use { s ->
            s.pointTheAppAtThem()
            // Before any backup runs, the screen for this account shows the failed status.
            s.storeAccount(backupAccount = BackupAccount("drive-1", "user@example.com", "User", null))
            val app = s.launch()
            showSettings(app)
            app.waitFor("Backup title").tap("Backup title").waitFor("Backup status title failed")

            app.tap("Backup button").waitFor("Backup status title confirmed")

            // Sets the flag in the developer preferences store before the second tap, so that
            // backup meets full storage.
            runBlocking { GlobalContext.get().get<DataStore<DeveloperPreferences>>().updateData { it.copy(simulateFullCloudStorage = true) } }
            app.tap("Backup button")
            // The root's active child is Settings, wrapped as a SwapChild; its component's stack
            // holds the backup screens.
            val settings = (app.root.navController.value.active.instance as SwapChild).component
            // Polls up to 250 times, about 40 ms each, for the settings stack to reach
            // CloudStorageFull.
            repeat(250) { if (settings.childStack.value.active.configuration != CloudStorageFullConfig.INSTANCE) { Thread.sleep(20); app.wait(20) } }
            assertEquals(CloudStorageFullConfig.INSTANCE, settings.childStack.value.active.configuration)
        }
    }
}
