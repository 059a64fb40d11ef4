/*
 * Fills the funds screens' world through the gateway and node of StandIns. The country and fiat
 * code come from the app's own Koin objects, so each method and quote matches what the screens ask
 * the gateway for. runBlocking is needed because the country lookup and the preferences read
 * suspend. The cash-in quotes and the cash-out quote reference their methods by id ("mobile",
 * "bank"), and the withdrawal activity is stored under the given address with id "ramp1" together
 * with its details.
 */
package com.opera.velmerix.world

import app.locale2.GetCountryCodesUseCase
import app.settings.UserPreferencesRepository
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.cash_in_ramp.v1.GetOffersResponse
import com.opera.ls.rpc.cash_in_ramp.v1.Logo
import com.opera.ls.rpc.cash_in_ramp.v1.PaymentMethod
import com.opera.ls.rpc.cash_in_ramp.v1.Provider
import com.opera.ls.rpc.history.v1.OffChainActivity
import com.opera.ls.rpc.history.v1.Ramping
import com.opera.ls.rpc.history.v1.RampingDetails
import com.opera.velmerix.StandIns
import currency.Token2
import gateway.GatewayStandIn.CashInMethod
import gateway.GatewayStandIn.CashInQuote
import gateway.GatewayStandIn.WithdrawMethod
import gateway.GatewayStandIn.WithdrawQuote
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.fees.Network
import java.math.BigDecimal
import java.math.BigInteger
import com.opera.ls.rpc.withdraw.v1.Logo as PayoutLogo
import com.opera.ls.rpc.withdraw.v1.PaymentMethod as PayoutMethod
import com.opera.ls.rpc.withdraw.v1.Provider as PayoutProvider

/**
 * The funds screens' world on the gateway stand-in, for the user's country and currency: an add-cash method
 * (limits 10 to 1000) with two providers' quotes, one with cashback, and the cashback campaign; a cash-out method
 * (limits 5 to 40 cUSD) with one provider; a finished withdrawal "ramp1" of [address] with its steps; and cUSD's fee rate
 * on the node (one to one), which a payout's fee is paid in.
 */
object FundsWorld {
    fun stock(standIns: StandIns, address: String) = runBlocking {
        val gateway = standIns.production
        // cUSD set to one to one on the node, as the fee of a payout is paid in cUSD.
        standIns.node.setRate(Token2.CUSD.address(Network.MAIN).toHexString(), BigInteger.ONE, BigInteger.ONE)
        val koin = GlobalContext.get()
        // The use case is invoked and then resolved into the country that the gateway methods are
        // keyed on.
        val country = koin.get<GetCountryCodesUseCase>()().resolve()
        // The first emission of the preferences gives the fiat currency currently chosen.
        val fiat = koin.get<UserPreferencesRepository>().data.first().fiatCurrency.code
        val logo = Logo(light = "https://img.invalid/mobile.png", dark = "https://img.invalid/mobile-dark.png")
        // Limits 10 and 1,000, with 20, 50 and 100 as the preset amounts.
        gateway.addCashInMethod(CashInMethod(country, fiat, PaymentMethod("mobile", "Mobile money", logo, logo), 10, 1_000, listOf(20, 50, 100)))
        // Rates 0.98 and 0.97; only "Ramp Co" has cashback. Its checkout path drops the spaces, so
        // "Ramp Co" becomes "RampCo".
        for ((name, rate) in listOf("Ramp Co" to "0.98", "Fast Ramp" to "0.97")) {
            // Each quote is on the main network's chain id, in cUSD with 18 decimals.
            gateway.addCashInQuote(CashInQuote("mobile", Provider(name, Logo(light = "https://img.invalid/$name"), "https://help.invalid/$name"),
                BigDecimal(rate), BigDecimal.ONE, "https://checkout.invalid/${name.replace(" ", "")}", Network.MAIN.chainId, 18, "cUSD", cashback = name == "Ramp Co"))
        }
        gateway.cashbackCampaign = GetOffersResponse.CashbackCampaign("5% back on your first deposit", "https://terms.invalid/cashback")

        val payoutLogo = PayoutLogo(light = "https://img.invalid/bank.png", dark = "https://img.invalid/bank-dark.png")
        // Cash-out limits are BigDecimal, 5 to 40.
        gateway.addWithdrawMethod(WithdrawMethod(country, fiat, PayoutMethod("bank", "Bank transfer", payoutLogo, payoutLogo), BigDecimal("5"), BigDecimal("40")))
        gateway.addWithdrawQuote(WithdrawQuote("bank", PayoutProvider("Cash Out Co", PayoutLogo(light = "https://img.invalid/co.png"), "https://help.invalid/co"),
            BigDecimal("0.99"), BigDecimal("0.5"), "https://payout.invalid/co"))

        // One timestamp serves the activity, the ramping and the first step; the second step is
        // 600 seconds later.
        val time = Timestamp(seconds = 1_700_000_000L)
        val details = RampingDetails(
            support_url = "https://help.invalid/co",
            steps = listOf(
                RampingDetails.Step(RampingDetails.Step.Status.STATUS_DONE, time, "Sent to Cash Out Co", "20 cUSD"),
                RampingDetails.Step(RampingDetails.Step.Status.STATUS_DONE, Timestamp(seconds = 1_700_000_600L), "Paid to your bank", "",
                    link_title = "Receipt", link_url = "https://payout.invalid/co/receipt"),
            ),
        )
        // A succeeded off-ramp matches the cash-out side, with the same provider name as the
        // withdraw quote.
        val ramping = Ramping(status = Ramping.Status.STATUS_SUCCEEDED, type = Ramping.Type.TYPE_OFF_RAMP, provider_name = "Cash Out Co", time = time)
        // The details are served for this address's activity "ramp1".
        gateway.addOffChainActivity(address, OffChainActivity(id = "ramp1", time = time, ramping = ramping), details)
    }
}
