package web3

import android.webkit.WebView
import androidx.room.Room
import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.analytics.EventReporter
import app.analytics.SigningEvent
import app.coroutines.DefaultDispatchers
import app.coroutines.DispatcherProvider
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.GasEstimator
import app.fees.MnemonicSigningService
import app.fees.Network
import app.fees.NonceManager
import app.fees.RawTransactionSigner
import app.fees.TransactionCreator
import app.fees.TransactionEncoder
import app.fees.TransactionSender
import app.locale.LocaleInfo
import app.rpc.EnvironmentClients
import app.rpc.KtorGrpcClient
import app.rpc.subscription.RemoteNode
import app.send.ui.SendComposables
import app.wallet.AddressDeriver
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import app.wallet.MessageSigner
import app.wallet.MnemonicGenerator
import app.wallet.MnemonicValidator
import app.wallet.Signer
import app.wallet.WalletDependencies
import app.wallet.InMemoryEncryptor
import app.wallet.WalletEncryptor
import app.wallet.signing.AccountRequestHandler
import app.wallet.signing.ChainIdRequestHandler
import app.wallet.signing.DecodedTransaction
import app.wallet.signing.JsonHolder
import app.wallet.signing.MethodValidator
import app.wallet.signing.ProviderBridge
import app.wallet.signing.ReaderHolder
import app.wallet.signing.RemoteRequestHandler
import app.wallet.signing.MessageData
import app.wallet.signing.SignMessage
import app.wallet.signing.SignTypedMessageRequest
import app.wallet.signing.TypedMessageSigningDeps
import app.wallet.signing.WriterHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.MoneyFormatter
import currency.Token2
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import gateway.GatewayStandIn
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.math.BigInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import lottie.events.NetProvider
import node.LocalNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import subscription.SubscriptionService

