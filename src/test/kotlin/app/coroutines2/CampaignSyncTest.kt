/*
 * Seeds the gateway server with two KE campaigns and one NG campaign, then runs
 * CampaignRepositoryImpl.syncCampaigns for KE. It reads the campaigns table directly over the Room
 * database's connection. The first check shows that only KE rows are stored, ordered by id, with
 * mapped colors and action fields. The second check writes a dismissal through DbUpdateAction,
 * syncs again and expects dismissed_at to survive. The gateway URL property is set before the
 * database and the store are resolved from Koin.
 */
package app.coroutines2

import android.os.Looper
import androidx.room.util.performSuspending
import app.account.sync.DbUpdateAction
import com.opera.ls.rpc.base.v1.NamedColor
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import gateway.GatewayStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.opera.ls.rpc.campaign.v1.Campaign as ServiceCampaign

/** The app's campaign store syncs the campaign service's campaigns of a country into the campaigns table; a dismissal stays through the next sync. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CampaignSyncTest {
    init {
        // What the app's start queued on the main looper (the network listener) runs first.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val gateway = GatewayStandIn().start()
    private val koin = GlobalContext.get().apply { setProperty("gateway.production.url", gateway.baseUrl) }
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        gateway.close()
        // Both the server and the Room database are closed after each test.
        database.close()
    }

    private fun rows() = runBlocking {
        // The two flags ask Room for a read-only connection outside a transaction. Each row comes
        // back as six nullable strings in the order of the selected columns.
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT id, country_code, surface_color, action_url_title, action_url_icon, dismissed_at FROM campaigns ORDER BY id").use {
                // isNull is checked first so that SQL NULL shows up as Kotlin null rather than as
                // text.
                buildList { while (it.step()) add((0..5).map { i -> if (it.isNull(i)) null else it.getText(i) }) }
            }
        }
    }

    @Test
    fun syncStoresTheCountrysCampaignsAndKeepsADismissal() = runBlocking {
        gateway.addCampaign("KE", ServiceCampaign("save", "Save", "Save more", "Start", "https://go.invalid/save", "Open", "",
            "https://img.invalid/save.png", NamedColor(NamedColor.Color.COLOR_SPECTRUM_GREEN)))
        // Empty strings are stored as NULL: save keeps its title and has no icon, while earn is
        // the reverse. earn, given no NamedColor, is stored with BLUE.
        gateway.addCampaign("KE", ServiceCampaign("earn", "Earn", "Earn more", "Go", "https://go.invalid/earn", "", "https://img.invalid/i.png", ""))
        // This NG campaign must not appear after a KE sync.
        gateway.addCampaign("NG", ServiceCampaign("other", "Other", "", "", "https://go.invalid/other"))
        val store = koin.get<CampaignRepositoryImpl>()

        store.syncCampaigns("KE", 5f)
        assertEquals(listOf(
            listOf("earn", "KE", "BLUE", null, "https://img.invalid/i.png", null),
            listOf("save", "KE", "GREEN", "Open", null, null),
        ), rows())

        // The card's dismiss write (DbUpdateAction 1), then a new sync: the stored dismissal is carried over.
        performSuspending(database, false, true, DbUpdateAction(1_700_000_000_000L, "save", 1))
        // The second sync must leave the save row's dismissed_at as written, and the column is
        // read back as text.
        store.syncCampaigns("KE", 5f)
        assertEquals("1700000000000", rows().single { it[0] == "save" }[5])
    }
}
