package app.home

import com.opera.velmerix.StandIns
import com.opera.velmerix.world.homeWorld
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * With an account, Home shows the balance and the last transfers, which stealth mode masks; "see all"
 * opens the activity list, whose refresh brings the gateway's transfers; one opens its receipt with its date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeJobTest {
    @Test
    fun homeLeadsToTheActivityListAndAReceipt() {
        StandIns().use { s ->
            s.pointTheAppAtThem()
            s.homeWorld(s.storeAccount(cusd = 50))
            val app = s.launch()
            app.waitFor("Got it").tap("Got it").waitFor("Total balance").waitFor("50")
            app.waitFor("+$5").tap("Stealth mode").waitFor("+$••••").tap("Stealth mode").waitFor("+$5")
            app.waitFor("View more").tap("View more").waitFor("Activity")
            app.tap("Refresh").waitFor("+$5")
            app.tap("+$5")
            app.waitFor("Tx receipt you have received").waitFor("Nov 14, 2023")
        }
    }
}
