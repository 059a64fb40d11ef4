package funds

import app.cashback.AddCashArgs
import app.extras.AddFundsArgs

/** Config.Add.AddCash (the class AddCashSerializer reads and writes): add cash with these args. */
data class AddCash(val args: AddCashArgs) : Add

/** The add-funds start of Add mode without v3. */
data class AddFunds(val args: AddFundsArgs) : Add

/** The start of WithdrawToExchange mode. */
object OnboardingPayout : FundsConfig
