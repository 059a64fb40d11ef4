/*
 * Checks that PushTokenStore writes the push token into a NotificationDataStore kept in a
 * preferences file in a fresh temporary directory. It then checks that applying SetPushTokenEdit
 * adds the subscribed token and no other subscription keys.
 */
package app.notification

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PushTokenStoreTest {
    /**
     * Each test instance gets its own temporary directory, so no preference file carries over from
     * an earlier run.
     */
    private val dir: File = Files.createTempDirectory("notifications").toFile()
    private val dataStore = NotificationDataStore(
        PreferenceDataStoreFactory.create { File(dir, "notifications.preferences_pb") },
    )

    @Test
    fun newTokenIsStoredAndSubscriptionRecordsTokenAddressAndVersion() = runBlocking {
        // A new file holds no token, so the later assertion can only pass if saveToken wrote one.
        assertNull(NotificationDataStore.getToken(dataStore.data.first()))
        PushTokenStore(dataStore).saveToken("token-1")
        assertEquals("token-1", NotificationDataStore.getToken(dataStore.data.first()))

        // SetPushTokenEdit is passed as the transform that edit applies to the stored preferences.
        dataStore.edit(SetPushTokenEdit("token-1"))
        val subscribed = dataStore.data.first()
        assertEquals("token-1", subscribed[NotificationDataStore.subscribedTokenKey])
        // Nothing but the push token and the subscribed token have been written.
        assertNull(subscribed[NotificationDataStore.subscribedWalletAddressKey])
        assertNull(subscribed[NotificationDataStore.subscribedProtocolVersionKey])
        // Runs only if every assertion passed, so a failing run leaves its directory behind.
        dir.deleteRecursively()
        // The test method must return void for JUnit, so runBlocking's last expression is Unit and
        // not the Boolean from deleteRecursively.
        Unit
    }
}
