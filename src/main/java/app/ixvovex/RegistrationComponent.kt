/*
 * Builds the registration screen's state as a StateFlow that starts at InitialRegistrationState
 * and is filled from the account flow. It also holds the backAction flag, which
 * DelayedStatusUpdateJob reads and sets.
 */
package app.ixvovex

import kotlinx.coroutines.Job as G0_2
import kotlinx.coroutines.flow.StateFlow as e0_2
import kotlinx.coroutines.flow.SharingStarted as l0_2
import kotlinx.coroutines.flow.flow
import app.account.sync.AccountFlowMapper as MappedAccountFlow
import app.account.sync.AccountProvider
import app.account.sync.UpdateRegistrationStatusUseCase
import app.flow2.FlowTransform
import app.flow2.FlowUtils
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext as d_2
import app.velmerix.ui.BackNavigatorHolder
import app.datetime.ChainRegistry as DateUtils

internal class RegistrationComponent(
    componentContext: d_2,
    val callbacks: BackNavigatorHolder,
    accountProvider: AccountProvider,
    dateUtils: DateUtils,
    val updateRegistrationStatusUseCase: UpdateRegistrationStatusUseCase,
) : d_2 by componentContext {
    var variable: G0_2? = null
    /**
     * DelayedStatusUpdateJob waits 0 ms while this is false and sets it to true on its first run,
     * so every later run waits 5000 ms.
     */
    var backAction = false

    /**
     * Started with Eagerly in componentScope(). Account values pass through MappedAccountFlow and
     * are collected by a FlowTransform that receives the flow collector, dateUtils and this
     * component.
     */
    val state: e0_2<ConnectionState> = FlowUtils.stateIn(
        flow { MappedAccountFlow(accountProvider.accountFlow, 2).collect(FlowTransform(this, dateUtils, this@RegistrationComponent, 3)) },
        componentScope(),
        l0_2.Eagerly,
        InitialRegistrationState,
    )
}
