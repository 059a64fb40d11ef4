/*
 * Turns one integer code into one of many behaviours behind a single (Any?) -> Any? function type.
 * invoke casts its argument to the type the chosen case expects, so a caller must pass the
 * matching input or a ClassCastException follows. Most cases take a Koin module and add
 * definitions to it, each built from the root scope qualifier, a class, a definition object and a
 * Singleton or Factory kind. Other cases take w2.a_2, run one SQL statement on campaigns,
 * cash_links or contacts, and close it in a finally block. The rest map routing objects to
 * Booleans or screen names, or switch the Home tab. The only state is the immutable params field,
 * and case 24 builds a second dispatcher with params 25.
 */
package app.attachment

import app.permissions.PermissionChecker
import app.accounts.AccountsModule
import app.activity.ActivityComponent
import app.campaigns.CampaignManager
import app.coroutines2.CampaignRepository
import app.campaigns.CampaignSource
import app.campaigns.CampaignState
import app.campaigns.CampaignsModule
import app.callalin.CallaLin
import app.callalin.CallaLinConverters
import app.callalin.CallaLinModule
import app.callalin.CallaLinRepository
import app.callalin.MnemonicCompressor
import app.callalin.MnemonicDependencies
import app.data.DataModules
import app.data.SessionStore
import app.details.DetailsLoader
import app.discover.DiscoverModule
import app.exchange.ExchangeModule
import app.fees.Address2 as Address
import app.fees.DependencyFactories
import app.fees.FeeDataSource
import app.fees.FeeEstimator
import app.velmerix.ui.HistorySyncer
import app.fees.MessageSigner
import app.fees.NonceManager
import app.fees.PendingTransactionLookup
import app.fees.PendingTransactions
import app.fees.RawTransactionSigner
import app.fees.ServiceDefinition
import app.fees.TransactionCreator
import app.fees.TransactionEncoder
import app.fees.TransactionSender
import app.fonts.FontLoader
import app.funds.FundsModule
import app.history.HistoryModule
import cash.history.HistoryUpdater
import cash.history.TransactionHistoryRepository
import app.home.AuthProvider
import app.home.HistoryConfig
import app.home.HomeComponent
import app.home.HomeDataProvider
import app.home.HomeTab
import app.home.RepositoryDependencies
import app.home.RepositoryHolder
import app.intent.LinkOpener
import app.intent.UrlOpener
import app.licenses.LicenseRepository
import app.lifecycle.ForegroundListener
import app.links.RouteResolver
import app.market.MarketModule
import app.model.Contact
import app.model.ContactLookup
import app.model.ContactsModule
import app.model.ContactsProvider
import app.model.ContactsRepository
import app.model.DefaultCountryCodeProvider
import app.model.NameStruct
import app.permissions.PermissionManager
import ui.registration.PhoneNumberComponent
import app.pockets.PocketsComponent
import app.pockets.WalletComponent
import app.preferences.PreferencesModule
import app.prices.PriceProvider
import app.promo.PromoModule
import app.ramping.RampingModule
import app.receipts.ReceiptLoader
import app.ixvovex.BackHandlerComponent
import app.ixvovex.RegistrationComponent
import app.registration.RegistrationModule
import app.review.ReviewPrompter
import app.send.AmountInputConfig
import app.velmerix.send.ConfirmCallaLin
import app.send.CurrencyPickerConfig
import app.send.HowItWorksConfig
import app.send.SendCallaLinConfig
import app.send.SendModule
import app.services.ServicesModule
import app.modules.SettingsModule
import app.signin.SignInModule
import app.startup.NetListener
import lottie.events.NetProvider
import app.startup.StartupTask
import app.style.StyleModule
import app.swap.MentoSwapRepository
import app.swap.SwapComponent
import app.swap.SwapInteractor
import app.swap.SwapQuoter
import app.swap.SwapRepository
import app.account.sync.DefinitionLambda
import app.sync.SyncTrigger
import app.tokens.TokenAmount
import app.ui.ActivityConfig
import app.ui.AppInitializer
import app.ui.AppLifecycleTracker
import app.velmerix.ui.AppShortcutHelper
import app.ui.AuthTokenConfig
import app.ui.CachedPriceProvider
import app.ui.ComponentHolder
import app.settings3.ConfigHolder
import app.velmerix.ui.ConfigRepository
import app.ui.CoreModule
import app.velmerix.ui.DeepLinkNotificationFactory
import app.ui.DefaultErrorHandler
import app.ui.DefaultLinkHandler
import app.velmerix.ui.DefaultRootComponent
import app.ui.DisabledPhraseConfig
import app.velmerix.ui.ErrorConfig
import app.ui.ErrorHandler
import app.velmerix.ui.FundsConfig
import app.ui.HomeChild
import app.velmerix.ui.ImageLoaderInitializer
import app.ui.LinkHandler
import app.velmerix.ui.LocalNotificationHandler
import app.velmerix.ui.MainState
import app.ui.NestedConfig
import app.velmerix.ui.NotificationCreator
import app.velmerix.ui.OnboardingRoute
import app.velmerix.ui.PnsSyncer
import app.velmerix.ui.QrRoute
import app.ui.QuotaHolder
import app.ui.RampingDetailsConfig
import app.velmerix.ui.RemoteNotificationsComponent
import app.velmerix.ui.ResourceFileLoader
import app.velmerix.ui.RootConfig
import app.ui.RootDefinitions
import app.velmerix.ui.RootNotifier
import app.ui.RootStore
import app.ui.ScreenTracker
import app.velmerix.ui.SendConfig
import app.velmerix.ui.SettingsConfig
import app.velmerix.ui.ShareCallaLin
import app.velmerix.ui.SlotCallbacksHolder
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.SuggestCombinePocketsRoute
import app.velmerix.ui.SupportTicketBuilder
import app.velmerix.ui.TransactionReceipt
import app.ui.UiModule
import app.velmerix.ui.Web3Config
import app.velmerix.ui.WebConfig
import app.ui.WhatsNewConfig
import app.wallet.WalletModule
import app.wallet.WalletSynchronizer
import app.webview.WebviewModule
import app.whatsnew.WhatsNewModule
import constraints.CallaLinSyncClient
import constraints.WorkEnqueuer
import app.work.WorkModule
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * Shared function object: [params] selects a module definition, a database
 * query or a screen-name mapping.
 */
