package funds

import app.appdata.AppDataRepository
import com.arkivanov.decompose.ComponentContext

/** The start of WithdrawToExchange mode (FundsComponent's OnboardingPayout config): continue opens the exchange choice. */
class CryptoOnRampComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    val appDataRepository: AppDataRepository,
    val onContinue: () -> Unit,
) : ComponentContext by componentContext
