package funds

import app.appdata.AppDataRepository
import com.arkivanov.decompose.ComponentContext

/** The withdraw start without a token (FundsComponent's PocketSelection config). */
class TokenSelectionComponent(
    componentContext: ComponentContext,
    val appDataRepository: AppDataRepository,
    val callbacks: Callbacks,
) : ComponentContext by componentContext
