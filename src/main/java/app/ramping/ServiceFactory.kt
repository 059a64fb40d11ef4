/*
 * Builds one object per call for Koin: each ServiceFactory instance keeps a fixed id, and when
 * Koin invokes it with a scope and parameters, the id picks one branch that pulls every
 * constructor dependency from that scope with get and returns the new object. The branches cover
 * ramping and history data, discover, withdraw, deposit, cash-in and cashback, swap and payment
 * screens. Several branches ask the scope for types that other branches here construct, so those
 * definitions must be registered before these lookups run.
 */
package app.ramping

import app.account.sync.AccountProvider
import app.activity2.HistoryRepository
import app.analytics.EventReporter
import app.appdata.AppDataRepository
import app.attachment.AttachmentService
import app.cache.FeatureInterestStore
import app.cashback.ActionCallback
import app.cashback.ActionCallback2
import app.cashback.AddCashArgs
import app.cashback.AddCashCallbacks
import app.cashback.AddCashComponent
import app.cashback.AddCashComponent2
import app.cashback.AddCashOfferSelectionComponent
import cashback.Args
import app.cashback.Args2
import cashback.Callbacks
import app.cashback.CashInRepository
import app.cashback.CashbackComponent
import app.cashback.PaymentArgs
import app.cashback.PaymentComponent
import app.cashback.PaymentMethodSelectionComponent
import app.cashback.Runnable2
import app.cashback.TextCallback
import app.datetime.ChainRegistry
import concurrency.ApplicationScope
import app.inject.AppConfiguration
import app.coroutines.DispatcherProvider
import currency.MoneyFormatter
import app.currency.CurrencyInfoProvider
import app.discover.DiscoverComponent
import discover.DiscoveryServicesProvider
import app.discover.EventReporterHolder
import currency.exchange.ExchangeRateDao
import app.fees.TransactionCreator
import app.fees.TransactionSender
import funds.BinanceAppChecker
import funds.ConfirmationListener
import funds.DepositComponent
import funds.EventListener
import funds.FiatAmountFormatter
import funds.FundsArgs
import funds.FundsComponent
import funds.FundsFlowFactory
import funds.NavigationArgs
import funds.OfferComponent
import funds.Toggleable
import funds.WalletTermsRequester
import intent.IntentHandler
import app.locale2.GetCountryCodesUseCase
import app.bridge.ScreenLogger
import navigation.ScreenContext
import lottie.events.NetProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.velmerix.send.ConfirmPaymentUseCase
import payment.EstimateTransactionUseCase
import app.ramping2.RampingArgs
import app.ramping2.RampingCallbacks
import app.ramping2.RampingComponent
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.ui.screen.ConfirmPaymentComponent
import app.ui.screen.ExchangeArgs
import app.ui.screen.PocketsComponent
import app.ui.screen.SendArgs
import app.ui.screen.SendCallbacks
import app.ui.screen.SwapCallbacks
import app.ui.screen.SwapComponent
import app.ui.screen.WithdrawDetailsArgs
import screen.WithdrawDetailsCallbacks
import screen.WithdrawNavigation
import screen.WithdrawScreenComponent
import app.settings.UserPreferencesRepository
import app.store.TokenDao
import app.wallet.MnemonicValidator
import app.webview.WebViewDebugSettings
import withdraw.AmountArgs
import withdraw.AmountCallbacks
import withdraw.AmountEntryComponent
import withdraw.OfframpComponent
import withdraw.PaymentMethodArgs
import withdraw.WithdrawAmountComponent
import withdraw.WithdrawArgs
import withdraw.WithdrawCallbacks
import withdraw.WithdrawComponent
import withdraw.WithdrawComponent2
import withdraw.WithdrawConfirmArgs
import withdraw.WithdrawConfirmCallbacks
import withdraw.WithdrawConfirmComponent
import withdraw.WithdrawConfirmData
import withdraw.WithdrawConfirmPresenter
import withdraw.WithdrawHistoryRepository
import withdraw.WithdrawRepository
import withdraw.WithdrawSpec
import kotlin.jvm.internal.Lambda

