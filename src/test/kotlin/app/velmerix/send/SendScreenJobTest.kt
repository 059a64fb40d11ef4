package app.velmerix.send

import app.fees.Network
import com.opera.velmerix.AppRun
import com.opera.velmerix.StandIns
import com.opera.velmerix.world.putRecipient
import com.opera.velmerix.world.rateCusd
import com.opera.velmerix.world.secureDevice
import currency.Token2
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Through the running app: with an account holding 50 cUSD, Home's Send looks up a typed number, takes the
 * amount and, once the device authenticates, sends it on the node, ending on the receipt; an amount above the balance
 * shows its error instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SendScreenJobTest {
    private val recipient = "0x00000000000000000000000000000000000000ab"

    private fun StandIns.sendFromHome(amount: String): AppRun {
        pointTheAppAtThem()
        storeAccount(cusd = 50)
        rateCusd()
        secureDevice(true)
        putRecipient("+254700000002", recipient)
        val app = launch()
        app.waitFor("Got it").tap("Got it").waitFor("$50").tap("Send")
        app.waitFor("Name or number").tap("Name or number").type("+254700000002").tap("Continue")
        app.waitFor("How much").tap("How much").type(amount).wait(500).tap("Continue")
        return app
    }

    @Test
    fun aTypedNumberOnTheAppGetsThePaymentAndTheFlowEndsOnTheReceipt() {
        StandIns().use { s ->
            val app = s.sendFromHome("12")
            app.waitFor("Fee up to").tap("Confirm")
            app.waitFor("Tx receipt you have sent", 30_000).waitFor("$12")
            assertEquals(BigInteger.TEN.pow(18) * BigInteger.valueOf(12), s.node.balanceOf(Token2.CUSD.address(Network.MAIN).toHexString(), recipient))
        }
    }

    @Test
    fun anAmountAboveTheBalanceShowsItsError() {
        StandIns().use { s ->
            s.sendFromHome("51").waitFor("Exceed balance")
        }
    }
}
