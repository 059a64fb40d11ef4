/*
 * Builds one object per call, chosen by the index given at construction: each branch of invoke
 * asks the `$this$factory` receiver for every constructor argument by its class, always with two
 * null arguments, casts the result and passes it on in order. The second parameter `it` is never
 * read. Several branches consume types that other branches produce. TransactionSender uses the
 * encoder from index 0 and the nonce manager from index 7, PendingTransactionLookup uses index 6,
 * MnemonicDependencies uses index 15, and ContactsProvider uses index 18. Any index outside 0 to
 * 28 falls through to a SupportTicketBuilder.
 */
package app.fees

import ge.a
import android.content.Context
import app.account.sync.AccountProvider
import app.account.sync.UpdateRegistrationStatusUseCase
import app.appdata.AppDataRepository
import app.callalin.CallaLinConverters
import app.callalin.CallaLinRepository
import app.callalin.MnemonicCompressor
import app.callalin.MnemonicDependencies
import app.velmerix.ui.BackNavigatorHolder
import app.velmerix.ui.ComponentConfig
import app.velmerix.ui.SlotCallbacks
import app.velmerix.ui.SlotCallbacksHolder
import app.velmerix.ui.SupportTicketBuilder
import app.compose.buttons.ErrorArgs
import app.compose.buttons.ErrorComponent
import app.coroutines.DispatcherProvider
import app.coroutines2.Account2
import app.coroutines2.CampaignDao
import app.coroutines2.CampaignRepository
import app.coroutines2.CampaignRepository2
import app.coroutines2.CampaignRepositoryImpl
import app.datetime.ChainRegistry
import app.home.HomeDataProvider
import app.home.RepositoryDependencies
import app.home.RepositoryHolder
import app.intent.UrlOpener
import app.locale2.GetCountryCodesUseCase
import app.model.Callback
import app.model.ContactsDao
import app.model.ContactsProvider
import app.model.ContactsRepository
import app.model.DefaultCountryCodeProvider
import app.model.Erc20Config
import app.promo.PromotionDataProvider
import app.ixvovex.BackHandlerComponent
import app.ixvovex.RegistrationComponent
import currency.exchange.ExchangeRateDao
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.rpc.subscription.RemoteNode
import app.store.TokenDao
import app.store.TokenManager
import app.swap.MentoSwapRepository
import app.swap.SwapArgs
import app.swap.SwapCallbacks
import app.swap.SwapComponent
import app.swap.SwapInteractor
import app.swap.SwapQuoter
import androidx.work.WorkManager as Transaction
import app.wallet.MnemonicCodec
import app.wallet.MnemonicGenerator
import app.wallet.MessageSigner as WalletDispatcherProvider
import app.walletmanager.WalletManager
import constraints.WorkEnqueuer
import currency.MoneyFormatter
import devmode.phone.CountryPickerDependencies
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import lottie.events.NetProvider
import ui.registration.PhoneCallbacks
import ui.registration.PhoneNumberComponent

/**
 * Koin definitions of this module; [index] selects the instance that [invoke] builds.
 */