/**
 * J47-J50: a page's JSON-RPC request goes through the web3 request executor, its scope resolver and
 * the handler of the method's family to the wallet or the local node, and the answer returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Web3BridgeJobTest {
    private val node = LocalNode(Network.MAIN.chainId).start()
    private val gateway = GatewayStandIn().start()
    private val http = HttpClient(OkHttp)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })))
        .addAutoMigrationSpec(BackupAccountIdMigration(ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })))
        .build() as VelmeRixRoomDatabase_Impl
    private val dispatchers: DispatcherProvider = DefaultDispatchers()
    private val events = mutableListOf<SendComposables>()

    private val encryptor = InMemoryEncryptor()

    private val wallet = runBlocking {
        GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), AddressDeriver(), dispatchers))()
    }
    private val address = wallet.address.toHexString()
    private val cusd = Token2.CUSD.address(Network.MAIN).toHexString()
    private val registry = PendingRequestRegistry()

    /** The app's Json: dapps leave out EIP-712 domain fields (salt, version), so missing nullable fields read as null. */
    private val appJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /** The definitions the app's Koin modules give these classes (app/inject/DefinitionLambda, app/di2). */
    private val session = koinApplication {
        modules(module {
            single { dispatchers }
            single { NetProvider(flowOf(Network.MAIN)) }
            single<RemoteNode> {
                // The app reaches the node through its remote config: rpc_node_configuration names the local node.
                val configs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json).apply {
                    @Suppress("UNCHECKED_CAST")
                    val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
                    entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
                }
                SubscriptionService(configs, get())
            }
            single { AccountProvider(scope, database.accountDao.value) }
            single { database.tokenDao.value }
            single<EventReporter> { object : EventReporter { override fun report(event: SendComposables) { events += event } } }
            single { WalletEncryptor(encryptor) }
            single { MnemonicValidator(get(), DecryptMnemonicUseCase(get(), get()), DerivationPathChecker(get(), AddressDeriver())) }
            single { TypedMessageSigningDeps(MnemonicSigningService(DecryptMnemonicUseCase(get(), get()), DerivationPathChecker(get(), AddressDeriver()), app.fees.MessageSigner(Signer(get()))), JsonHolder(appJson)) }
            single { TransactionCreator(GasEstimator(get(), get()), get()) }
            single { TransactionSender(get(), get(), TransactionEncoder(RawTransactionSigner(MessageSigner(get()))), NonceManager()) }
            single { MoneyFormatter(LocaleInfo()) }
            single { ProviderBridge(EnvironmentClients(lazy { KtorGrpcClient(scope, http, gateway.baseUrl) }, lazy { KtorGrpcClient(scope, http, gateway.baseUrl) }, get())) }
            factory { AccountRequestHandler(get()) } bind MethodValidator::class
            factory { ChainIdRequestHandler(get()) } bind MethodValidator::class
            factory { RemoteRequestHandler(get(), get()) }
            factory { ReaderHolder(this) }
            factory { WriterHolder(this) }
        })
    }.koin.createScope("web3-session", named("web3"))
    private val executor = Web3RequestExecutor(session, registry, testMode = false)

    init {
        runBlocking {
            val secret = EncryptMnemonicUseCase(WalletEncryptor(encryptor), dispatchers).encrypt(wallet.mnemonic).getOrThrow()!!
            database.accountDao.value.insert(Account2(
                secret = ByteValue(secret), address = wallet.address, phoneNumber = "+15555550100",
                registration = RegistrationState(IdleStatus, 1_700_000_000_000L), backupAccount = BackupAccount.EMPTY,
            ))
            // The screen opens once the account is loaded: wait for the provider to read it from the table.
            withTimeout(10_000) { session.get<AccountProvider>().accountState.filterNotNull().first() }
        }
    }

    @After
    fun stop() {
        scope.cancel()
        database.close()
        http.close()
        gateway.close()
        node.stop()
    }

    private fun request(method: String, params: String, url: String = "https://dapp.example/") = runBlocking {
        executor.execute("""{"method":"$method","params":$params}""", 1L, url).json
    }

    private class MessageDataSeen(val data: MessageData)

    /**
     * Sends a request that needs the user's confirmation and answers it as the confirm sheet does
     * (SwitchLambda case 25): the active request's continuation is resumed with the user's choice.
     */
    private fun signAndAnswer(method: String, params: String, approved: Boolean): Pair<JsonObject, MessageDataSeen> = runBlocking {
        val response = async(Dispatchers.Default) { executor.execute("""{"method":"$method","params":$params}""", 7L, "https://dapp.example/") }
        val active = withTimeout(10_000) {
            while (registry.activeRequest.value == null) {
                check(!response.isCompleted) { "answered without confirmation: ${response.await().json}" }
                delay(20)
            }
            registry.activeRequest.value!!
        }
        registry.activeRequest.value = null
        registry.requests.remove(active.requestId)!!.continuation.resume(approved)
        response.await().json to MessageDataSeen(active.uiData)
    }

    @Test
    fun pageAsksForAccountsAndChainThroughTheBridge() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        webView.loadUrl("https://dapp.example/")
        val bridge = JavascriptBridge(null, scope, executor)
        bridge.webView = webView

        fun answer(payload: String, id: Long): String {
            bridge.request(payload, id)
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(webView).lastEvaluatedJavascript?.startsWith("ethereum.sendResult($id,") != true) {
                check(System.currentTimeMillis() < deadline) { "no answer for $id" }
                Thread.sleep(20)
            }
            return shadowOf(webView).lastEvaluatedJavascript
        }

        assertEquals("""ethereum.sendResult(1, {"result":["$address"],"id":1})""",
            answer("""{"jsonrpc":"2.0","id":1,"method":"eth_requestAccounts","params":[]}""", 1))
        // RpcRequest gives every request id 1; the page matches the answer by the bridge's request id.
        assertEquals("""ethereum.sendResult(2, {"result":"0xa4ec","id":1})""",
            answer("""{"jsonrpc":"2.0","id":2,"method":"eth_chainId","params":[]}""", 2))
        assertEquals("42220", request("net_version", "[]")["result"]!!.jsonPrimitive.content)
    }

    @Test
    fun personalSignIsConfirmedThenSignedWithTheWalletKey() {
        val (response, shown) = signAndAnswer("personal_sign", """["0x48656c6c6f","$address"]""", approved = true)
        assertEquals(SignMessage("Hello"), shown.data)
        val signature = Numeric.hexStringToByteArray(response["result"]!!.jsonPrimitive.content)
        val data = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        val signer = Sign.signedPrefixedMessageToKey("Hello".toByteArray(), data)
        assertEquals(address, "0x" + Keys.getAddress(signer))
        assertEquals(listOf<SendComposables>(SigningEvent(false)), events)
    }

    @Test
    fun typedDataV4IsSignedOverItsStructuredHash() {
        val typed = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"chainId","type":"uint256"}],
            "Mail":[{"name":"contents","type":"string"}]},"primaryType":"Mail",
            "domain":{"name":"Dapp","chainId":42220},"message":{"contents":"Hi"}}""".replace("\n", "")
        val (response, shown) = signAndAnswer("eth_signTypedData_v4", """["$address",$typed]""", approved = true)
        assertEquals("Dapp", (shown.data as SignTypedMessageRequest).domainName)
        val signature = Numeric.hexStringToByteArray(response["result"]!!.jsonPrimitive.content)
        val data = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        val hash = StructuredDataEncoder(typed).hashStructuredData()
        assertEquals(address, "0x" + Keys.getAddress(Sign.signedMessageHashToKey(hash, data)))
        assertEquals(listOf<SendComposables>(SigningEvent(true)), events)
    }

    @Test
    fun signingRefusalsAnswerErrorsWithoutSigning() {
        val (rejected, _) = signAndAnswer("personal_sign", """["0x48656c6c6f","$address"]""", approved = false)
        assertEquals("User rejected signing request", rejected["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)
        val other = "0x00000000000000000000000000000000000000b2"
        val wrongAccount = request("eth_sign", """["$other","0x00"]""")
        assertEquals("Unknown wallet address $other", wrongAccount["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)
        val short = request("eth_sign", """["$address"]""")
        assertEquals("Invalid number of parameters. Expected 2 but got 1", short["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)
        assertTrue(events.isEmpty())
    }

    private fun transfer(to: String, amount: BigInteger) =
        "0xa9059cbb" + to.removePrefix("0x").padStart(64, '0') + amount.toString(16).padStart(64, '0')

    @Test
    fun dappTransactionIsDecodedConfirmedSignedAndBroadcast() {
        val unit = BigInteger.TEN.pow(18)
        node.mint(cusd, address, unit * BigInteger.valueOf(5))
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        val recipient = "0x00000000000000000000000000000000000000b2"
        val (response, shown) = signAndAnswer("eth_sendTransaction",
            """[{"from":"$address","to":"$cusd","data":"${transfer(recipient, unit)}","value":"0x10"}]""", approved = true)
        val preview = shown.data as DecodedTransaction
        assertEquals("Transfer", preview.title.resolve())
        assertEquals("Send $unit", preview.actions.single().title.resolve())
        val hash = response["result"]!!.jsonPrimitive.content
        assertEquals(66, hash.length)
        assertEquals(unit, node.balanceOf(cusd, recipient))
        assertEquals(unit * BigInteger.valueOf(4), node.balanceOf(cusd, address))
        // The receipt of the broadcast transaction is then read through the node pass-through.
        assertEquals("0x1", request("eth_getTransactionReceipt", """["$hash"]""")["result"]!!.jsonObject["status"]!!.jsonPrimitive.content)
    }

    @Test
    fun transactionRefusals() {
        val recipient = "0x00000000000000000000000000000000000000b2"
        val noData = request("eth_sendTransaction", """[{"from":"$address","to":"$recipient","value":"0x1"}]""")
        assertEquals("Cannot complete transaction without call data", noData["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)

        node.mint(cusd, address, BigInteger.TEN)
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        gateway.denied += "denied.example"
        val denied = request("eth_sendTransaction", """[{"from":"$address","to":"$cusd","data":"${transfer(recipient, BigInteger.ONE)}"}]""", url = "https://denied.example/app")
        assertEquals(-32604, denied["error"]!!.jsonObject["code"]!!.jsonPrimitive.content.toInt())
        assertEquals(null, registry.activeRequest.value)

        val (rejected, _) = signAndAnswer("eth_sendTransaction",
            """[{"from":"$address","to":"$cusd","data":"${transfer(recipient, BigInteger.ONE)}"}]""", approved = false)
        assertEquals("User rejected transaction", rejected["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)
        assertEquals(BigInteger.ZERO, node.balanceOf(cusd, recipient))
    }

    @Test
    fun otherMethodsArePassedToTheNode() {
        node.mint(cusd, address, BigInteger.valueOf(1234))
        val call = """[{"to":"$cusd","data":"0x70a08231${address.removePrefix("0x").padStart(64, '0')}"},"latest"]"""
        assertEquals(BigInteger.valueOf(1234), Numeric.toBigInt(request("eth_call", call)["result"]!!.jsonPrimitive.content))
        assertEquals("0x1", request("eth_blockNumber", "[]")["result"]!!.jsonPrimitive.content)
        // A method the node does not know fails with the node's error inside; a malformed payload never leaves.
        val unknown = request("eth_mining", "[]")["error"]!!.jsonObject
        assertEquals(-32603, unknown["code"]!!.jsonPrimitive.content.toInt())
        assertTrue(unknown["message"]!!.jsonPrimitive.content.contains("\"code\":-32601"))
        val malformed = runBlocking { executor.execute("not json", 9L, null).json }
        assertEquals(-32700, malformed["error"]!!.jsonObject["code"]!!.jsonPrimitive.content.toInt())
    }
}
