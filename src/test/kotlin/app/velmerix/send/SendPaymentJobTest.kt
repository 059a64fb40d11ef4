package app.velmerix.send

import androidx.room.Room
import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.RegistrationState
import app.account.sync.IdleStatus
import app.coroutines.DispatcherProvider
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import app.fees.GasEstimator
import app.fees.Network
import app.fees.NonceManager
import app.fees.PendingStatus
import app.fees.PendingTransactions
import app.fees.RawTransactionSigner
import app.fees.TransactionCreator
import app.fees.TransactionEncoder
import app.fees.TransactionSender
import app.store.BalanceFetcher
import app.store.BalanceSuccess
import app.store.TokenManager
import app.wallet.AddressDeriver
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import app.wallet.MessageSigner
import app.wallet.MnemonicGenerator
import app.wallet.MnemonicValidator
import app.wallet.WalletDependencies
import app.wallet.InMemoryEncryptor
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
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
import subscription.SubscriptionService

/** J27: a payment estimated and sent through the send use cases reaches the local node and moves the tokens. */
@RunWith(RobolectricTestRunner::class)
class SendPaymentJobTest {
    private val node = LocalNode(Network.MAIN.chainId).start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl

    private val dispatchers = object : DispatcherProvider {
        override val defaultDispatcher = Dispatchers.Default
        override val immediateDispatcher = Dispatchers.Unconfined
        override fun unconfinedDispatcher() = Dispatchers.Unconfined
        override val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
        override val cpuDispatcher = Dispatchers.Default
        override val ioDispatcher = Dispatchers.IO
    }

    private val encryptor = InMemoryEncryptor()

    @After
    fun stop() {
        scope.cancel()
        database.close()
        node.stop()
    }

    @Test
    fun confirmedPaymentMovesTheTokensAndIsTrackedToItsReceipt() = runBlocking {
        // The app reaches the node through its remote config: rpc_node_configuration names the local node.
        val configs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json).apply {
            @Suppress("UNCHECKED_CAST")
            val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
            entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
        }
        val netProvider = NetProvider(flowOf(Network.MAIN))
        val remoteNode = SubscriptionService(configs, netProvider)

        // A new wallet, its mnemonic encrypted, saved as the app's account.
        val deriver = AddressDeriver()
        val wallet = GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), deriver, dispatchers))()
        val walletEncryptor = WalletEncryptor(encryptor)
        val secret = EncryptMnemonicUseCase(walletEncryptor, dispatchers).encrypt(wallet.mnemonic).getOrThrow()!!
        val account = Account2(
            secret = ByteValue(secret),
            address = wallet.address,
            phoneNumber = "+15555550100",
            registration = RegistrationState(IdleStatus, 1_700_000_000_000L),
            backupAccount = BackupAccount.EMPTY,
        )
        database.accountDao.value.insert(account)
        val accountProvider = AccountProvider(scope, database.accountDao.value)

        val unit = BigInteger.TEN.pow(18)
        val cusd = Token2.CUSD.address(Network.MAIN).toHexString()
        node.mint(cusd, wallet.address.toHexString(), unit * BigInteger.valueOf(50))
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        val recipient = Address2.fromHex("00000000000000000000000000000000000000b2")

        val balances = BalanceFetcher(netProvider, remoteNode, dispatchers)
        val tokenDao = database.tokenDao.value
        val estimate = EstimateTransactionUseCase(
            netProvider, accountProvider, TransactionCreator(GasEstimator(dispatchers, remoteNode), dispatchers), tokenDao,
        ).estimate(Token3(unit * BigInteger.TEN, Token2.CUSD), recipient, Token3(unit * BigInteger.valueOf(50), Token2.CUSD)).getOrThrow()

        val pending = PendingTransactions(scope, dispatchers, remoteNode, Json { ignoreUnknownKeys = true })
        val sender = TransactionSender(remoteNode, dispatchers, TransactionEncoder(RawTransactionSigner(MessageSigner(dispatchers))), NonceManager())
        val validator = MnemonicValidator(dispatchers, DecryptMnemonicUseCase(walletEncryptor, dispatchers), DerivationPathChecker(dispatchers, deriver))
        val tokenManager = TokenManager(scope, balances, accountProvider, tokenDao, dispatchers)
        val hash = SendTransactionUseCase(validator, sender, tokenManager, pending)
            .send(estimate, accountProvider.accountFlow.first()!!).getOrThrow()

        val tracked = pending.pendingByHash.getValue(hash).flow
        val done = withTimeout(10_000) { tracked.first { it.state != PendingStatus.PENDING } }
        assertTrue(done.isSuccessful)
        assertEquals(unit * BigInteger.TEN, (balances.fetch(recipient, Token2.CUSD) as BalanceSuccess).balance.amount)
        assertEquals(unit * BigInteger.valueOf(40), (balances.fetch(wallet.address, Token2.CUSD) as BalanceSuccess).balance.amount)
    }
}
