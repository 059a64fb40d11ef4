/*
 * Generates a real wallet, stores its encrypted mnemonic as the only account, and runs
 * SwapInteractor against a local node on the main chain id. Fee estimation, signing, sending,
 * pending tracking and balances are wired by hand. The first test checks that a swap on
 * Network.TEST fails before anything is sent, and that on Network.MAIN the approval and then the
 * router call are sent and a USDC balance appears. The second test asks a local gateway for a
 * two-hop route through MentoSwapRepository over Ktor. Setup runs in field initializers and init
 * in declaration order, and stop() tears down the scope, database and node.
 */
package app.swap

import androidx.room.Room
import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import app.fees.Fee
import app.fees.GasEstimator
import app.fees.Network
import app.fees.NonceManager
import app.fees.PendingTransactionLookup
import app.fees.PendingTransactions
import app.fees.RawTransactionSigner
import app.fees.TransactionCreator
import app.fees.TransactionEncoder
import app.fees.TransactionSender
import app.rpc.subscription.Router
import app.store.BalanceFetcher
import app.store.TokenManager
import app.wallet.AddressDeriver
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import app.wallet.InMemoryEncryptor
import app.wallet.MessageSigner
import app.wallet.MnemonicGenerator
import app.wallet.MnemonicValidator
import app.wallet.WalletDependencies
import app.wallet.WalletEncryptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Token2
import currency.Token3
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import lottie.events.NetProvider
import node.LocalNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import subscription.SubscriptionService
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.HttpClient
import gateway.GatewayStandIn
import app.rpc.KtorGrpcClient
import app.rpc.EnvironmentClients

