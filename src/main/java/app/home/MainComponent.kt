/*
 * Runs the home screen. It resolves two child components, balance and in-app review, from Koin. In
 * init it starts flows for the carousel, recent activity, pockets and the in-progress deposit, and
 * each hands its values to a collector built with this component; all of them run in the
 * component's scope. The UI reads the screen state through the read-only state, and
 * onWithdrawClick reads pockets to fill in defaults. Most click handlers forward unchanged to the
 * injected MainScreenCallbacks. Carousel dismissal and the pocket info sheet are handled here
 * instead.
 */
package app.home

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import app.account.sync.AccountProvider
import cash.history.Identifiable as ActivityItem
import cash.history.TransactionHistoryRepository as GetActivityUseCase
import app.activity.HistoryEntryMapping
import app.analytics.EventReporter
import app.appdata.AppDataRepository
import app.home.RepositoryDependencies as GetCampaignsUseCase
import app.home.RepositoryHolder as DismissCampaignUseCase
import app.home.HomeDataProvider as GetAddCashPromotionUseCase
import app.store.TokenManager as UpdateBalanceUseCase
import app.pockets.PocketsComponent as BalanceComponent
import app.promo.Address2 as CarouselContent
import app.coroutines2.Campaign
import app.pockets.Callbacks as BalanceComponentParameters
import app.common.UseCaseFlowMapping
import app.inject.AppConfiguration
import app.deposit.DepositEntryMapping
import app.flow2.AddCashPromotionCombiner
import app.activity2.BuyItem as BuyHistoryEntry
import app.activity2.DappItem as DappHistoryEntry
import app.activity2.TransactionType as HistoryEntryType
import app.activity2.HistoryRepository2 as HistoryRepositoryImpl
import app.activity2.HistoryStatus
import app.activity2.Receive as ReceiveHistoryEntry
import app.activity2.Reward as RewardHistoryEntry
import app.activity2.SellItem as SellHistoryEntry
import app.activity2.RevertedItem as SendHistoryEntry
import app.activity2.SwapItem as SwapHistoryEntry
import app.lifecycle.UpdateBalanceCallbacks
import currency.Token2
import funds.FundsFlowFactory as GetPocketsDataUseCase
import app.pockets.LatestHistoryEntryQuery
import app.session.AccountDataCollector
import app.ui.BalanceComponentFactory
import app.velmerix.ui.VelmeRixComponent as InAppReviewComponent
import app.ui.InAppReviewComponentFactory
import pocket.PocketItem as PocketData
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import app.lifecycle.componentScope
import org.koin.core.parameter.parametersOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.reminders.EngagementNotifier
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Delegates ComponentContext to the given context, so lifecycle and childContext work directly on
 * this class. It implements MainScreenCallbacks itself and adds defaults or local handling where
 * needed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MainComponent(
    componentContext: ComponentContext,
    configuration: AppConfiguration,
    accountProvider: AccountProvider,
    val appDataRepository: AppDataRepository,
    updateBalanceUseCase: UpdateBalanceUseCase,
    getPocketsDataUseCase: GetPocketsDataUseCase,
    val eventReporter: EventReporter,
    val callbacks: MainScreenCallbacks,
    getCampaignsUseCase: GetCampaignsUseCase,
    val dismissCampaignUseCase: DismissCampaignUseCase,
    getAddCashPromotionUseCase: GetAddCashPromotionUseCase,
    getActivityUseCase: GetActivityUseCase,
    balanceComponentFactory: BalanceComponentFactory,
    inAppReviewComponentFactory: InAppReviewComponentFactory,
    getDepositInProgressUseCase: HistoryConfig,
    accountRefresher: EngagementNotifier,
) : ComponentContext by componentContext, MainScreenCallbacks {

    /**
     * Comes from the factory's Koin scope with a child context keyed "balance". Its callbacks send
     * a pocket tap to showPocketBottomSheet, add cash to onAddCashClick, and withdraw to
     * onWithdrawClick(null, true). The pocket cast throws if the child passes any other type.
     */
    val balance: BalanceComponent = balanceComponentFactory.scope.get(
        BalanceComponent::class,
        null
    ) {
        parametersOf(
            childContext("balance"),
            BalanceComponentParameters(
                { showPocketBottomSheet(it as PocketData) },
                this::onAddCashClick,
                { onWithdrawClick(null, true) }
            )
        )
    }

    /**
     * Resolved the same way as balance, using the key "in-app-review", which keeps the two
     * children's contexts apart.
     */
    val inAppReview: InAppReviewComponent = inAppReviewComponentFactory.scope.get(
        InAppReviewComponent::class,
        null
    ) { parametersOf(childContext("in-app-review")) }

    /**
     * The starting screen state has both flags false, the nullable fields null and both lists
     * empty.
     */
    val _state = MutableStateFlow(
        HomeScreenState(false, false, null, null, persistentListOf(), null, persistentListOf(), null)
    )

    /**
     * A read-only view of _state for the UI.
     */
    val state: StateFlow<HomeScreenState> = _state.asStateFlow()

    var selectedIndex = -1

    /**
     * Starts empty. onWithdrawClick reads it to choose a default currency and to decide whether
     * send input is allowed.
     */
    var pockets: List<PocketData> = emptyList()

    init {
        // Starts one sync of all balances each time the component is created, before any of the
        // flows below is launched.
        updateBalanceUseCase.syncAll()

        // A wallet without a reminder schedule gets its first one (HomeComponent's LoadAndProcessSuspendLambda).
        componentScope().launch { accountProvider.accountFlow.first()?.let { accountRefresher.checkAndRefresh(it) } }

        // Pairs the cached app data with the account state through AccountDataCollector. launchIn
        // keeps it collecting until the component scope is cancelled.
        combine(appDataRepository.cache, accountProvider.accountState, AccountDataCollector(this, null, 1))
            .launchIn(componentScope())

        // The add-cash promotion data comes from the cached app data and the promotion balance
        // data, merged by AddCashPromotionCombiner.
        val addCashPromotion = combine(
            getAddCashPromotionUseCase.appDataRepository.cache,
            getAddCashPromotionUseCase.getBalanceUseCase.combinePromotionData(),
            AddCashPromotionCombiner(getAddCashPromotionUseCase, null, 2)
        )
        // Tokens and exchange rates are combined into one Float. distinctUntilChanged drops equal
        // repeats, so CampaignLoader reloads only when that value changes. flatMapMerge keeps
        // earlier inner flows running alongside newer ones.
        val campaigns = combine(
            getCampaignsUseCase.tokenDao.observeAll(),
            getCampaignsUseCase.exchangeRateDao.getRates(),
            CampaignsCombiner(3, null)
        ).distinctUntilChanged().flatMapMerge(transform = CampaignLoader(getCampaignsUseCase, null) as suspend (Float) -> Flow<List<Campaign>>)
        // The promotion and campaign results together produce the carousel items that
        // CarouselItemsCollector receives.
        combine(addCashPromotion, campaigns, CarouselItemsCombiner(3, null, 0))
            .onEach(CarouselItemsCollector(this, null))
            .launchIn(componentScope())

        // Recent transactions, requested with 3 and true, go to ActivityCollector.
        getActivityUseCase.observeTransactions(3, true)
            .onEach(ActivityCollector(this, null))
            .launchIn(componentScope())

        // The funds flow, requested with a null argument, feeds PocketsCollector.
        getPocketsDataUseCase.observeFundsFlow(null)
            .onEach(PocketsCollector(this, null))
            .launchIn(componentScope())

        // type is a fixed constant here, so the when below always takes the BUY branch.
        val type: KClass<*> = BuyHistoryEntry::class
        val status = HistoryStatus.SUCCESS
        val historyRepository = getDepositInProgressUseCase.historyRepository as HistoryRepositoryImpl
        val rampingStatus = HistoryConfig.ACTIVE_STATUSES
        // Maps an entry class to its stored type. Any class not listed throws
        // IllegalStateException.
        val entryType = when (type) {
            BuyHistoryEntry::class -> HistoryEntryType.BUY
            SellHistoryEntry::class -> HistoryEntryType.SELL
            SendHistoryEntry::class -> HistoryEntryType.SEND
            ReceiveHistoryEntry::class -> HistoryEntryType.RECEIVE
            RewardHistoryEntry::class -> HistoryEntryType.REWARD
            DappHistoryEntry::class -> HistoryEntryType.DAPP
            SwapHistoryEntry::class -> HistoryEntryType.SWAP
            else -> throw IllegalStateException("$type is not a valid history entry type.")
        }
        val dao = historyRepository.historyDao
        // Newest entry of the given type and status whose ramp status is one of the listed ones
        val builder = StringBuilder()
        builder.append("\n            SELECT *\n            FROM history\n            WHERE type = ?\n              AND status = ?\n              AND ramp_status IN (")
        // Adds one comma-separated ? per ramp status, so three statuses give "?,?,?".
        appendPlaceholders(builder, rampingStatus.size)
        val sql = builder.append(")").append("\n").append("            ORDER BY time DESC").append("\n")
            .append("            LIMIT 1").append("\n").append("        ").toString()
        // Room's createFlow reruns LatestHistoryEntryQuery each time the history table is
        // invalidated, outside a transaction. This makes the flow emit the current latest entry
        // after every change.
        val latestEntry = createFlow(
            dao.database,
            false,
            arrayOf("history"),
            LatestHistoryEntryQuery(sql, dao, entryType, rampingStatus)
        )
        // The latest entry is mapped, repeats are dropped, and it is then mapped through the
        // deposit use case before DepositInProgressCollector receives it.
        val depositEntry = DepositEntryMapping(HistoryEntryMapping(latestEntry, 1).distinctUntilChanged(), 9)
        UseCaseFlowMapping(depositEntry, getDepositInProgressUseCase, 13)
            .onEach(DepositInProgressCollector(this, null))
            .launchIn(componentScope())

        // Last in init, it subscribes an UpdateBalanceCallbacks built from this lifecycle and the
        // same balance use case.
        val componentLifecycle = componentContext.lifecycle
        componentLifecycle.subscribe(UpdateBalanceCallbacks(componentLifecycle, updateBalanceUseCase))
    }

    /**
     * A plain pass-through to callbacks. The other overrides do the same, except onWithdrawClick.
     */
    override fun onTokenClick(currency: Token2) {
        callbacks.onTokenClick(currency)
    }

    override fun onAddCashClick() {
        callbacks.onAddCashClick()
    }

    override fun onSwapClick(inToken: Token2, outToken: Token2) {
        callbacks.onSwapClick(inToken, outToken)
    }

    override fun onShowAllActivityClick() {
        callbacks.onShowAllActivityClick()
    }

    override fun onDepositClick(currency: Token2) {
        callbacks.onDepositClick(currency)
    }

    override fun onSettingsClick() {
        callbacks.onSettingsClick()
    }

    override fun onActivityItemClick(item: ActivityItem) {
        callbacks.onActivityItemClick(item)
    }

    override fun onCarouselItemClick(item: CarouselContent) {
        callbacks.onCarouselItemClick(item)
    }

    /** A carousel card's close (the Home screen's onDismissCarouselItem): reported and stored by ItemSelectedLambda. */
    fun onDismissCarouselItem(item: CarouselContent) {
        // Launched in the component scope because ItemSelectedLambda suspends on repository and
        // database writes. If that scope is cancelled, the work stops.
        componentScope().launch { ItemSelectedLambda(this@MainComponent, item) }
    }

    override fun onNotificationsClick() {
        callbacks.onNotificationsClick()
    }

    override fun onCampaignClick(itemId: String) {
        callbacks.onCampaignClick(itemId)
    }

    /**
     * Fills gaps before forwarding. A null currency becomes the currency of the only pocket, or
     * stays null when there are zero or several pockets. asSendInput is kept only if at least one
     * pocket exists. For example, with one pocket holding token T, the call (null, true) forwards
     * (T, true); with no pockets it forwards (null, false).
     */
    override fun onWithdrawClick(
        currency: Token2?,
        asSendInput: Boolean
    ) {
        callbacks.onWithdrawClick(
            currency ?: pockets.singleOrNull()?.currency,
            asSendInput && pockets.isNotEmpty()
        )
    }

    override fun onSendClick(currency: Token2) {
        callbacks.onSendClick(currency)
    }

    override fun onProfileClick() {
        callbacks.onProfileClick()
    }

    override fun onMyQrCodeClick() {
        callbacks.onMyQrCodeClick()
    }

    /** The pocket whose info sheet is open, if any. */
    val pocketSheet = MutableStateFlow<PocketData?>(null)

    /** A pocket tap opens its info sheet. */
    fun showPocketBottomSheet(pocket: PocketData) {
        pocketSheet.value = pocket
    }

    /**
     * Setting the value to null means no sheet is shown. The UI calls this after the user
     * dismisses the sheet.
     */
    fun onPocketBottomSheetDismissed() {
        pocketSheet.value = null
    }
}