class SetupDispatcher(
    @JvmField val params: Int
) : (Any?) -> Any? {

    /**
     * This constructor always selects case 9, the cash_links query, whose row mapping calls
     * CallaLinConverters directly.
     */
    constructor(converters: CallaLinConverters) : this(9)

    /**
     * Body of case 26. Input must be the module builder org.koin.core.module.Module, otherwise the cast throws
     * ClassCastException.
     */
    private fun defineAppModule(input: Any?): Any {
        // The cast is the only input check. module.a then receives sixteen module objects in one
        // call, before any of this method's own entries are added. WebviewModule.module is also in
        // case 28's list, so running both cases hands it to module.a twice.
        val module = input as org.koin.core.module.Module
        module.a(
            CoreModule.module,
            WebviewModule.module,
            MarketModule.module,
            PromoModule.module,
            DiscoverModule.module,
            FundsModule.module,
            RegistrationModule.module,
            PreferencesModule.module,
            SendModule.module,
            UiModule.module,
            AccountsModule.module,
            WalletModule.module,
            HistoryModule.module,
            CampaignsModule.module,
            WhatsNewModule.module,
            SignInModule.module
        )
        // Every entry below reuses this qualifier and follows one pattern. Yd.b_2 gets the
        // qualifier, the class, a null, a definition object and a kind. ae.c_2 wraps the Singleton
        // kinds and ae.a_2 wraps the Factory kinds. module.b then receives the result, and Yd.d_2
        // usually follows. Across this file no ServiceDefinition, RootDefinitions,
        // DependencyFactories or DefinitionLambda index is used twice; RootDefinitions, for
        // example, runs from 0 to 27 with each second argument once.
        val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
        // Where G5.b_2.W wraps the Yd.d_2 result, it also gets a second class. Here that class is
        // AppInitializer, and three Singleton entries in this method get that same second class.
        val instance = ae.c_2(Yd.b_2(qualifier, ImageLoaderInitializer::class, null, ServiceDefinition(4), Yd.c_2.Singleton, emptyList()))
        module.b(instance)
        G5.b_2.W(Yd.d_2(module, instance), AppInitializer::class)
        // SupportTicketBuilder, ConfigRepository, HomeDataProvider, ReviewPrompter, DetailsLoader
        // and AppShortcutHelper are each a Factory entry followed by Yd.d_2 with no second class.
        val instance2 = ae.a_2(Yd.b_2(qualifier, SupportTicketBuilder::class, null, RootDefinitions(2, 4), Yd.c_2.Factory, emptyList()))
        module.b(instance2)
        Yd.d_2(module, instance2)
        val instance3 = ae.a_2(Yd.b_2(qualifier, ConfigRepository::class, null, RootDefinitions(2, 6), Yd.c_2.Factory, emptyList()))
        module.b(instance3)
        Yd.d_2(module, instance3)
        val instance4 = ae.a_2(Yd.b_2(qualifier, HomeDataProvider::class, null, RootDefinitions(2, 7), Yd.c_2.Factory, emptyList()))
        module.b(instance4)
        Yd.d_2(module, instance4)
        val instance5 = ae.a_2(Yd.b_2(qualifier, ReviewPrompter::class, null, RootDefinitions(2, 8), Yd.c_2.Factory, emptyList()))
        module.b(instance5)
        Yd.d_2(module, instance5)
        val instance6 = ae.a_2(Yd.b_2(qualifier, DetailsLoader::class, null, RootDefinitions(2, 9), Yd.c_2.Factory, emptyList()))
        module.b(instance6)
        Yd.d_2(module, instance6)
        val instance7 = ae.a_2(Yd.b_2(qualifier, AppShortcutHelper::class, null, RootDefinitions(2, 10), Yd.c_2.Factory, emptyList()))
        module.b(instance7)
        Yd.d_2(module, instance7)
        // PnsSyncer and RootNotifier are the two Singleton entries in this method that are passed
        // to G5.b_2.W with StartupTask.
        val instance8 = ae.c_2(Yd.b_2(qualifier, PnsSyncer::class, null, RootDefinitions(2, 14), Yd.c_2.Singleton, emptyList()))
        module.b(instance8)
        G5.b_2.W(Yd.d_2(module, instance8), StartupTask::class)
        val instance9 = ae.c_2(Yd.b_2(qualifier, RootNotifier::class, null, RootDefinitions(2, 15), Yd.c_2.Singleton, emptyList()))
        module.b(instance9)
        G5.b_2.W(Yd.d_2(module, instance9), StartupTask::class)
        val instance10 = ae.a_2(Yd.b_2(qualifier, HomeComponent::class, null, RootDefinitions(2, 11), Yd.c_2.Factory, emptyList()))
        module.b(instance10)
        Yd.d_2(module, instance10)
        val instance11 = ae.c_2(Yd.b_2(qualifier, NotificationCreator::class, null, ServiceDefinition(5), Yd.c_2.Singleton, emptyList()))
        module.b(instance11)
        G5.b_2.W(Yd.d_2(module, instance11), AppInitializer::class)
        val instance12 = ae.c_2(Yd.b_2(qualifier, ResourceFileLoader::class, null, RootDefinitions(2, 16), Yd.c_2.Singleton, emptyList()))
        module.b(instance12)
        G5.b_2.W(Yd.d_2(module, instance12), AppInitializer::class)
        // FontLoader and LicenseRepository are Singleton entries that end at Yd.d_2 with no second
        // class.
        val instance13 = ae.c_2(Yd.b_2(qualifier, FontLoader::class, null, RootDefinitions(2, 17), Yd.c_2.Singleton, emptyList()))
        module.b(instance13)
        Yd.d_2(module, instance13)
        val instance14 = ae.c_2(Yd.b_2(qualifier, LicenseRepository::class, null, RootDefinitions(2, 18), Yd.c_2.Singleton, emptyList()))
        module.b(instance14)
        Yd.d_2(module, instance14)
        // SwapQuoter, SwapInteractor and SwapComponent are plain Factory entries.
        // MentoSwapRepository is the one passed to G5.b_2.W with SwapRepository.
        val instance15 = ae.a_2(Yd.b_2(qualifier, SwapQuoter::class, null, RootDefinitions(2, 12), Yd.c_2.Factory, emptyList()))
        module.b(instance15)
        Yd.d_2(module, instance15)
        val instance16 = ae.a_2(Yd.b_2(qualifier, SwapInteractor::class, null, RootDefinitions(2, 13), Yd.c_2.Factory, emptyList()))
        module.b(instance16)
        Yd.d_2(module, instance16)
        val instance17 = ae.a_2(Yd.b_2(qualifier, SwapComponent::class, null, DependencyFactories(2, 24), Yd.c_2.Factory, emptyList()))
        module.b(instance17)
        Yd.d_2(module, instance17)
        val instance18 = ae.a_2(Yd.b_2(qualifier, MentoSwapRepository::class, null, DependencyFactories(2, 25), Yd.c_2.Factory, emptyList()))
        module.b(instance18)
        G5.b_2.W(Yd.d_2(module, instance18), SwapRepository::class)
        val instance19 = ae.a_2(Yd.b_2(qualifier, RepositoryHolder::class, null, DependencyFactories(2, 26), Yd.c_2.Factory, emptyList()))
        module.b(instance19)
        Yd.d_2(module, instance19)
        val instance20 = ae.a_2(Yd.b_2(qualifier, AuthProvider::class, null, DependencyFactories(2, 27), Yd.c_2.Factory, emptyList()))
        module.b(instance20)
        Yd.d_2(module, instance20)
        val instance21 = ae.a_2(Yd.b_2(qualifier, RepositoryDependencies::class, null, DependencyFactories(2, 28), Yd.c_2.Factory, emptyList()))
        module.b(instance21)
        Yd.d_2(module, instance21)
        // SlotCallbacksHolder is passed to G5.b_2.W with SessionStore, a class imported from the
        // data package.
        val instance22 = ae.a_2(Yd.b_2(qualifier, SlotCallbacksHolder::class, null, DependencyFactories(2, 29), Yd.c_2.Factory, emptyList()))
        module.b(instance22)
        G5.b_2.W(Yd.d_2(module, instance22), SessionStore::class)
        // DeepLinkNotificationFactory, ComponentHolder and ConfigHolder are built from
        // ServiceDefinition objects 6, 7 and 8, and they stop after module.b. No Yd.d_2 call
        // follows them, unlike ServiceDefinition entries 4 and 5 above.
        val instance23 = ae.a_2(Yd.b_2(qualifier, DeepLinkNotificationFactory::class, null, ServiceDefinition(6), Yd.c_2.Factory, emptyList()))
        module.b(instance23)
        // WalletComponent is built from RootDefinitions(2, 0) and passed to G5.b_2.W with
        // PocketsComponent.
        val instance24 = ae.a_2(Yd.b_2(qualifier, WalletComponent::class, null, RootDefinitions(2, 0), Yd.c_2.Factory, emptyList()))
        module.b(instance24)
        G5.b_2.W(Yd.d_2(module, instance24), PocketsComponent::class)
        val instance25 = ae.a_2(Yd.b_2(qualifier, ComponentHolder::class, null, ServiceDefinition(7), Yd.c_2.Factory, emptyList()))
        module.b(instance25)
        val instance26 = ae.a_2(Yd.b_2(qualifier, ReceiptLoader::class, null, RootDefinitions(2, 1), Yd.c_2.Factory, emptyList()))
        module.b(instance26)
        Yd.d_2(module, instance26)
        // RemoteNotificationsComponent gets SettingsModule as its second class. NetListener in
        // case 1 and WalletSynchronizer in case 27 get the same class.
        val instance27 = ae.a_2(Yd.b_2(qualifier, RemoteNotificationsComponent::class, null, RootDefinitions(2, 2), Yd.c_2.Factory, emptyList()))
        module.b(instance27)
        G5.b_2.W(Yd.d_2(module, instance27), SettingsModule::class)
        val instance28 = ae.a_2(Yd.b_2(qualifier, ConfigHolder::class, null, ServiceDefinition(8), Yd.c_2.Factory, emptyList()))
        module.b(instance28)
        val instance29 = ae.a_2(Yd.b_2(qualifier, DefaultRootComponent::class, null, RootDefinitions(2, 3), Yd.c_2.Factory, emptyList()))
        module.b(instance29)
        Yd.d_2(module, instance29)
        val instance30 = ae.a_2(Yd.b_2(qualifier, HistoryConfig::class, null, RootDefinitions(2, 5), Yd.c_2.Factory, emptyList()))
        module.b(instance30)
        Yd.d_2(module, instance30)
        // Returning Unit matches the inline registration cases, so invoke gives the same result
        // type whether the body sits in the when or, as for case 26, in this method.
        return Unit
    }

    /**
     * The instance never changes params, so it runs the same case on every call. The cast at the
     * top of each branch is its first statement, so a wrong input type throws before any side
     * effect. Results are Unit for registrations and statements, and a List for cases 9 and 12.
     * Case 13 gives a LinkedHashMap, cases 17 and 18 a Boolean, and case 23 and the else branch a
     * String or null.
     */
    override fun invoke(input: Any?): Any? {
        return when (params) {
            0 -> {
                // Empty value for the auth header
                val builder = input as Bb.s_2
                // Case 0 casts its input to Bb.s_2 and calls e once with two string literals. It
                // touches nothing else and returns Unit.
                builder.e("x-opera-satoshi-auth", "")
                Unit
            }

            1 -> {
                // Case 1 registers twelve entries. NetProvider, NetListener, PendingTransactions
                // and NonceManager are Singleton kinds, and the other eight are Factory kinds.
                val module = input as org.koin.core.module.Module
                val def = ServiceDefinition(0)
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // NetProvider is the only entry in case 1 that gets module.b but no Yd.d_2 call.
                val instance = ae.c_2(Yd.b_2(qualifier, NetProvider::class, null, def, Yd.c_2.Singleton, emptyList()))
                module.b(instance)
                val instance2 = ae.c_2(Yd.b_2(qualifier, NetListener::class, null, ServiceDefinition(1), Yd.c_2.Singleton, emptyList()))
                module.b(instance2)
                G5.b_2.W(Yd.d_2(module, instance2), SettingsModule::class)
                // TransactionEncoder and MessageSigner take DefinitionLambda objects with indices
                // 28 and 29, the only two in this file. Every other entry uses ServiceDefinition,
                // RootDefinitions or DependencyFactories.
                val instance3 = ae.a_2(Yd.b_2(qualifier, TransactionEncoder::class, null, DefinitionLambda(2, 28), Yd.c_2.Factory, emptyList()))
                module.b(instance3)
                Yd.d_2(module, instance3)
                val def2 = DependencyFactories(2, 6)
                val instance4 = ae.c_2(Yd.b_2(qualifier, PendingTransactions::class, null, def2, Yd.c_2.Singleton, emptyList()))
                module.b(instance4)
                Yd.d_2(module, instance4)
                val instance5 = ae.a_2(Yd.b_2(qualifier, MessageSigner::class, null, DefinitionLambda(2, 29), Yd.c_2.Factory, emptyList()))
                module.b(instance5)
                Yd.d_2(module, instance5)
                val instance6 = ae.a_2(Yd.b_2(qualifier, HistorySyncer::class, null, DependencyFactories(2, 0), Yd.c_2.Factory, emptyList()))
                module.b(instance6)
                Yd.d_2(module, instance6)
                val def3 = DependencyFactories(2, 7)
                val instance7 = ae.c_2(Yd.b_2(qualifier, NonceManager::class, null, def3, Yd.c_2.Singleton, emptyList()))
                module.b(instance7)
                Yd.d_2(module, instance7)
                val instance8 = ae.a_2(Yd.b_2(qualifier, TransactionCreator::class, null, DependencyFactories(2, 1), Yd.c_2.Factory, emptyList()))
                module.b(instance8)
                Yd.d_2(module, instance8)
                val instance9 = ae.a_2(Yd.b_2(qualifier, RawTransactionSigner::class, null, DependencyFactories(2, 2), Yd.c_2.Factory, emptyList()))
                module.b(instance9)
                // RawTransactionSigner is the entry passed to G5.b_2.W with FeeDataSource.
                G5.b_2.W(Yd.d_2(module, instance9), FeeDataSource::class)
                val instance10 = ae.a_2(Yd.b_2(qualifier, FeeEstimator::class, null, DependencyFactories(2, 3), Yd.c_2.Factory, emptyList()))
                module.b(instance10)
                Yd.d_2(module, instance10)
                val instance11 = ae.a_2(Yd.b_2(qualifier, TransactionSender::class, null, DependencyFactories(2, 4), Yd.c_2.Factory, emptyList()))
                module.b(instance11)
                Yd.d_2(module, instance11)
                val instance12 = ae.a_2(Yd.b_2(qualifier, PendingTransactionLookup::class, null, DependencyFactories(2, 5), Yd.c_2.Factory, emptyList()))
                module.b(instance12)
                Yd.d_2(module, instance12)
                Unit
            }

            2 -> {
                val module = input as org.koin.core.module.Module
                // Case 2 only hands WorkModule.module to module.a and adds no entries of its own.
                module.a(WorkModule.module)
                Unit
            }

            3 -> {
                val module = input as org.koin.core.module.Module
                // Case 3 registers two Factory entries. The first is built from
                // ServiceDefinition(2) and ends at module.b with no Yd.d_2 call.
                val def = ServiceDefinition(2)
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val instance = ae.a_2(Yd.b_2(qualifier, E2.K_2::class, null, def, Yd.c_2.Factory, emptyList()))
                module.b(instance)
                val instance2 = ae.a_2(Yd.b_2(qualifier, WorkEnqueuer::class, null, DependencyFactories(2, 8), Yd.c_2.Factory, emptyList()))
                module.b(instance2)
                // WorkEnqueuer passes an array holding CallaLinSyncClient to G5.b_2.Y, unlike the
                // single class other registrations pass to W.
                G5.b_2.Y(Yd.d_2(module, instance2), arrayOf<KClass<*>>(CallaLinSyncClient::class))
                Unit
            }

            4 -> {
                val module = input as org.koin.core.module.Module
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // Case 4 registers RegistrationComponent and BackHandlerComponent as Factory
                // entries, each followed by Yd.d_2 with no second class.
                val instance = ae.a_2(Yd.b_2(qualifier, RegistrationComponent::class, null, DependencyFactories(2, 9), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                Yd.d_2(module, instance)
                val instance2 = ae.a_2(Yd.b_2(qualifier, BackHandlerComponent::class, null, DependencyFactories(2, 10), Yd.c_2.Factory, emptyList()))
                module.b(instance2)
                Yd.d_2(module, instance2)
                Unit
            }

            5 -> {
                // Cases 5, 6, 10 and 14 share one shape. Each prepares a fixed SQL statement with
                // F0, calls s0 once and closes the statement in finally. The close runs even when
                // s0 throws, and the exception still leaves invoke.
                val conn = input as w2.a_2
                // Only rows with a non-null dismissed_at change, and those become NULL. A second
                // run therefore finds nothing to change.
                val stmt = conn.F0("UPDATE campaigns SET dismissed_at = NULL WHERE dismissed_at IS NOT NULL")
                try {
                    stmt.s0()
                } finally {
                    stmt.close()
                }
                Unit
            }

            6 -> {
                val conn = input as w2.a_2
                // With no WHERE clause, every campaigns row is removed; an empty table stays as it
                // was.
                val stmt = conn.F0("DELETE FROM campaigns")
                try {
                    stmt.s0()
                } finally {
                    stmt.close()
                }
                Unit
            }

            7 -> {
                val module = input as org.koin.core.module.Module
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // Case 7 registers CampaignRepository as a Factory passed with CampaignSource, and
                // CampaignManager as a Singleton passed with CampaignState.
                val instance = ae.a_2(Yd.b_2(qualifier, CampaignRepository::class, null, DependencyFactories(2, 11), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                G5.b_2.W(Yd.d_2(module, instance), CampaignSource::class)
                val instance2 = ae.c_2(Yd.b_2(qualifier, CampaignManager::class, null, DependencyFactories(2, 12), Yd.c_2.Singleton, emptyList()))
                module.b(instance2)
                G5.b_2.W(Yd.d_2(module, instance2), CampaignState::class)
                Unit
            }

            8 -> {
                val module = input as org.koin.core.module.Module
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // Case 8 registers PhoneNumberComponent as its only entry, a Factory.
                val instance = ae.a_2(Yd.b_2(qualifier, PhoneNumberComponent::class, null, DependencyFactories(2, 13), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                Yd.d_2(module, instance)
                Unit
            }

            9 -> {
                val conn = input as w2.a_2
                // Rows arrive newest first by the time column. The list keeps that order because
                // each row is appended as s0 steps to it.
                val stmt = conn.F0("SELECT * FROM cash_links ORDER BY time DESC")
                val result = ArrayList<CallaLin>()
                try {
                    // Each column's value from a.a_2.F is fetched by name once here, before the
                    // loop, and reused for every row.
                    val id = a.a_2.F(stmt, "id")
                    val address = a.a_2.F(stmt, "address")
                    val mnemonic = a.a_2.F(stmt, "mnemonic")
                    val link = a.a_2.F(stmt, "link")
                    val time = a.a_2.F(stmt, "time")
                    val status = a.a_2.F(stmt, "status")
                    val account = a.a_2.F(stmt, "account_id")
                    val amount = a.a_2.F(stmt, "amount")
                    val currency = a.a_2.F(stmt, "currency")
                    // The loop runs while s0 returns true, so an empty table yields an empty list,
                    // not null.
                    while (stmt.s0()) {
                        val id2 = stmt.a0(id)
                        // The address text goes through Address.fromHex, where Address is the
                        // import alias for app.fees.Address2. Mnemonic and link are read as plain
                        // strings.
                        val addressValue = Address.fromHex(stmt.r(address))
                        val mnemonic2 = stmt.r(mnemonic)
                        val link2 = stmt.r(link)
                        val time2 = stmt.a0(time)
                        // Status and currency pass through CallaLinConverters.ToStatus and
                        // ToToken, the converter class the secondary constructor takes.
                        val status2 = CallaLinConverters.ToStatus(stmt.r(status))
                        val account2 = stmt.a0(account)
                        // When m0 reports true for the amount column, the text is null and the
                        // check below throws. One row without an amount therefore aborts the whole
                        // query, though the finally block still closes the statement.
                        val amountText = if (stmt.m0(amount)) null else stmt.r(amount)
                        // The text is parsed in base 10: "1500" gives 1500, while "1.5" or "abc"
                        // makes BigInteger throw NumberFormatException.
                        val amountValue = amountText?.let { BigInteger(it, 10) }
                        if (amountValue == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                        }
                        // CallaLin takes the TokenAmount as its fifth argument, after link and
                        // before time, which is not the order the columns are read in.
                        val tokenAmount = TokenAmount(amountValue, CallaLinConverters.ToToken(stmt.r(currency)))
                        result.add(CallaLin(id2, addressValue, mnemonic2, link2, tokenAmount, time2, status2, account2))
                    }
                } finally {
                    stmt.close()
                }
                // The ArrayList<CallaLin> goes back as Any?, so the caller must cast it.
                result
            }

            10 -> {
                val conn = input as w2.a_2
                // Case 10 removes every cash_links row, so a later case 9 query returns an empty
                // list.
                val stmt = conn.F0("DELETE FROM cash_links")
                try {
                    stmt.s0()
                } finally {
                    stmt.close()
                }
                Unit
            }

            11 -> {
                // Case 11 registers CallaLinRepository, MnemonicCompressor and
                // MnemonicDependencies as Factory entries, each followed by Yd.d_2.
                val module = input as org.koin.core.module.Module
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val instance = ae.a_2(Yd.b_2(qualifier, CallaLinRepository::class, null, DependencyFactories(2, 14), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                Yd.d_2(module, instance)
                val instance2 = ae.a_2(Yd.b_2(qualifier, MnemonicCompressor::class, null, DependencyFactories(2, 15), Yd.c_2.Factory, emptyList()))
                module.b(instance2)
                Yd.d_2(module, instance2)
                val factory = ae.a_2(Yd.b_2(qualifier, MnemonicDependencies::class, null, DependencyFactories(2, 16), Yd.c_2.Factory, emptyList()))
                module.b(factory)
                Yd.d_2(module, factory)
                Unit
            }

            12 -> {
                val conn = input as w2.a_2
                // Rows with last_used_at of 0 are skipped, and in SQL a NULL last_used_at fails
                // the != test as well. The remaining rows come most recent first, five at most.
                // Once case 14 sets every value to 0, this returns an empty list.
                val stmt = conn.F0("SELECT * FROM contacts WHERE last_used_at != 0 ORDER BY last_used_at DESC LIMIT 5")
                val result = ArrayList<Contact>()
                try {
                    val id = a.a_2.F(stmt, "id")
                    val name = a.a_2.F(stmt, "name")
                    val avatar = a.a_2.F(stmt, "avatar")
                    val thumbnail = a.a_2.F(stmt, "thumbnail")
                    val phone = a.a_2.F(stmt, "phone")
                    val lastUsedAt = a.a_2.F(stmt, "last_used_at")
                    val nameFirst = a.a_2.F(stmt, "name_first")
                    val nameMiddle = a.a_2.F(stmt, "name_middle")
                    val nameLast = a.a_2.F(stmt, "name_last")
                    while (stmt.s0()) {
                        // id, name, phone and the name parts are read without an m0 check. Only
                        // avatar and thumbnail can become null.
                        val id2 = stmt.r(id)
                        val name2 = stmt.r(name)
                        val avatar2 = if (stmt.m0(avatar)) null else stmt.r(avatar)
                        val thumbnail2 = if (stmt.m0(thumbnail)) null else stmt.r(thumbnail)
                        val phone2 = stmt.r(phone)
                        val lastUsedAt2 = stmt.a0(lastUsedAt)
                        // The three name parts go into NameStruct as first, middle and last. The
                        // struct is the sixth Contact argument, ahead of lastUsedAt2.
                        val r2 = NameStruct(stmt.r(nameFirst), stmt.r(nameMiddle), stmt.r(nameLast))
                        result.add(Contact(id2, name2, avatar2, thumbnail2, phone2, r2, lastUsedAt2))
                    }
                } finally {
                    stmt.close()
                }
                result
            }

            13 -> {
                // Contacts keyed by phone; the first row per phone wins
                val conn = input as w2.a_2
                // There is no ORDER BY, so which row counts as first for a phone depends on the
                // order the database returns.
                val stmt = conn.F0("SELECT * FROM contacts")
                val result = LinkedHashMap<String, Contact>()
                try {
                    // phoneNodeKey and phone are looked up with the same column name. The first
                    // supplies the map key and the second the Contact's phone field.
                    val phoneNodeKey = a.a_2.F(stmt, "phone")
                    val id = a.a_2.F(stmt, "id")
                    val name = a.a_2.F(stmt, "name")
                    val avatar = a.a_2.F(stmt, "avatar")
                    val thumbnail = a.a_2.F(stmt, "thumbnail")
                    val phone = a.a_2.F(stmt, "phone")
                    val lastUsedAt = a.a_2.F(stmt, "last_used_at")
                    val nameFirst = a.a_2.F(stmt, "name_first")
                    val nameMiddle = a.a_2.F(stmt, "name_middle")
                    val nameLast = a.a_2.F(stmt, "name_last")
                    while (stmt.s0()) {
                        val key = stmt.r(phoneNodeKey)
                        // The throw needs m0 true for all nine columns. A row where any single
                        // column fails that check goes on to build a Contact.
                        if (stmt.m0(id) && stmt.m0(name) && stmt.m0(avatar) && stmt.m0(thumbnail) && stmt.m0(phone) && stmt.m0(lastUsedAt)
                            && stmt.m0(nameFirst) && stmt.m0(nameMiddle) && stmt.m0(nameLast)) {
                            throw IllegalStateException("The column(s) of the map value object of type 'Contact' are NULL but the map's value type argument expect it to be NON-NULL")
                        }
                        val id2 = stmt.r(id)
                        val name2 = stmt.r(name)
                        val avatar2 = if (stmt.m0(avatar)) null else stmt.r(avatar)
                        val thumbnail2 = if (stmt.m0(thumbnail)) null else stmt.r(thumbnail)
                        val phone2 = stmt.r(phone)
                        val lastUsedAt2 = stmt.a0(lastUsedAt)
                        val r2 = NameStruct(stmt.r(nameFirst), stmt.r(nameMiddle), stmt.r(nameLast))
                        val contact = Contact(id2, name2, avatar2, thumbnail2, phone2, r2, lastUsedAt2)
                        // Example: rows A and then B both carry phone p1. A is stored, while B is
                        // built and then dropped. The map keeps insertion order, so iteration
                        // follows each phone's first appearance.
                        if (!result.containsKey(key)) {
                            result.put(key, contact)
                        }
                    }
                } finally {
                    stmt.close()
                }
                result
            }

            14 -> {
                val conn = input as w2.a_2
                // With no WHERE clause, every contact's last_used_at becomes 0. Case 12 then
                // returns nothing until new values are written.
                val stmt = conn.F0("UPDATE contacts SET last_used_at = 0")
                try {
                    stmt.s0()
                } finally {
                    stmt.close()
                }
                Unit
            }

            15 -> {
                val module = input as org.koin.core.module.Module
                // Case 15 hands ContactsModule.module to module.a before registering its own two
                // Factory entries.
                module.a(ContactsModule.module)
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val instance = ae.a_2(Yd.b_2(qualifier, DefaultCountryCodeProvider::class, null, DependencyFactories(2, 17), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                Yd.d_2(module, instance)
                val instance2 = ae.a_2(Yd.b_2(qualifier, ContactsRepository::class, null, DependencyFactories(2, 18), Yd.c_2.Factory, emptyList()))
                module.b(instance2)
                Yd.d_2(module, instance2)
                Unit
            }

            16 -> {
                val module = input as org.koin.core.module.Module
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // Case 16 registers ContactsProvider as a Factory passed with ContactLookup.
                val instance = ae.a_2(Yd.b_2(qualifier, ContactsProvider::class, null, DependencyFactories(2, 19), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                G5.b_2.W(Yd.d_2(module, instance), ContactLookup::class)
                Unit
            }

            17 -> {
                val created = input as n3.a_2<*, *>
                val instance = created.b
                // The result is false only when created.b is a HomeChild whose navigation state
                // has Discover as its active tab. Anything else gives true, including a HomeChild
                // on another tab. The state is read at call time, so the same input can give a
                // different answer later.
                !(instance is HomeChild && instance.component.navigation.state.value.activeTab == HomeTab.Discover)
            }

            18 -> {
                val created = input as n3.a_2<*, *>
                val configuration = created.a
                // The result is true when created.a is a WebConfig, a Web3Config or a SplashRoute.
                // Any other configuration, or a null one, gives false.
                configuration is WebConfig || configuration is Web3Config || configuration is SplashRoute
            }

            19 -> {
                // Case 19 casts its input to Q0.j and passes it, with true, to the a method of
                // Q0.s_2.a. It returns Unit.
                val receiver = input as Q0.j
                val delegatedProperties = Q0.u_2.a
                val key = Q0.s_2.a
                val property = Q0.u_2.a[0]
                key.a(receiver, true)
                Unit
            }

            20 -> {
                val it = input as HomeChild
                // Cases 20, 21 and 22 run this same body: whatever tab is active, the HomeChild's
                // component is told to select Home.
                it.component.selectTab(HomeTab.Home)
                Unit
            }

            21 -> {
                val it = input as HomeChild
                it.component.selectTab(HomeTab.Home)
                Unit
            }

            22 -> {
                val it = input as HomeChild
                it.component.selectTab(HomeTab.Home)
                Unit
            }

            23 -> {
                // Screen name of a root configuration, if it has one
                val route = input as RootConfig
                // This when has no else branch, so it compiles only while every RootConfig subtype
                // is listed. A new subtype must get a name here or join the null group. Singleton
                // routes are matched by equality and classes with is.
                when (route) {
                    ActivityConfig -> "activity"
                    AuthTokenConfig -> "auth_token"
                    DisabledPhraseConfig -> "disabled_phrase"
                    is ErrorConfig -> "error_details"
                    is MainState -> "home"
                    QrRoute -> "qr"
                    is RampingDetailsConfig -> "ramping_details"
                    is ShareCallaLin -> "share_cash_link"
                    SplashRoute -> "splash"
                    SuggestCombinePocketsRoute -> "suggest_combine_pockets"
                    is TransactionReceipt -> "transaction_receipt"
                    is WebConfig -> "web"
                    is Web3Config -> "web3"
                    WhatsNewConfig -> "whats_new"
                    is FundsConfig, OnboardingRoute, is SendConfig, is SettingsConfig, is NestedConfig -> null
                }
            }

            24 -> {
                val module = input as org.koin.core.module.Module
                // Case 24 passes a new SetupDispatcher with params 25 to N2.f_2.A0 and hands the
                // result to module.a. The body that dispatcher runs is case 25.
                module.a(N2.f_2.A0(SetupDispatcher(25)))
                val def = ServiceDefinition(3)
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // RootStore is a Singleton from ServiceDefinition(3) and gets module.b with no
                // Yd.d_2 call. RouteResolver and ScreenTracker follow as Factory entries.
                val instance = ae.c_2(Yd.b_2(qualifier, RootStore::class, null, def, Yd.c_2.Singleton, emptyList()))
                module.b(instance)
                val instance2 = ae.a_2(Yd.b_2(qualifier, RouteResolver::class, null, DependencyFactories(2, 20), Yd.c_2.Factory, emptyList()))
                module.b(instance2)
                Yd.d_2(module, instance2)
                val instance3 = ae.a_2(Yd.b_2(qualifier, ScreenTracker::class, null, DependencyFactories(2, 21), Yd.c_2.Factory, emptyList()))
                module.b(instance3)
                Yd.d_2(module, instance3)
                Unit
            }

            25 -> {
                val module = input as org.koin.core.module.Module
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // Case 25 registers PermissionManager, passed with PermissionChecker, and
                // UrlOpener, passed with LinkOpener, both as Factory entries.
                val instance = ae.a_2(Yd.b_2(qualifier, PermissionManager::class, null, DependencyFactories(2, 22), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                G5.b_2.W(Yd.d_2(module, instance), PermissionChecker::class)
                val instance4 = ae.a_2(Yd.b_2(qualifier, UrlOpener::class, null, DependencyFactories(2, 23), Yd.c_2.Factory, emptyList()))
                module.b(instance4)
                G5.b_2.W(Yd.d_2(module, instance4), LinkOpener::class)
                Unit
            }

            // Case 26 is kept in its own method. It includes sixteen modules and then registers
            // thirty entries.
            26 -> defineAppModule(input)

            27 -> {
                val module = input as org.koin.core.module.Module
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // Case 27 registers seven entries. AppLifecycleTracker and WalletSynchronizer are
                // Singleton and the other five are Factory. All but LocalNotificationHandler are
                // passed to G5.b_2.W with a second class.
                val instance = ae.a_2(Yd.b_2(qualifier, QuotaHolder::class, null, RootDefinitions(2, 19), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                G5.b_2.W(Yd.d_2(module, instance), SyncTrigger::class)
                val instance2 = ae.a_2(Yd.b_2(qualifier, DefaultLinkHandler::class, null, RootDefinitions(2, 20), Yd.c_2.Factory, emptyList()))
                module.b(instance2)
                G5.b_2.W(Yd.d_2(module, instance2), LinkHandler::class)
                val instance3 = ae.a_2(Yd.b_2(qualifier, CachedPriceProvider::class, null, RootDefinitions(2, 21), Yd.c_2.Factory, emptyList()))
                module.b(instance3)
                G5.b_2.W(Yd.d_2(module, instance3), PriceProvider::class)
                val instance4 = ae.c_2(Yd.b_2(qualifier, AppLifecycleTracker::class, null, ServiceDefinition(9), Yd.c_2.Singleton, emptyList()))
                module.b(instance4)
                G5.b_2.W(Yd.d_2(module, instance4), ForegroundListener::class)
                val instance5 = ae.c_2(Yd.b_2(qualifier, WalletSynchronizer::class, null, RootDefinitions(2, 24), Yd.c_2.Singleton, emptyList()))
                module.b(instance5)
                G5.b_2.W(Yd.d_2(module, instance5), SettingsModule::class)
                val instance6 = ae.a_2(Yd.b_2(qualifier, DefaultErrorHandler::class, null, RootDefinitions(2, 22), Yd.c_2.Factory, emptyList()))
                module.b(instance6)
                G5.b_2.W(Yd.d_2(module, instance6), ErrorHandler::class)
                val instance7 = ae.a_2(Yd.b_2(qualifier, LocalNotificationHandler::class, null, RootDefinitions(2, 23), Yd.c_2.Factory, emptyList()))
                module.b(instance7)
                Yd.d_2(module, instance7)
                Unit
            }

            28 -> {
                val module = input as org.koin.core.module.Module
                // Seven modules go to module.a in one call, WebviewModule.module among them, which
                // case 26 also includes.
                module.a(DataModules.module, CallaLinModule.module, WebviewModule.module, ExchangeModule.module, StyleModule.module, RampingModule.module, ServicesModule.module)
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val instance = ae.a_2(Yd.b_2(qualifier, ActivityComponent::class, null, RootDefinitions(2, 25), Yd.c_2.Factory, emptyList()))
                module.b(instance)
                Yd.d_2(module, instance)
                // HistoryUpdater is a Singleton passed with AppInitializer, like three Singleton
                // entries in case 26. TransactionHistoryRepository is a Singleton with no second
                // class.
                val instance2 = ae.c_2(Yd.b_2(qualifier, HistoryUpdater::class, null, RootDefinitions(2, 26), Yd.c_2.Singleton, emptyList()))
                module.b(instance2)
                G5.b_2.W(Yd.d_2(module, instance2), AppInitializer::class)
                val instance3 = ae.c_2(Yd.b_2(qualifier, TransactionHistoryRepository::class, null, RootDefinitions(2, 27), Yd.c_2.Singleton, emptyList()))
                module.b(instance3)
                Yd.d_2(module, instance3)
                Unit
            }

            else -> {
                // Screen name of a send-cash-link configuration
                val it = input as SendCallaLinConfig
                // Any params outside 0 to 28, negative values included, ends up here, so input
                // must be a SendCallaLinConfig or the cast above throws. The when has no else, so
                // a new SendCallaLinConfig subtype must be named here before the code compiles.
                // "amount_input" lacks the "send_cash_link_" prefix the other three names share.
                when (it) {
                    is HowItWorksConfig -> "send_cash_link_how"
                    is ConfirmCallaLin -> "send_cash_link_confirm"
                    is AmountInputConfig -> "amount_input"
                    is CurrencyPickerConfig -> "send_cash_link_currency_picker"
                }
            }
        }
    }

}
