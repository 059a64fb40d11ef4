package app.prilevo

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.callalin.CallaLin
import app.callalin.CallaLinRepository
import app.callalin.ClaimState
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.fees.Address2
import app.fees.Network
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.DepositChild
import app.velmerix.ui.ShareCallaLin
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.createChild
import app.wallet.AddressDeriver
import app.wallet.GenerateWalletAction
import app.wallet.InMemoryEncryptor
import app.wallet.MnemonicGenerator
import app.wallet.WalletDependencies
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import encryption.Encryptor
import currency.Token2
import currency.Token3
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import java.math.BigInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import node.LocalNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The root's ShareCallaLin screen, built by the app's Koin, loads a created link and reverting it sweeps the burner balance back to the account. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShareCallaLinJobTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val node = LocalNode(Network.MAIN.chainId).start()
    // The keystore encryptor is not in the app's Koin yet; the revert never decrypts (the burner key comes from the
    // link's mnemonic), so the tests' in-memory one fills that slot of the redeemer's MnemonicValidator.
    private val koin = GlobalContext.get().apply { loadModules(listOf(module { single<Encryptor> { InMemoryEncryptor() } })) }

    @After
    fun stop() = node.stop()

    @Test
    fun revertingALinkReturnsTheBurnerBalanceToTheAccount() = runBlocking {
        // The app reaches the node through its remote config: rpc_node_configuration names the local node.
        @Suppress("UNCHECKED_CAST")
        val entry = koin.get<RemoteConfigRepository>().entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
        entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")

        val user = Address2.fromHex("00000000000000000000000000000000000000ab")
        val accountId = koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value.insert(
            Account2(secret = ByteValue(byteArrayOf(1)), address = user, phoneNumber = "+254700000001", registration = RegistrationState(IdleStatus, 1L), backupAccount = BackupAccount.EMPTY),
        )
        // A created link: its burner wallet holds 5 cUSD on the node (creating the link moves the funds there).
        val dispatchers = DefaultDispatchers()
        val burner = GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), AddressDeriver(), dispatchers))()
        val cusd = Token2.CUSD.address(Network.MAIN).toHexString()
        val amount = BigInteger.TEN.pow(18) * BigInteger.valueOf(5)
        for (token in Token2.all) node.mint(token.address(Network.MAIN).toHexString(), "0x00000000000000000000000000000000000000b2", BigInteger.ONE)
        node.mint(cusd, burner.address.toHexString(), amount)
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        val repository = koin.get<CallaLinRepository>()
        val id = repository.insertLink(CallaLin(burner.address, burner.mnemonic, "https://pay.example/cash#x", Token3(amount, Token2.CUSD), 1_700_000_000L, accountId)) as Long

        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        repeat(100) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val share = (ShareCallaLin(Args2(id, false)).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as DepositChild).component

        // The screen shows the link, not claimed yet, with its mnemonic.
        val loaded = withTimeout(10_000) { share.state.first { it.loadState is LoadState.Loaded } }.loadState as LoadState.Loaded
        assertEquals(burner.mnemonic, loaded.details.mnemonic)
        assertEquals(ClaimState.NOT_CLAIMED, share.pendingEventsFlow.value!!.status)

        share.revert()
        assertEquals(RevertState.Reverted, withTimeout(20_000) { share.state.first { it.revertState != RevertInProgress } }.revertState)

        // The burner's cUSD went to the account, less the fee kept back for the transfer; the link is stored as reverted.
        val returned = node.balanceOf(cusd, user.toHexString())
        assertTrue(returned > BigInteger.ZERO)
        assertEquals(amount, returned + node.balanceOf(cusd, burner.address.toHexString()))
        assertEquals(ClaimState.REVERTED, repository.dao.getById(id)!!.status)
    }
}
