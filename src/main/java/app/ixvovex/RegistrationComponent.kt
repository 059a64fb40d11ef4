package app.ixvovex

import Gc.G0_2
import Jc.Z_2
import Jc.e0_2
import Jc.l0_2
import accounts.MappedAccountFlow
import app.account.sync.AccountProvider
import app.account.sync.UpdateRegistrationStatusUseCase
import restore.d_2
import app.velmerix.ui.BackNavigatorHolder
import util.DateUtils

internal class RegistrationComponent(
    componentContext: d_2,
    val callbacks: BackNavigatorHolder,
    accountProvider: AccountProvider,
    dateUtils: DateUtils,
    val updateRegistrationStatusUseCase: UpdateRegistrationStatusUseCase,
) : d_2 by componentContext {
    var variable: G0_2? = null
    /**
     * Starts false; DelayedStatusUpdateJob sets it on its first run, so every later run waits five
     * seconds before refreshing.
     */
    var backAction = false

    /**
     * Begins as InitialRegistrationState.
     */
    val state: e0_2 = Jc.r_2.t(
        Z_2(MappedAccountFlow(accountProvider.account, 2), dateUtils, this, 1),
        c3.g_2.H(this),
        l0_2.a,
        InitialRegistrationState,
    )
}
