package funds

import app.appdata.AppDataRepository
import com.arkivanov.decompose.ComponentContext

/** The start of WithdrawToExchange mode (FundsComponent's OnboardingPayout config). */
class CryptoOnRampComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    val appDataRepository: AppDataRepository,
) : ComponentContext by componentContext