class DependencyFactories(arity: Int, @JvmField val index: Int) : Lambda<Any>(arity), Function2<ge.a_2, de.a_2, Any> {
    /**
     * The result type is Any, so the caller must cast it to the expected type. Every matched
     * branch returns from inside the when, so the code after it runs only when nothing matched.
     * For example, index 7 returns a fresh NonceManager with no lookups at all, while index 29 or
     * -1 returns a SupportTicketBuilder.
     */
    override fun invoke(`$this$factory`: ge.a_2, it: de.a_2): Any {
        when (index) {
            // The encoder built here needs only a FeeDataSource; index 4 asks for a
            // TransactionEncoder and so depends on this branch.
            0 -> return TransactionEncoder(`$this$factory`.a(null, null, FeeDataSource::class) as FeeDataSource)
            // TransactionCreator takes a GasEstimator, which index 3 builds, so these two
            // definitions need to stay registered together.
            1 -> return TransactionCreator(
                `$this$factory`.a(null, null, GasEstimator::class) as GasEstimator,
                `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            // WalletDispatcherProvider is an import alias of app.wallet.MessageSigner, so this
            // lookup and cast use MessageSigner's class.
            2 -> return RawTransactionSigner(
                `$this$factory`.a(null, null, WalletDispatcherProvider::class) as WalletDispatcherProvider
            )
            3 -> {
                // The node is resolved before the dispatchers.
                val node = `$this$factory`.a(null, null, RemoteNode::class) as RemoteNode
                // The constructor takes the dispatcher provider first and the node second, which
                // is the reverse of the order in which they are obtained.
                return GasEstimator(
                    `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider,
                    node
                )
            }
            // Arguments are evaluated left to right, so node, dispatchers, encoder (index 0) and
            // nonce manager (index 7) are obtained in that order; a failing lookup or cast stops
            // before later ones run.
            4 -> return TransactionSender(
                `$this$factory`.a(null, null, RemoteNode::class) as RemoteNode,
                `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider,
                `$this$factory`.a(null, null, TransactionEncoder::class) as TransactionEncoder,
                `$this$factory`.a(null, null, NonceManager::class) as NonceManager
            )
            // Wraps the PendingTransactions instance that index 6 constructs.
            5 -> return PendingTransactionLookup(
                `$this$factory`.a(null, null, PendingTransactions::class) as PendingTransactions
            )
            // Needs a CoroutineScope and a Json instance besides the node and dispatchers, so both
            // must be obtainable by class.
            6 -> return PendingTransactions(
                `$this$factory`.a(null, null, CoroutineScope::class) as CoroutineScope,
                `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider,
                `$this$factory`.a(null, null, RemoteNode::class) as RemoteNode,
                `$this$factory`.a(null, null, Json::class) as Json
            )
            // Takes no arguments, so each invocation with this index creates a new NonceManager
            // without touching the receiver.
            7 -> return NonceManager()
            // Transaction is an import alias of androidx.work.WorkManager, so the lookup key here
            // is WorkManager's class.
            8 -> return WorkEnqueuer(
                `$this$factory`.a(null, null, Transaction::class) as Transaction
            )
            // Like indexes 10, 13, 20 and 24, the first argument is an n3.d_2 obtained by class.
            9 -> return RegistrationComponent(
                `$this$factory`.a(null, null, n3.d_2::class) as n3.d_2,
                `$this$factory`.a(null, null, BackNavigatorHolder::class) as BackNavigatorHolder,
                `$this$factory`.a(null, null, AccountProvider::class) as AccountProvider,
                `$this$factory`.a(null, null, ChainRegistry::class) as ChainRegistry,
                `$this$factory`.a(null, null, UpdateRegistrationStatusUseCase::class) as UpdateRegistrationStatusUseCase
            )
            // The lookups use the erased Function0 and Function1 classes, so the Unit and Any?
            // type arguments in these casts are not checked at runtime; only the function arity
            // is.
            10 -> return BackHandlerComponent(
                `$this$factory`.a(null, null, n3.d_2::class) as n3.d_2,
                `$this$factory`.a(null, null, Function0::class) as Function0<Unit>,
                `$this$factory`.a(null, null, Function1::class) as Function1<Any?, Unit>
            )
            // CampaignRepository and CampaignRepositoryImpl (index 12) are separate types with
            // unrelated arguments; this one takes the environment clients, client info factory and
            // dispatcher provider.
            11 -> return CampaignRepository(
                `$this$factory`.a(null, null, EnvironmentClients::class) as EnvironmentClients,
                `$this$factory`.a(null, null, ClientInfoFactory::class) as ClientInfoFactory,
                `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            // Needs Account2, which index 28 also asks for.
            12 -> return CampaignRepositoryImpl(
                `$this$factory`.a(null, null, Account2::class) as Account2,
                `$this$factory`.a(null, null, CampaignDao::class) as CampaignDao
            )
            // The last argument is obtained by String::class with the same two null arguments as
            // every other lookup, so it is distinguished from other strings only by what the
            // receiver returns for that class.
            13 -> return PhoneNumberComponent(
                `$this$factory`.a(null, null, n3.d_2::class) as n3.d_2,
                `$this$factory`.a(null, null, PhoneCallbacks::class) as PhoneCallbacks,
                `$this$factory`.a(null, null, CountryPickerDependencies::class) as CountryPickerDependencies,
                `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider,
                `$this$factory`.a(null, null, String::class) as String
            )
            // Depends solely on CallaLinConverters.
            14 -> return CallaLinRepository(
                `$this$factory`.a(null, null, CallaLinConverters::class) as CallaLinConverters
            )
            // The compressor built here is what index 16 asks for.
            15 -> return MnemonicCompressor(
                `$this$factory`.a(null, null, MnemonicCodec::class) as MnemonicCodec,
                `$this$factory`.a(null, null, MnemonicGenerator::class) as MnemonicGenerator
            )
            // Consumes the MnemonicCompressor of index 15 plus the dispatcher provider.
            16 -> return MnemonicDependencies(
                `$this$factory`.a(null, null, MnemonicCompressor::class) as MnemonicCompressor,
                `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            // Built from an Erc20Config and a ContactsDao.
            17 -> return ContactsRepository(
                `$this$factory`.a(null, null, Erc20Config::class) as Erc20Config,
                `$this$factory`.a(null, null, ContactsDao::class) as ContactsDao
            )
            // The provider built here is the third argument of ContactsProvider at index 19.
            18 -> return DefaultCountryCodeProvider(
                `$this$factory`.a(null, null, Callback::class) as Callback,
                `$this$factory`.a(null, null, GetCountryCodesUseCase::class) as GetCountryCodesUseCase
            )
            // Uses the Context together with the DefaultCountryCodeProvider from index 18.
            19 -> return ContactsProvider(
                `$this$factory`.a(null, null, Context::class) as Context,
                `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider,
                `$this$factory`.a(null, null, DefaultCountryCodeProvider::class) as DefaultCountryCodeProvider
            )
            // Takes n3.d_2, the ErrorArgs and a ComponentConfig, in that order.
            20 -> return ErrorComponent(
                `$this$factory`.a(null, null, n3.d_2::class) as n3.d_2,
                `$this$factory`.a(null, null, ErrorArgs::class) as ErrorArgs,
                `$this$factory`.a(null, null, ComponentConfig::class) as ComponentConfig
            )
            // Wraps the SlotCallbacks obtained by class.
            21 -> return SlotCallbacksHolder(
                `$this$factory`.a(null, null, SlotCallbacks::class) as SlotCallbacks
            )
            // Indexes 22 and 23 both need only a Context.
            22 -> return WalletManager(
                `$this$factory`.a(null, null, Context::class) as Context
            )
            23 -> return UrlOpener(
                `$this$factory`.a(null, null, Context::class) as Context
            )
            // With nine arguments this is the largest branch; each is obtained and cast in listed
            // order, and a wrong type at any step throws ClassCastException before SwapComponent
            // is created.
            24 -> return SwapComponent(
                `$this$factory`.a(null, null, n3.d_2::class) as n3.d_2,
                `$this$factory`.a(null, null, SwapArgs::class) as SwapArgs,
                `$this$factory`.a(null, null, SwapCallbacks::class) as SwapCallbacks,
                `$this$factory`.a(null, null, TokenDao::class) as TokenDao,
                `$this$factory`.a(null, null, MoneyFormatter::class) as MoneyFormatter,
                `$this$factory`.a(null, null, TokenManager::class) as TokenManager,
                `$this$factory`.a(null, null, CoroutineScope::class) as CoroutineScope,
                `$this$factory`.a(null, null, SwapQuoter::class) as SwapQuoter,
                `$this$factory`.a(null, null, SwapInteractor::class) as SwapInteractor
            )
            // Uses EnvironmentClients like index 11, plus a NetProvider and the dispatcher
            // provider.
            25 -> return MentoSwapRepository(
                `$this$factory`.a(null, null, EnvironmentClients::class) as EnvironmentClients,
                `$this$factory`.a(null, null, NetProvider::class) as NetProvider,
                `$this$factory`.a(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            // Indexes 26 and 27 both take a CampaignRepository2.
            26 -> return RepositoryHolder(
                `$this$factory`.a(null, null, CampaignRepository2::class) as CampaignRepository2
            )
            // Shares GetCountryCodesUseCase with indexes 18 and 28 and TokenDao with index 24.
            27 -> return RepositoryDependencies(
                `$this$factory`.a(null, null, GetCountryCodesUseCase::class) as GetCountryCodesUseCase,
                `$this$factory`.a(null, null, TokenDao::class) as TokenDao,
                `$this$factory`.a(null, null, ExchangeRateDao::class) as ExchangeRateDao,
                `$this$factory`.a(null, null, CampaignRepository2::class) as CampaignRepository2
            )
            // Combines app data, country codes, Account2 and promotion data.
            28 -> return HomeDataProvider(
                `$this$factory`.a(null, null, AppDataRepository::class) as AppDataRepository,
                `$this$factory`.a(null, null, GetCountryCodesUseCase::class) as GetCountryCodesUseCase,
                `$this$factory`.a(null, null, Account2::class) as Account2,
                `$this$factory`.a(null, null, PromotionDataProvider::class) as PromotionDataProvider
            )
        }
        // Reached for every index from which no branch returned.
        return SupportTicketBuilder(
            `$this$factory`.a(null, null, AccountProvider::class) as AccountProvider
        )
    }
}
