/*
 * Drives engagement reminders end to end under Robolectric, with the Koin graph already started,
 * its Room database, the shadowed AlarmManager and the manifest's boot receiver. The first test
 * stores an account, launches the app against StandIns and collects every posted notification. It
 * then fires the alarm receiver to get the next reminder. The second test schedules a reminder
 * with no account stored and expects the alarm to disable the boot receiver and leave no alarm.
 * fireAlarm is the shared step: it sends the alarm broadcast and pumps the main looper until the
 * test's condition holds.
 */
package app.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.appdata.AppDataRepository
import app.data.ByteValue
import com.opera.velmerix.StandIns
import app.fees.Address2
import app.notification.Notification
import app.notification.NotificationCoordinator
import app.notification.PeriodicEngagement
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import com.opera.velmerix.model.engagement.`AndroidNotificationScheduler$AlarmReceiver` as AlarmReceiver
import com.opera.velmerix.model.engagement.`AndroidNotificationScheduler$OnBootReceiver` as OnBootReceiver
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Engagement reminders through the app's Koin objects and the manifest's alarm receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngagementReminderJobTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * GlobalContext.get() throws unless Koin was started before this test instance is built.
     */
    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()
    /**
     * Robolectric shadow of the alarm service, used to peek at the alarms the app scheduled.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    /**
     * The boot receiver's enabled state is what the tests check: enabled while a reminder is
     * armed, disabled once reminders stop.
     */
    private val bootReceiver = ComponentName(context, OnBootReceiver::class.java)

    @After
    fun stop() {
        // Closes the database taken from Koin after each test.
        database.close()
    }

    /**
     * Sends an explicit broadcast to the alarm receiver and then polls done up to 300 times,
     * idling the main looper and sleeping 20 ms between polls, about 6 s at most. It never fails
     * by itself when done stays false; the assertions that follow catch that.
     */
    private fun fireAlarm(done: () -> Boolean) {
        context.sendBroadcast(Intent(context, AlarmReceiver::class.java))
        repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
    }

    @Test
    fun homeSetsTheFirstReminderAndTheAlarmPostsTheNext() = runBlocking {
        // Grants the runtime notification permission, which sdk 35 requires before notifications
        // can be posted.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val standIns = StandIns().pointTheAppAtThem()
        AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2"),
            phoneNumber = "+2348012345678", registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // Waits up to 10 s for the account provider to emit the account inserted through the DAO.
        withTimeout(10_000) { koin.get<AccountProvider>().accountFlow.first { it != null } }
        koin.get<AppDataRepository>().updateData { copy(last_displayed_whats_new_version = 1L) }
        val repository = koin.get<ReminderRepository>()
        val posted = mutableListOf<Notification>()
        // Unconfined plus UNDISPATCHED subscribes at once on this thread, before launch, so no
        // notification posted on launch is missed. toList only ends when the collector is
        // cancelled.
        val collector = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { koin.get<NotificationCoordinator>().notifications.toList(posted) }

        // Home, where the wallet lands, gives it its first reminder and alarm; the alarm then posts the next one.
        val app = standIns.launch()
        // Polls at 20 ms until both a notification was posted and an alarm was scheduled, at most
        // 300 times.
        repeat(300) { if (posted.isEmpty() || alarms.peekNextScheduledAlarm() == null) app.wait(20) }
        assertEquals("engagement#1", (posted.single() as PeriodicEngagement).id)
        // The next one is due the day after, within an hour's window, and a reboot re-arms it.
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.peekNextScheduledAlarm()!!.type)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.packageManager.getComponentEnabledSetting(bootReceiver))
        // done is not a suspend lambda, so the stored index is read with a nested runBlocking. The
        // alarm's work counts as finished only once the second notification and index 2 are both
        // visible.
        fireAlarm { posted.size == 2 && runBlocking { repository.indexFlow.first().reminderIndex } == 2 }
        // Stops collecting so posted no longer changes while it is checked below.
        collector.cancel()
        standIns.close()

        val reminder = posted[1] as PeriodicEngagement
        assertEquals("engagement#2" to 2, reminder.id to reminder.index)
        assertEquals(2, repository.indexFlow.first().reminderIndex)
    }

    @Test
    fun withoutAnAccountTheAlarmStopsTheReminders() = runBlocking {
        // Schedules a reminder due now at index 0 while no account is stored.
        koin.get<ReminderRepository>().scheduleHandle.schedule(ScheduleRequest(System.currentTimeMillis(), 0))
        // Enables the boot receiver first, so a disabled state afterwards can only come from
        // handling the alarm.
        context.packageManager.setComponentEnabledSetting(bootReceiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        fireAlarm { context.packageManager.getComponentEnabledSetting(bootReceiver) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED }

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.packageManager.getComponentEnabledSetting(bootReceiver))
        // No further alarm remains scheduled.
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