/** The confirmed swap approves the router and sends it the signed swap call, on the main network only; the balances move. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SwapJobTest {
    /**
     * Started per test instance; its url feeds the remote config entry in interactor.
     */
    private val node = LocalNode(Network.MAIN.chainId).start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val dispatchers = DefaultDispatchers()
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl
    /**
     * The same encryptor encrypts the mnemonic in init and backs the DecryptMnemonicUseCase built
     * in interactor.
     */
    private val encryptor = WalletEncryptor(InMemoryEncryptor())
    /**
     * A fresh wallet per test instance; its mnemonic and address become the stored account.
     */
    private val wallet = runBlocking { GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), AddressDeriver(), dispatchers))() }
    /**
     * Created before init inserts the account, so init waits on its state.
     */
    private val accounts = AccountProvider(scope, database.accountDao.value)

    init {
        runBlocking {
            // getOrThrow rethrows an encryption failure, and !! fails on a null result.
            val secret = EncryptMnemonicUseCase(encryptor, dispatchers).encrypt(wallet.mnemonic).getOrThrow()!!
            database.accountDao.value.insert(Account2(
                secret = ByteValue(secret), address = wallet.address, phoneNumber = "+15555550100",
                registration = RegistrationState(IdleStatus, 1L), backupAccount = BackupAccount.EMPTY,
            ))
            // Blocks until the provider has picked up the inserted account, at most 10 s, so every
            // test starts with an account present.
            withTimeout(10_000) { accounts.accountState.filterNotNull().first() }
        }
    }

    @After
    fun stop() {
        scope.cancel()
        database.close()
        node.stop()
    }

    /** The interactor on [network], reaching the local node through the rpc_node_configuration remote config. */
    private fun interactor(network: Network): Pair<SwapInteractor, PendingTransactions> {
        // network fixes the network that every part built below sees.
        val netProvider = NetProvider(flowOf(network))
        val configs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json).apply {
            @Suppress("UNCHECKED_CAST")
            val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
            entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
        }
        val remote = SubscriptionService(configs, netProvider)
        // ignoreUnknownKeys lets node replies carry fields that the parsed types lack.
        val pending = PendingTransactions(scope, dispatchers, remote, Json { ignoreUnknownKeys = true })
        val balances = BalanceFetcher(netProvider, remote, dispatchers)
        // The same BalanceFetcher serves both TokenManager and the interactor's direct balance
        // reads.
        val interactor = SwapInteractor(
            accounts, netProvider, TransactionCreator(GasEstimator(dispatchers, remote), dispatchers),
            MnemonicValidator(dispatchers, DecryptMnemonicUseCase(encryptor, dispatchers), DerivationPathChecker(dispatchers, AddressDeriver())),
            TransactionSender(remote, dispatchers, TransactionEncoder(RawTransactionSigner(MessageSigner(dispatchers))), NonceManager()),
            pending, PendingTransactionLookup(pending),
            TokenManager(scope, balances, accounts, database.tokenDao.value, dispatchers), balances,
        )
        // pending is returned too, so tests can inspect pendingByHash for what was sent.
        return interactor to pending
    }

    @Test
    fun swapIsApprovedAndSentToTheRouterOnMainnetOnly() = runBlocking {
        val cusd = Token2.CUSD.address(Network.MAIN)
        // 10^18 cUSD base units, the full amount the estimate swaps.
        node.mint(cusd.toHexString(), wallet.address.toHexString(), BigInteger.TEN.pow(18))
        // The node is given a rate of 1 over 1 for cUSD.
        node.setRate(cusd.toHexString(), BigInteger.ONE, BigInteger.ONE)
        // A single hop from cUSD to USDC through exchange address 0xe1; its exchange id is 64 hex
        // characters, which are looked for in the router call data below.
        val hop = SwapHop(address(0xe1), SwapHop.ExchangeId("ab".repeat(32)), cusd, Token2.USDC.address(Network.MAIN))
        val estimate = SwapEstimate(Token3(BigInteger.TEN.pow(18), Token2.CUSD), Token2.USDC, 0.5f, arrayListOf(hop),
            Token3(BigInteger.ZERO, Token2.CUSD), Fee(Token2.CUSD))

        val (onTestNet, testPending) = interactor(Network.TEST)
        // The refusal comes back as a failed result with this exact message, and the empty pending
        // map shows that nothing was sent.
        assertEquals("Swaps are only supported on the main network.", onTestNet.executeSwap(estimate).exceptionOrNull()?.message)
        assertTrue(testPending.pendingByHash.isEmpty())

        val (onMainNet, pending) = interactor(Network.MAIN)
        // Allows up to 30 s for both transactions; getOrThrow surfaces any failure as the test
        // error.
        assertEquals(true, withTimeout(30_000) { onMainNet.executeSwap(estimate).getOrThrow() })
        // Taken in pendingByHash's iteration order, which the next assertion expects to match send
        // order.
        val sent = pending.pendingByHash.values.map { it.flow.value.transaction.transaction }
        // First the approval on the input token, then the one-hop swapIn call to the router.
        assertEquals(listOf(cusd, Router.address), sent.map { it.to })
        // The approval's call data must start with this selector once any 0x prefix is removed.
        assertTrue(sent[0].encodedData.removePrefix("0x").startsWith("095ea7b3"))
        // The router call must carry the hop's exchange id.
        assertTrue(sent[1].encodedData.contains("ab".repeat(32)))
        // The node applied the swap: the app now reads a USDC balance.
        assertTrue(SwapExecutor.fetchBalance(onMainNet, wallet.address, Token2.USDC).amount.signum() > 0)
    }

    /** Quote: the gateway (local stand-in) prepares the route, here cUSD to USDT over two exchanges through USDC. */
    @Test
    fun swapRouteIsPreparedByTheGateway() = runBlocking {
        // Closed in finally, along with the HTTP client, even if an assertion fails.
        val gateway = GatewayStandIn().start()
        val http = HttpClient(OkHttp)
        try {
            // Contract addresses on the main network, destructured in the listed order.
            val (cusd, usdc, usdt) = listOf(Token2.CUSD, Token2.USDC, Token2.USDT).map { it.address(Network.MAIN) }
            // Exchange 0xe1 pairs cUSD with USDC; the token addresses are sent as lowercase hex.
            gateway.addExchange(GatewayStandIn.SwapExchange(address(0xe1).toHexString(), "ab".repeat(32), cusd.toHexString().lowercase(), usdc.toHexString().lowercase()))
            // Exchange 0xe2 pairs USDT with USDC, so cUSD reaches USDT only through USDC, which
            // makes two hops.
            gateway.addExchange(GatewayStandIn.SwapExchange(address(0xe2).toHexString(), "cd".repeat(32), usdt.toHexString().lowercase(), usdc.toHexString().lowercase()))
            val net = NetProvider(flowOf(Network.MAIN))
            // One lazy client fills both client slots of EnvironmentClients, so both reach the
            // same gateway.
            val client = lazy { KtorGrpcClient(scope, http, gateway.baseUrl) }
            val swaps = MentoSwapRepository(EnvironmentClients(client, client, net), net, dispatchers)

            val info = swaps.requestSwap(Token3(BigInteger.TEN.pow(18), Token2.CUSD), Token2.USDT).getOrThrow()
            // Hop order: cUSD to USDC, then USDC to USDT; the second hop must use the id cd… of
            // the second exchange.
            assertEquals(listOf(cusd, usdc), info.path.map { (it as SwapHop).tokenIn })
            assertEquals(listOf(usdc, usdt), info.path.map { (it as SwapHop).tokenOut })
            assertEquals(SwapHop.ExchangeId("cd".repeat(32)), (info.path[1] as SwapHop).exchangeId)
        } finally {
            http.close()
            gateway.close()
        }
    }

    /**
     * Turns a small number into an address, as for 0xe1 and 0xe2.
     */
    private fun address(n: Int) = Address2(BigInteger.valueOf(n.toLong()))
}
