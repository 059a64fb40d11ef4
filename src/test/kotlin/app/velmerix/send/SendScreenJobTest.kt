package app.velmerix.send

import android.os.Looper
import app.velmerix.ui.SendConfig
import com.arkivanov.decompose.router.stack.pushNew
import com.opera.velmerix.StandIns
import com.opera.velmerix.world.putRecipient
import java.math.BigInteger
import currency.Token2
import app.fees.Network
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J24-J27 through the running app: with an account holding 50 cUSD, Send looks up a typed number, takes the amount
 * and sends it after confirming, ending on the receipt; an amount above the balance shows its error instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SendScreenJobTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val recipient = "0x00000000000000000000000000000000000000ab"

    @Test
    fun aTypedNumberOnTheAppGetsThePaymentAndTheFlowEndsOnTheReceipt() {
        StandIns().use { s ->
            s.pointTheAppAtThem()
            s.storeAccount(cusd = 50)
            s.putRecipient("+254700000002", recipient)
            val app = s.launch()
            // Home opens Send; until its screen joins it, the root opens it as Home's send does (ScreenAction 2).
            app.root.navigationSource.pushNew(SendConfig(RecipientSelection))
            app.waitFor("Name or number").tap("Name or number").type("+254700000002").tap("Continue")
            app.waitFor("How much").tap("How much").type("12").wait(500).tap("Continue")
            app.waitFor("Fee up to").tap("Confirm")
            app.waitFor("Done", 30_000)
            assertEquals(BigInteger.TEN.pow(18) * BigInteger.valueOf(12), s.node.balanceOf(Token2.CUSD.address(Network.MAIN).toHexString(), recipient))
        }
    }

    @Test
    fun anAmountAboveTheBalanceShowsItsError() {
        StandIns().use { s ->
            s.pointTheAppAtThem()
            s.storeAccount(cusd = 50)
            s.putRecipient("+254700000002", recipient)
            val app = s.launch()
            app.root.navigationSource.pushNew(SendConfig(RecipientSelection))
            app.waitFor("Name or number").tap("Name or number").type("+254700000002").tap("Continue")
            app.waitFor("How much").tap("How much").type("51").wait(500).tap("Continue")
            app.waitFor("Exceed balance")
        }
    }
}
