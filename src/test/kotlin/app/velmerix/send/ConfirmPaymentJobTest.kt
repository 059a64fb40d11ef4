/*
 * Points the app's RPC config at a local node and creates a wallet whose encrypted mnemonic is
 * stored in a new account. It gives that account token balances in the database and on the node.
 * It then opens the Send flow on a confirm step for 125 minor units of USD and reads the converted
 * amount and rate. Finally it calls onCancel, waits for the stack to reach PaymentStatus and
 * checks the recipient's USDC balance on the node. The database and node are closed in stop.
 */
package app.velmerix.send

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.coroutines.DispatcherProvider
import app.data.ByteValue
import app.fees.Address2
import app.fees.Network
import app.store.Token
import app.velmerix.ui.CashChild
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SendConfig
import app.velmerix.ui.createChild
import app.wallet.AddressDeriver
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import app.wallet.MnemonicGenerator
import app.wallet.WalletDependencies
import app.wallet.WalletEncryptor
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import currency.Fiat
import currency.Token2
import currency.Token3
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableStateFlow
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The root's Send flow, built by the app's Koin, opens its confirm step, which shows the amount converted into the
 * token to pay from; confirming sends it and the flow goes on to the payment's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConfirmPaymentJobTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()
    /**
     * A local chain with the main network's chain id, so token addresses for Network.MAIN resolve
     * on it.
     */
    private val node = LocalNode(Network.MAIN.chainId).start()

    @After
    fun stop() {
        database.close()
        node.stop()
    }

    @Test
    fun theConfirmStepShowsTheAmountInTheTokenWithTheLargestBalanceAndConfirmingSendsIt() = runBlocking {
        // The estimate that the step starts reaches the local node through the remote config.
        koin.get<RemoteConfigRepository>().apply {
            // The entries hold mixed value types, so the matching entry is cast to accept any
            // parsed value.
            @Suppress("UNCHECKED_CAST")
            val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
            // Both URLs point at the node, so the estimate reaches it whichever network is chosen.
            entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
        }
        // A new wallet whose mnemonic the app's keystore encryptor seals, so the send can recover its key.
        val dispatchers = koin.get<DispatcherProvider>()
        val wallet = GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), AddressDeriver(), dispatchers))()
        // getOrThrow surfaces an encryption failure, and the result is then asserted non-null.
        val secret = EncryptMnemonicUseCase(koin.get<WalletEncryptor>(), dispatchers).encrypt(wallet.mnemonic).getOrThrow()!!
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(secret), address = wallet.address,
            phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount.EMPTY,
        ))
        // Waits until AccountProvider emits the new account, so the components built later see it.
        withTimeout(10_000) { koin.get<AccountProvider>().accountFlow.first { it != null } }
        // 2 cUSD at 18 decimals in the database only; USDC's stored balance is larger, and that is
        // what picks it as the token to pay from.
        database.tokenDao.value.upsertToken(Token(account.id, Token3(BigInteger.TEN.pow(18) * BigInteger.valueOf(2), Token2.CUSD)))
        database.tokenDao.value.upsertToken(Token(account.id, Token3(BigInteger.valueOf(3_500_000), Token2.USDC)))
        val usdc = Token2.USDC.address(Network.MAIN).toHexString()
        // USDC is minted on the node to match its stored balance, so the transfer can actually
        // spend it.
        node.mint(usdc, wallet.address.toHexString(), BigInteger.valueOf(3_500_000))
        // A rate of 1 to 1 for USDC.
        node.setRate(usdc, BigInteger.ONE, BigInteger.ONE)

        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        val recipient = RegisteredRecipient("+254700000001", Address2.fromHex("00000000000000000000000000000000000000ab"), null)
        val amount = Fiat(BigInteger.valueOf(125), Currency2.USD)
        // Opens the Send flow directly at ConfirmPayment, with no earlier steps on its stack.
        val send = (SendConfig(ConfirmPayment(amount, recipient)).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as CashChild).component
        val step = (send.childStack.value.active.instance as ConfirmPaymentStep).component

        // Waits for the first state that has an amount, since the conversion fills it in later.
        val state = withTimeout(10_000) { step.uiStateFlow.first { it.amount.amount.isNotEmpty() } }
        // 125 minor units of USD show as 1.25.
        assertEquals("1.25", state.amount.amount)
        // USDC holds more than cUSD, so the rate is given in USDC.
        assertTrue(state.exchangeRate, state.exchangeRate!!.contains(Token2.USDC.code))

        // Confirming (after device auth) signs and broadcasts the transfer, then the stack shows its status.
        val stack = MutableStateFlow(send.childStack.value).also { flow -> send.childStack.subscribe { flow.value = it } }
        // The stack mirrored into a MutableStateFlow above lets first wait, for up to ten seconds
        // after onCancel, until a PaymentStatus is active.
        step.onCancel()
        val status = withTimeout(10_000) { stack.first { it.active.configuration is PaymentStatus } }.active.configuration as PaymentStatus
        // The status's receiver carries the same recipient that was given to ConfirmPayment.
        assertEquals(recipient, (status.receiver as SendUser).info)
        // A positive USDC balance at the recipient shows that the transfer took effect on the
        // node, not only in the app.
        assertTrue(node.balanceOf(usdc, recipient.address.toHexString()) > BigInteger.ZERO)
    }
}
