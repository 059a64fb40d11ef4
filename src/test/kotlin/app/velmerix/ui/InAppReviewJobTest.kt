/*
 * Builds VelmeRixComponent from an in-memory Room database, an in-memory DataStore and a recording
 * EventReporter, so each test can inspect the stored AppDataProto and the reported events
 * directly. The first test runs the initial-delay step and checks the stored timestamp. The second
 * calls showInAppReview on a plain activity and checks that nothing was stored or reported. The
 * coroutine scope and the database are closed after each test.
 */
package app.velmerix.ui

import android.app.Activity
import androidx.datastore.core.DataStore
import androidx.room.Room
import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.appdata.AppDataProto
import app.appdata.AppDataRepository
import app.coroutines.DefaultDispatchers
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.send.ui.SendComposables
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** In-app review through VelmeRixComponent, the root's review component. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InAppReviewJobTest {
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    /**
     * Room needs an instance of each auto-migration spec that the database declares, even when it
     * is built in memory.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl
    /**
     * The SupervisorJob keeps one failing child from cancelling the provider's other work; the
     * scope is cancelled in close.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val store = object : DataStore<AppDataProto> {
        // Decoding zero bytes gives the message with every field at its default, such as a 0
        // timestamp and false flags.
        override val data = MutableStateFlow(AppDataProto.ADAPTER.decode(ByteArray(0)))

        // Applies the transform to the current value and stores the result, with no locking and no
        // file.
        override suspend fun updateData(transform: suspend (t: AppDataProto) -> AppDataProto): AppDataProto =
            transform(data.value).also { data.value = it }
    }
    private val events = mutableListOf<SendComposables>()
    /**
     * The lifecycle is created but not resumed here.
     */
    private val component = VelmeRixComponent(
        DefaultComponentContext(LifecycleRegistry()),
        database.tokenDao.value,
        database.exchangeRateDao.value,
        AccountProvider(scope, database.accountDao.value),
        AppDataRepository(store, DefaultDispatchers()),
        object : EventReporter {
            override fun report(event: SendComposables) {
                events += event
            }
        },
    )

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    @Test
    fun markingTheReviewShownStoresTheCurrentTimeAndKeepsTheRest() = runBlocking {
        val before = System.currentTimeMillis()
        // Set beforehand so the test can tell that storing the timestamp leaves other fields
        // intact.
        store.data.value = store.data.value.copy(has_sent_transaction = true)

        // Runs the component's initial-delay step once, inside runBlocking.
        InitialDelayCoroutine(component).run()

        val stored = store.data.value
        // The stored time must fall between before and the moment of the check.
        assertTrue(stored.in_app_review_shown_timestamp_ms in before..System.currentTimeMillis())
        assertTrue(stored.has_sent_transaction)
    }

    @Test
    fun aReleaseBuildWhoseReviewRequestFailsShowsNothingAndStoresNothing() = runBlocking {
        // setup takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        component.showInAppReview(activity, ToastPresenter(activity))

        // 0 is the empty proto's default, so no timestamp was written.
        assertEquals(0L, store.data.value.in_app_review_shown_timestamp_ms)
        assertEquals(emptyList<SendComposables>(), events)
    }
}
