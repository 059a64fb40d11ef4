package funds

import app.account.sync.AccountProvider
import app.appdata.AppDataRepository
import app.extras.AddFundsArgs
import app.intent.BackupStatus as AppLauncher
import com.arkivanov.decompose.ComponentContext
import lottie.events.NetProvider

/** The add-funds start of Add mode without v3 (FundsComponent's AddFunds config): the funds component is its state. */
class AddComponent(
    componentContext: ComponentContext,
    val state: FundsComponent,
    val appDataRepository: AppDataRepository,
    val appLauncher: AppLauncher,
    val accountProvider: AccountProvider,
    val netProvider: NetProvider,
    val args: AddFundsArgs,
) : ComponentContext by componentContext
