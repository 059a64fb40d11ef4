package app.analytics

import android.os.Looper
import android.provider.Settings
import androidx.work.WorkManager
import app.appdata.AppDataRepository
import app.stats.schema.ActiveTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The program queues both submissions when it starts (SubmitSchedulesReset), and its user data report fills the referrer and settings sections. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UserDataReportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get()

    @Test
    fun startQueuesTheEventsAndUserDataSubmissions() {
        val workManager = WorkManager.getInstance(app)
        for (name in listOf("submitEvents", "submitUserData")) {
            var tries = 0
            while (workManager.getWorkInfosForUniqueWork(name).get().isEmpty() && tries++ < 200) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(name, 1, workManager.getWorkInfosForUniqueWork(name).get().size)
        }
    }

    @Test
    fun anInviteReferrerIsReportedWithItsCountryAndNoReferrerAsNotInvited() = runBlocking {
        // The device's Android id, which the identifiers of the report hash.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val builder = koin.get<ReportBuilder>()
        val plain = builder.buildUserData()
        assertEquals(false, plain.referrerUserData?.userInvited)
        assertEquals(null, plain.referrerUserData?.userInvitedFromCountry)
        assertEquals(ActiveTheme.LIGHT, plain.settingsUserData?.activeTheme)

        // The inviter's number from an /invite?referrer= link, kept as the install referrer.
        koin.get<AppDataRepository>().updateData { copy(referrer = "+2348031234567") }
        val invited = builder.buildUserData().referrerUserData
        assertEquals(true, invited?.userInvited)
        assertEquals("NG", invited?.userInvitedFromCountry)
    }
}
