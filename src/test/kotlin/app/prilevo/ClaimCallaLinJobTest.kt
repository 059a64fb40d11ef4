/*
 * Runs the app's MainActivity from an ACTION_VIEW cash link and drives the claim component that
 * the root opens in its slot. openLink prepares everything first. It points the RPC config at a
 * local node, stores an account and a USD rate, funds a burner wallet, and compresses that
 * wallet's mnemonic into the link's payload. It then waits for the account, launches the activity,
 * and polls the main looper until the slot holds a child. Each test then waits for the claim state
 * to leave Loading and checks the result: Success with a redeem, NoFunds for a dust balance, or
 * Initial for a payload that is no mnemonic.
 */
package app.prilevo

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.fees.Address2
import app.fees.Network
import app.velmerix.ui.CallaLinConfig
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.Main
import app.wallet.AddressDeriver
import app.wallet.GenerateWalletAction
import app.wallet.InMemoryEncryptor
import app.wallet.MnemonicCodec
import app.wallet.MnemonicGenerator
import app.wallet.WalletDependencies
import app.callalin.MnemonicCompressor
import android.content.Intent
import android.net.Uri
import com.arkivanov.decompose.retainedComponent
import com.opera.velmerix.ui.MainActivity
import org.robolectric.Robolectric
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Token2
import encryption.Encryptor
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

/**
 * A `…/cash#<payload>` link that starts the app opens the root's claim dialog, which shows the link's amount;
 * redeeming sends it to the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClaimCallaLinJobTest {
    /**
     * Runs what is already queued on the main looper before the properties are set up.
     */
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * One local node for each test instance, stopped in stop().
     */
    private val node = LocalNode(Network.MAIN.chainId).start()
    // As in ShareCallaLinJobTest: the keystore encryptor is not in the app's Koin yet and the claim never decrypts.
    private val koin = GlobalContext.get().apply { loadModules(listOf(module { single<Encryptor> { InMemoryEncryptor() } })) }
    /**
     * Dispatchers for the wallet and mnemonic helpers, which the test builds outside Koin.
     */
    private val dispatchers = DefaultDispatchers()
    /**
     * The hex address of the cUSD token on MAIN, used both to mint and to read balances.
     */
    private val cusd = Token2.CUSD.address(Network.MAIN).toHexString()

    @After
    fun stop() = node.stop()

    /**
     * payloadOf can replace the compressed payload. The default uses it unchanged. The function
     * returns the claim component and the burner's hex address.
     */
    private fun openLink(held: BigInteger, payloadOf: (String) -> String = { it }): Pair<CallaLinRedeemComponent, String> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val entry = koin.get<RemoteConfigRepository>().entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
        entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
        val db = koin.get<VelmeRixRoomDatabase_Impl>()
        db.accountDao.value.insert(
            Account2(secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("00000000000000000000000000000000000000ab"), phoneNumber = "+254700000001", registration = RegistrationState(IdleStatus, 1L), backupAccount = BackupAccount.EMPTY),
        )
        // A USD rate row of 1.0 is written to the rates table directly with SQL.
        db.openHelper.writableDatabase.execSQL("INSERT INTO rates (currency, rate, updated_at) VALUES (?, ?, ?)", arrayOf<Any>("USD", 1.0, 0L))
        // The burner wallet of a link that someone sent, holding [held] cUSD on the node.
        val burner = GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), AddressDeriver(), dispatchers))()
        for (token in Token2.all) node.mint(token.address(Network.MAIN).toHexString(), "0x00000000000000000000000000000000000000b2", BigInteger.ONE)
        // Only the burner holds cUSD beyond the one unit minted to the other address.
        node.mint(cusd, burner.address.toHexString(), held)
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        // The link carries the compressed mnemonic, so whoever opens the link can rebuild the
        // burner key from it.
        val payload = MnemonicCompressor(MnemonicCodec(dispatchers), MnemonicGenerator(dispatchers)).compress(burner.mnemonic)

        // The account must be visible before the activity starts.
        withTimeout(10_000) { koin.get<AccountProvider>().accountFlow.first { it != null } }
        // The link starts the app: once Splash has found the account, the claim dialog opens over Main.
        val link = Uri.parse("https://go.walletapp.example/cash#${payloadOf(payload)}")
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // The factory only runs if no root has been retained yet, so it fails the test if the
        // activity did not build one.
        val root = activity.retainedComponent<DefaultRootComponent> { error("MainActivity built no root") }
        // Polls at most 200 times, 20 ms apart, idling the looper until the slot has a child. It
        // does not fail by itself: if the slot stays empty, the !! below throws.
        repeat(200) { if (root.slot.value.child == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // The claim is a slot over Main, so Main stays the only entry in the back stack.
        assertEquals(listOf(Main()), root.navController.value.items.map { it.configuration })
        (root.slot.value.child!!.instance as CallaLinConfig).component to burner.address.toHexString()
    }

    @Test
    fun claimDialogShowsTheAmountAndRedeemSendsItToTheUser() = runBlocking {
        // 5·10¹⁸ base units, shown as an amount containing "5".
        val amount = BigInteger.TEN.pow(18) * BigInteger.valueOf(5)
        val (claim, burner) = openLink(amount)

        // Waits up to 20 s for the balance lookup on the node to leave Loading.
        val shown = withTimeout(20_000) { claim.uiState.first { it.redeemCallaLinState != ActionState.Loading } }.redeemCallaLinState
        assertTrue("$shown", shown is ActionState.Success && "5" in shown.amount)

        // The state is checked right after invoking the action, so the redeem has already finished
        // by the time the call returns.
        RedeemCallaLinAction(claim)()
        assertEquals(ConfirmState.INSTANCE, claim.uiState.value.redeemCallaLinState)
        val received = node.balanceOf(cusd, "0x00000000000000000000000000000000000000ab")
        assertTrue(received > BigInteger.ZERO)
        // Nothing is lost. The user's share plus whatever stays at the burner equals the minted
        // amount, but the split between them is not fixed.
        assertEquals(amount, received + node.balanceOf(cusd, burner))
    }

    @Test
    fun aLinkHoldingLessThanACentCannotBeClaimed() = runBlocking {
        // 10¹⁵ base units at 18 decimals is 0.001, which is below 0.01 and ends in NoFunds.
        val (claim, _) = openLink(BigInteger.TEN.pow(15))
        assertEquals(ActionState.NoFunds, withTimeout(20_000) { claim.uiState.first { it.redeemCallaLinState != ActionState.Loading } }.redeemCallaLinState)
    }

    @Test
    fun aPayloadThatIsNoMnemonicLeavesNothingToClaim() = runBlocking {
        // Six bytes of entropy are too few for a mnemonic: the link gives no key and no balance.
        val (claim, _) = openLink(BigInteger.TEN.pow(18)) { "AAAAAAAA" }
        // The state settles on Initial, not NoFunds or Success.
        assertEquals(ActionState.Initial, withTimeout(20_000) { claim.uiState.first { it.redeemCallaLinState != ActionState.Loading } }.redeemCallaLinState)
    }
}
