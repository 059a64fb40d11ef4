package app.data

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.okio.OkioStorage
import app.coroutines.DefaultDispatchers
import app.messaging.TokenRefreshManager
import app.notification.PushTokenListener
import app.push.PnsProtoSerializer
import app.push.PnsRepository
import com.google.firebase.messaging.FirebaseMessaging
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Test

/** A new push token, handed to the token listeners, is kept in the PNS store as its FCM token. */
class PnsTokenJobTest {
    @Test
    fun newTokenBecomesThePnsFcmTokenAndKeepsThePnsId() = runBlocking {
        val dir = Files.createTempDirectory("pns").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val repository = PnsRepository(
            DataStoreFactory.create(OkioStorage(FileSystem.SYSTEM, PnsProtoSerializer) { dir.toOkioPath() / "pns.pb" }, null, emptyList(), scope),
        )
        val pnsId = repository.fetchPnsId()

        // The listeners run in the manager's own scope; the store is read once they are done, as DataStore's data
        // flow, started while a write is under way, may miss that write.
        val listeners = SupervisorJob()
        TokenRefreshManager(CoroutineScope(Dispatchers.IO + listeners), DefaultDispatchers(), arrayListOf<PushTokenListener>(DappStoreAdapter(repository)), lazy { FirebaseMessaging.getInstance() })
            .onNewToken("token-1")
        listeners.complete()
        listeners.join()

        val stored = repository.dataFlow.first()
        assertEquals("token-1", stored.fcmToken)
        assertEquals(pnsId, stored.pnsId)
        scope.cancel()
        dir.deleteRecursively()
        Unit
    }
}
