/*
 * Runs cash-link creation through the app's Koin objects against a LocalNode that serves as the
 * RPC node for both networks. fundedSender points the rpc_node_configuration entry at the node and
 * stores an account whose mnemonic is encrypted with the shared InMemoryEncryptor. It funds that
 * account with 10 cUSD both on the node and in the token table. One test calls CallaLinInteractor
 * directly; the other goes through CallaLinConfirmComponent and waits for its state and its
 * receipt callback. Both tests check that the amount lands in the link's burner wallet on the
 * node.
 */
package app.belvatra

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.callalin.CallaLinRepository
import app.callalin.MnemonicDependencies
import app.data.ByteValue
import app.store.Token
import app.fees.Network
import app.coroutines.DefaultDispatchers
import app.wallet.AddressDeriver
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import app.wallet.MnemonicGenerator
import app.wallet.WalletDependencies
import app.wallet.WalletEncryptor
import app.wallet.InMemoryEncryptor
import app.work.toDeepLink
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import app.velmerix.send.ExchangeRateFormatter
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import currency.Currency2
import currency.Fiat
import currency.Token2
import currency.Token3
import encryption.Encryptor
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import java.math.BigInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import node.LocalNode
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Creating a cash link makes a burner wallet, stores the link (its fragment the mnemonic's entropy) and moves the funds there. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CreateCallaLinJobTest {
    /**
     * Lets the startup work the app queued on the main looper run before Koin is used below.
     */
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val node = LocalNode(Network.MAIN.chainId).start()
    private val encryptor = InMemoryEncryptor()
    /**
     * Loads a module that binds Encryptor to the encryptor field, which fundedSender also uses to
     * encrypt the sender's mnemonic. The field is declared first, so it already holds a value when
     * this module loads.
     */
    private val koin = GlobalContext.get().apply { loadModules(listOf(module { single<Encryptor> { encryptor } })) }

    @After
    fun stop() = node.stop()

    /** The sender's account, its key kept by the encryptor, holding 10 cUSD on the node; returns cUSD's address. */
    private suspend fun fundedSender(): String {
        // The unchecked cast lets the test set the entry's flow to a value produced by the entry's
        // own parser.
        @Suppress("UNCHECKED_CAST")
        val entry = koin.get<RemoteConfigRepository>().entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
        // Both the main net URL and the test net URL point at the local node.
        entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
        val dispatchers = DefaultDispatchers()
        val wallet = GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), AddressDeriver(), dispatchers))()
        val secret = EncryptMnemonicUseCase(WalletEncryptor(encryptor), dispatchers).encrypt(wallet.mnemonic).getOrThrow()!!
        val cusd = Token2.CUSD.address(Network.MAIN).toHexString()
        for (token in Token2.all) node.mint(token.address(Network.MAIN).toHexString(), "0x00000000000000000000000000000000000000b2", BigInteger.ONE)
        // 10^19 base units are the 10 cUSD the docstring names, which puts cUSD at 18 decimals.
        node.mint(cusd, wallet.address.toHexString(), BigInteger.TEN.pow(19))
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        val db = koin.get<VelmeRixRoomDatabase_Impl>()
        val accountId = db.accountDao.value.insert(
            Account2(secret = ByteValue(secret), address = wallet.address, phoneNumber = "+254700000001", registration = RegistrationState(IdleStatus, 1L), backupAccount = BackupAccount.EMPTY),
        )
        // The balance as the app stores it after a refresh.
        db.tokenDao.value.upsertToken(Token(accountId, Token3(BigInteger.TEN.pow(19), Token2.CUSD)))
        return cusd
    }

    @Test
    fun theLinkIsStoredAndTheAmountMovesToItsBurnerWallet() = runBlocking {
        val cusd = fundedSender()
        val interactor = koin.get<CallaLinInteractor>()
        // 3 × 10^18 base units, that is 3 cUSD at the same scale.
        val amount = Token3(BigInteger.TEN.pow(18) * BigInteger.valueOf(3), Token2.CUSD)

        // Preparation and creation each return a result, and getOrThrow fails the test if either
        // step fails.
        val link = interactor.createCallaLin(interactor.prepareCallaLin(amount).getOrThrow()).getOrThrow()

        assertEquals(amount.amount, node.balanceOf(cusd, link.address.toHexString()))
        // The time field is zeroed on both sides, so the comparison ignores when the link was
        // stored.
        assertEquals(link.copy(time = 0), koin.get<CallaLinRepository>().dao.getById(link.id)!!.copy(time = 0))
        val payload = link.link.toDeepLink().fragment
        // The link's URL fragment decompresses back to the burner wallet's mnemonic.
        assertEquals(link.mnemonic, koin.get<MnemonicDependencies>().mnemonicCompressor.decompress(payload))
        // The link's Drive backup and the update of its claim status wait for a connection.
        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        for (name in listOf("cash-links-sync", "cash-link-update")) assertEquals(WorkInfo.State.ENQUEUED, works.getWorkInfosForUniqueWork(name).get().single().state)
    }

    /** The confirm step converts its 3 USD into the cUSD pocket, makes the link, and on confirm opens the stored link's receipt. */
    @Test
    fun theConfirmStepCreatesTheLinkAndOpensItsReceipt() = runBlocking {
        val cusd = fundedSender()
        var receipt: Long? = null
        // Fiat 300 is the 3 USD the docstring names; at the one-to-one rate set for cUSD it
        // becomes the 3 cUSD checked at the end. The third callback receives the stored link's id.
        val confirm = CallaLinConfirmComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), ConfirmCallaLinArgs(Fiat(BigInteger.valueOf(300), Currency2.USD)),
            Callbacks({}, {}, { receipt = it }, {}), koin.get(), koin.get(), ExchangeRateFormatter(koin.get()), koin.get(), koin.get(), koin.get(), koin.get(),
            koin.get<VelmeRixRoomDatabase_Impl>().tokenDao.value,
        )
        // Idles the main looper every 20 ms, at most 500 times, until callaLinState is set. The
        // loop itself never fails; it only stops idling.
        repeat(500) { if (confirm.callaLinState.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

        confirm.onCancel()
        // The same wait applies to the receipt callback; if it never comes, the !! below throws.
        repeat(500) { if (receipt == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

        val link = koin.get<CallaLinRepository>().dao.getById(receipt!!)!!
        assertEquals(BigInteger.TEN.pow(18) * BigInteger.valueOf(3), node.balanceOf(cusd, link.address.toHexString()))
        assertEquals(false, confirm.loadingState.value)
    }
}