// Koin factory definitions; [id] selects which instance is built.
class ServiceFactory(arity: Int, @JvmField val id: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
    /**
     * Returns Any, so the caller casts the result to the type registered for this id. Every branch
     * resolves its dependencies from the scope through get, and none of them read the
     * ParametersHolder.
     */
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        // Inside with, each unqualified get<T>() call resolves against this scope, and the value
        // of the when expression becomes the return value of invoke.
        return with(`$this$factory`) {
            // Arguments are resolved left to right, so the first get that finds no definition
            // throws and the constructor for that branch never runs.
            when (id) {
                // The HistoryServiceProvider built here is one way to satisfy the
                // HistoryServiceProvider lookups in branches 1 and 2.
                0 -> HistoryServiceProvider(get<EnvironmentClients>())
                // For this branch, the object returned depends only on the literal passed below,
                // not on anything the scope resolves.
                1 -> {
                    // Both dependencies are resolved, but the repository is created without them
                    get<HistoryServiceProvider>()
                    // These lookups still run, so a missing HistoryServiceProvider or RampingDao
                    // definition throws before the repository is created.
                    get<RampingDao>()
                    // The integer literal 0 is the only constructor argument.
                    RampingHistoryRepository(0)
                }
                // Passes the same HistoryServiceProvider and RampingDao types that branch 1 looks
                // up, together with the AccountProvider, into the repository constructor.
                2 -> RampingRepository(get<AccountProvider>(), get<HistoryServiceProvider>(), get<RampingDao>())
                3 -> DiscoverComponent(get<ScreenContext>(), get<DiscoveryServicesProvider>(), get<AppConfiguration>(), get<EventReporter>(), get<GetCountryCodesUseCase>(), get<WebViewDebugSettings>())
                4 -> EventReporterHolder(get<EventReporter>())
                // Needs FiatAmountFormatter from the scope, for example one backed by branch 15,
                // along with the withdraw repository and country-code lookup.
                5 -> WithdrawAmountComponent(get<ScreenContext>(), get<AmountArgs>(), get<AmountCallbacks>(), get<WithdrawRepository>(), get<MoneyFormatter>(), get<GetCountryCodesUseCase>(), get<UserPreferencesRepository>(), get<FiatAmountFormatter>(), get<EventReporter>(), get<AccountProvider>())
                6 -> WithdrawConfirmPresenter(get<ScreenContext>(), get<WithdrawConfirmData>(), get<WithdrawConfirmCallbacks>(), get<WithdrawRepository>(), get<GetCountryCodesUseCase>(), get<UserPreferencesRepository>(), get<EventReporter>(), get<AccountProvider>(), get<DispatcherProvider>())
                // FundsFlowFactory is also resolved by branches 16 and 20, and branch 11 is one
                // source for it.
                7 -> WithdrawComponent(get<ScreenContext>(), get<WithdrawRouter>(), get<FundsFlowFactory>())
                8 -> DepositComponent(get<ScreenContext>(), get<AccountProvider>(), get<EventListener>())
                // Branches 9 and 10 take the same four dependency types in the same order, so a
                // missing definition for any of them breaks both.
                9 -> CashInRepository(get<EnvironmentClients>(), get<NetProvider>(), get<ClientInfoFactory>(), get<BinanceAppChecker>())
                10 -> WithdrawHistoryRepository(get<EnvironmentClients>(), get<NetProvider>(), get<ClientInfoFactory>(), get<BinanceAppChecker>())
                // CashInRepository built by branch 9 and FundsFlowFactory built here are both
                // needed by later screen branches.
                11 -> FundsFlowFactory(get<TokenDao>(), get<MoneyFormatter>(), get<UserPreferencesRepository>())
                12 -> OfferComponent(get<ScreenContext>(), get<ConfirmationListener>(), get<AppDataRepository>(), get<ApplicationScope>())
                13 -> WithdrawComponent2(get<ScreenContext>(), get<UserPreferencesRepository>(), get<CurrencyInfoProvider>(), get<WithdrawCallbacks>())
                14 -> AddCashComponent(get<ScreenContext>(), get<UserPreferencesRepository>(), get<CurrencyInfoProvider>(), get<AddCashCallbacks>())
                // Wraps only a MoneyFormatter. Branches 5, 19, 22 and 24 each request a
                // FiatAmountFormatter, so this is a shared building block.
                15 -> FiatAmountFormatter(get<MoneyFormatter>())
                16 -> PocketsComponent(get<ScreenContext>(), get<FundsFlowFactory>(), get<ExchangeArgs>(), get<SwapCallbacks>())
                17 -> SwapComponent(get<ScreenContext>(), get<WithdrawDetailsArgs>(), get<WithdrawDetailsCallbacks>(), get<TokenDao>(), get<MoneyFormatter>())
                // This branch has the most dependencies, thirteen lookups, so it is the one most
                // likely to fail when any single definition is missing.
                18 -> ConfirmPaymentComponent(get<ScreenContext>(), get<SendArgs>(), get<SendCallbacks>(), get<MoneyFormatter>(), get<EstimateTransactionUseCase>(), get<ConfirmPaymentUseCase>(), get<EventReporter>(), get<AccountProvider>(), get<HistoryRepository>(), get<AttachmentService>(), get<UserPreferencesRepository>(), get<ExchangeRateDao>(), get<TokenDao>())
                19 -> OfframpComponent(get<ScreenContext>(), get<WithdrawSpec>(), get<WithdrawArgs>(), get<TokenDao>(), get<MoneyFormatter>(), get<WithdrawRepository>(), get<GetCountryCodesUseCase>(), get<AccountProvider>(), get<UserPreferencesRepository>(), get<DispatcherProvider>(), get<FiatAmountFormatter>(), get<EventReporter>())
                20 -> WithdrawScreenComponent(get<ScreenContext>(), get<WithdrawNavigation>(), get<FundsFlowFactory>())
                21 -> AddCashComponent2(get<ScreenContext>(), get<FeatureInterestStore>(), get<Runnable2>())
                // Branches 22 through 25 all resolve CashInRepository, and with branch 9 as its
                // source they share the data source that branch builds.
                22 -> CashbackComponent(get<ScreenContext>(), get<CashInRepository>(), get<MoneyFormatter>(), get<AccountProvider>(), get<GetCountryCodesUseCase>(), get<FiatAmountFormatter>(), get<UserPreferencesRepository>(), get<EventReporter>(), get<ActionCallback2>(), get<Args>())
                23 -> PaymentMethodSelectionComponent(get<ScreenContext>(), get<Args2>(), get<AccountProvider>(), get<CashInRepository>(), get<GetCountryCodesUseCase>(), get<UserPreferencesRepository>(), get<EventReporter>(), get<DispatcherProvider>(), get<TextCallback>())
                // Callbacks and Args come from the cashback package imports, not from the
                // app.cashback ones, so they are distinct from Args2 and ActionCallback2.
                24 -> AddCashOfferSelectionComponent(get<ScreenContext>(), get<CashInRepository>(), get<MoneyFormatter>(), get<AccountProvider>(), get<GetCountryCodesUseCase>(), get<FiatAmountFormatter>(), get<UserPreferencesRepository>(), get<EventReporter>(), get<DispatcherProvider>(), get<Callbacks>(), get<AddCashArgs>())
                25 -> PaymentComponent(get<ScreenContext>(), get<MoneyFormatter>(), get<GetCountryCodesUseCase>(), get<UserPreferencesRepository>(), get<CashInRepository>(), get<EventReporter>(), get<PaymentArgs>(), get<ActionCallback>())
                26 -> FundsComponent(get<ScreenContext>(), get<FundsArgs>(), get<Toggleable>(), get<AppDataRepository>(), get<IntentHandler>(), get<AccountProvider>(), get<NetProvider>(), get<TransactionCreator>(), get<ScreenLogger>())
                // Depends on RampingRepository, which branch 2 can supply, and on RampingDao, the
                // same type branches 1 and 2 request.
                27 -> RampingComponent(get<ScreenContext>(), get<RampingArgs>(), get<RampingCallbacks>(), get<RampingRepository>(), get<RampingDao>(), get<ChainRegistry>())
                // Mixes withdraw and funds types: PaymentMethodArgs from withdraw and
                // NavigationArgs from funds are both resolved.
                28 -> AmountEntryComponent(get<ScreenContext>(), get<PaymentMethodArgs>(), get<NavigationArgs>(), get<MoneyFormatter>(), get<GetCountryCodesUseCase>(), get<EventReporter>(), get<TokenDao>(), get<UserPreferencesRepository>(), get<WithdrawRepository>())
                else -> WithdrawConfirmComponent(get<ScreenContext>(), get<WithdrawConfirmArgs>(), get<WalletTermsRequester>(), get<AccountProvider>(), get<MnemonicValidator>(), get<MoneyFormatter>(), get<TransactionSender>())
            }
        }
    }
}
