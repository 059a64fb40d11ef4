package funds

import app.settings.UserPreferencesRepository
import app.velmerix.ui.CurrencyComponentWrapper
import com.opera.velmerix.StandIns
import com.opera.velmerix.world.FundsWorld
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With an account, add cash by taps through the method, the amount (under the minimum first) and an offer with cashback to the provider's page, and back to the offers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddCashScreensTest {
    @Test
    fun addCashThroughMethodAmountAndOfferOpensTheProvidersPage() {
        StandIns().use { s ->
            s.pointTheAppAtThem()
            val account = s.storeAccount(cusd = 50)
            FundsWorld.stock(s, account.address.toHexString())
            val app = s.launch()
            app.link("https://go.walletapp.example/add_cash?tokens=CUSD")

            app.waitFor("All methods").tap("All methods")
            app.waitFor("Mobile money").tap("Mobile money")
            // The method's limits are 10 to 1000: 5 is under the minimum, 50 goes on.
            app.waitFor("Change method").waitFor("Mobile money")
            val fiat = runBlocking { GlobalContext.get().get<UserPreferencesRepository>().data.first().fiatCurrency.code }
            app.waitFor(fiat).tap(fiat).type("5")
            app.waitFor("Minimum amount")
            app.type("0").tap("Continue")
            app.waitFor("Got it").tap("Got it")
            app.waitFor("5% back on your first deposit").waitFor("Ramp Co").tap("Ramp Co")

            val funds = (app.root.navController.value.active.instance as CurrencyComponentWrapper).component
            val page = funds.stack.value.active
            assertTrue(page.instance is OfferWrapper)
            assertTrue((page.configuration as Offer2).args.url.startsWith("https://checkout.invalid/RampCo?address=${account.address.toHexString()}&amount=50"))
            // Back on the provider's page pops the funds stack to the offers.
            app.back().waitFor("Select offer")
        }
    }
}
