package funds

import app.velmerix.ui.CurrencyComponentWrapper
import com.opera.velmerix.StandIns
import com.opera.velmerix.world.FundsWorld
import currency.Token2
import currency.Token3
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import web3.ZendeskWebEvent

/**
 * With an account, withdraw by taps from the withdraw sheet over Home through the method, the amount (under
 * the minimum first) and the offer to the provider's page; the page's payout request is confirmed and Submitted shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WithdrawScreensTest {
    @Test
    fun withdrawThroughPocketMethodAmountAndOfferThenTheProvidersPayoutIsSubmitted() {
        StandIns().use { s ->
            s.pointTheAppAtThem()
            val account = s.storeAccount(cusd = 50)
            FundsWorld.stock(s, account.address.toHexString())
            val app = s.launch()
            // What's new, then Home, whose start syncs the pockets' balances; Home's Withdraw opens the withdraw sheet,
            // whose All methods opens the methods for its pocket.
            app.waitFor("Got it").tap("Got it").wait(1000)
            app.waitFor("Withdraw").tap("Withdraw")
            app.waitFor("All methods (USD)").tap("All methods (USD)")
            app.waitFor("Bank transfer").tap("Bank transfer")
            // The method's limits are 5 to 40 cUSD.
            app.waitFor("CUSD").tap("CUSD").type("2")
            app.waitFor("Minimum amount")
            app.type("0").tap("Next")
            app.waitFor("Cash Out Co").tap("Cash Out Co")

            // The provider's page asks for the payout: a transfer of 20 cUSD to its address, in the token's call data.
            val funds = (app.root.navController.value.active.instance as CurrencyComponentWrapper).component
            val page = funds.stack.value.active.configuration as Offer2
            val amount = BigInteger.TEN.pow(18) * BigInteger.valueOf(20)
            val data = "0xa9059cbb" + "c0".padStart(64, '0') + amount.toString(16).padStart(64, '0')
            funds.onProviderWithdraw(page, ZendeskWebEvent.Withdraw(Token3(amount, Token2.CUSD), null, data))

            app.waitFor("Confirm").tap("Confirm")
            app.waitFor("Withdraw submitted title")
            assertEquals(SubmittedState.INSTANCE, funds.stack.value.active.configuration)
        }
    }
}
