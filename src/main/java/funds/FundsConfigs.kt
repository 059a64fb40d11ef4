package funds

import app.cashback.AddCashArgs
import app.cashback.PaymentArgs
import app.data.Exchange
import app.extras.AddFundsArgs
import currency.Token

/** Config.Add.AddCash (the class AddCashSerializer reads and writes): add cash with these args. */
data class AddCash(val args: AddCashArgs) : Add

/** The add-funds start of Add mode without v3. */
data class AddFunds(val args: AddFundsArgs) : Add

/** The start of WithdrawToExchange mode. */
object OnboardingPayout : FundsConfig

/** Config.Add.AmountSelection: the amount to add with the chosen payment method. */
data class PaymentAmountSelection(val args: PaymentArgs) : Add {
    override fun toString() = "AmountSelection(args=$args)"
}

/** Config.WithdrawToExchange.ChoosePocket: the pocket to withdraw from to [exchange]. */
data class ChoosePocketByExchange(val exchange: Exchange) : RampOffer {
    override fun toString() = "ChoosePocket(exchange=$exchange)"
}

/** Config.WithdrawToExchange.Details: the exchange's deposit address and the amount of [token] to send there. */
data class WithdrawDetails(val token: Token, val exchange: Exchange) : RampOffer {
    override fun toString() = "Details(token=$token, exchange=$exchange)"
}
