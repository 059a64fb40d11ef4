/*
 * Builds the home screen component: it creates three child components, keeps the screen state in a
 * mutable flow with a read-only view, and restores a persisted flag saved under one key. In init
 * it collects the state, account, account-details and combined balance flows against
 * c3.g_2.H(this), and starts exchange-rate, registration-check and startup tasks against the same
 * value. Property initializers run before init, so the child components exist before
 * persistedState and lifecycleSource are set.
 */
package app.home

import app.account.sync.AccountProvider
import account.VerifyRegistrationStatusUseCase
import app.appdata.AppDataRepository
import balance.GetBalanceUseCase
import callalin.CallaLinComponent
import combiners.BalanceCombiner
import countrypicker.CountryCodeComponent
import dataflows.MappedFlow
import dates.DateUtils
import engagement.EngagementOrchestrator
import exchange.UpdateExchangeRatesUseCase
import flows.FlowStep
import shortcuts.ShortcutCreator

class HomeComponent(
    componentContext: n3.d_2,
    args: HomeArgs,
    val callbacks: HomeScreenCallbacks,
    val homeCallbacks: HomeCallbacks,
    val accountProvider: AccountProvider,
    val appDataRepository: AppDataRepository,
    getBalanceUseCase: GetBalanceUseCase,
    dateUtils: DateUtils,
    updateExchangeRatesUseCase: UpdateExchangeRatesUseCase,
    verifyRegistrationStatusUseCase: VerifyRegistrationStatusUseCase,
    val shortcutCreator: ShortcutCreator,
    val engagementOrchestrator: EngagementOrchestrator
) : n3.d_2 by componentContext {

    /**
     * The three lookups differ only in the ComponentFactory index (0, 1, 2) and the requested
     * class; each result is cast to that class.
     */
    val countryCodeComponent: CountryCodeComponent =
        (Qa.b_2.L().b as fe.a_2).b.a(null, ComponentFactory(this, 0), CountryCodeComponent::class) as CountryCodeComponent
    val callaLinComponent: CallaLinComponent =
        (Qa.b_2.L().b as fe.a_2).b.a(null, ComponentFactory(this, 1), CallaLinComponent::class) as CallaLinComponent
    val sendComponent: SendComponent =
        (Qa.b_2.L().b as fe.a_2).b.a(null, ComponentFactory(this, 2), SendComponent::class) as SendComponent

    /**
     * Starts with null, two empty strings, two false flags and the tab from args; selectTab
     * changes only selectedTab.
     */
    val stateFlow = Jc.r_2.c(HomeState(null, "", "", false, false, args.initialTab))
    val stateReadOnly = Jc.e0_2(this.stateFlow)

    var persistedState: PersistedState

    val lifecycleSource: AppDataFlow

    init {
        val stateKeeper = componentContext.r()
        val persistedCompanion = PersistedState.Companion
        // A missing saved value under "PERSISTED_STATE" falls back to PersistedState(false).
        val restored = stateKeeper.a(persistedCompanion.serializer(), "PERSISTED_STATE") as PersistedState?
        this.persistedState = restored ?: PersistedState(false)
        // The same key and serializer are registered with ComponentFactory index 3, so saving and
        // restoring share one format.
        componentContext.r().b("PERSISTED_STATE", persistedCompanion.serializer(), ComponentFactory(this, 3))

        val lifecycle = Qa.b_2.e(30, ComponentFactory(this, 4), false)
        componentContext.f().c(lifecycle)

        // OnStateChanged holds the lifecycle object, so each state change is handled with it.
        Jc.r_2.s(FlowStep(this.stateFlow, OnStateChanged(lifecycle, null), 12), c3.g_2.H(this))

        Jc.r_2.s(
            FlowStep(accountProvider.accountState, OnAccountChanged(this, null), 12),
            c3.g_2.H(this)
        )

        Jc.r_2.s(
            FlowStep(accountProvider.accountDetails, OnAccountDetailsChanged(dateUtils, this, null), 12),
            c3.g_2.H(this)
        )

        // Balance values pass through MappedFlow with 2 and are joined with appData by
        // BalanceCombiner; the joined flow is collected like the others.
        val balanceFlow = getBalanceUseCase.observe()
        val mappedBalance = MappedFlow(balanceFlow, 2)
        val combiner = BalanceCombiner(this, null, 2)
        val appData = appDataRepository.appData
        Jc.r_2.s(Jc.Z_2(appData, mappedBalance, combiner), c3.g_2.H(this))

        Gc.H_2.z(
            c3.g_2.H(this), null, null,
            UpdateExchangeRatesTask(updateExchangeRatesUseCase, null), 3
        )

        Gc.H_2.z(
            c3.g_2.H(this), null, null,
            VerifyRegistrationTask(verifyRegistrationStatusUseCase, null), 3
        )

        Gc.H_2.z(
            c3.g_2.H(this), null, null,
            HomeStartupTask(this, null), 3
        )

        // lifecycleSource is set last and wraps the same appData flow that feeds the balance join.
        this.lifecycleSource = AppDataFlow(appData, 0)
    }

    fun selectTab(tab: HomeTab) {
        // Compare-and-set loop on the state flow
        while (true) {
            val value = this.stateFlow.value
            // When i returns false the loop rereads the value and tries again; copy keeps every
            // HomeState field except selectedTab.
            if (this.stateFlow.i(value, (value as HomeState).copy(selectedTab = tab))) {
                return
            }
        }
    }

}
