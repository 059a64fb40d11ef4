/*
 * Builds the activity list screen from the running app's Koin graph and checks what it shows for
 * one account's history. The test stores an account and waits until AccountProvider emits it. It
 * then saves five history items and one cash link. Next it builds the root component, waits past
 * its splash route and creates the ActivityList child. The loaded state must hold five items,
 * newest first, with the funding transfer to the link's burner address replaced by the link's own
 * item. Passing a transfer's hash to the component moves the root to that transaction's receipt.
 */
package app.activity

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.account.sync.AccountInserter
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.activity2.Attachment
import app.activity2.BlockchainTransaction
import app.activity2.BuyItem
import app.activity2.CheckoutViewModel
import app.activity2.HistoryRepository
import app.activity2.RampTransaction
import app.activity2.Receive
import app.activity2.RevertedItem
import app.activity2.SwapItem
import app.callalin.CallaLin
import app.callalin.CallaLinRepository
import app.data.ByteValue
import app.details.ReceiptArgs
import app.fees.Address2
import app.fees.HexQuantity2
import app.ramping.RampStatus
import app.velmerix.ui.ActivityList
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.FirstComponentHolder
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.TransactionReceipt
import app.velmerix.ui.createChild
import cash.history.CallaLinItem
import cash.history.RampingItem
import cash.history.TransactionItem
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import currency.Fiat
import currency.Token2
import currency.Token3
import java.math.BigInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import cash.history.SwapItem as SwapListItem

/** Activity list, through the app's Koin objects and the root's ActivityList child: stored history and cash links come out merged, newest first; a tap on a transfer opens its receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivityListJobTest {
    init {
        // What the app's start queued on the main looper (the network listener) runs first.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        database.close()
    }

    /**
     * These are three fixed addresses: the account's own, the counterparty of both transfers, and
     * the burner address the cash link is funded to.
     */
    private val me = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2")
    private val friend = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000a1")
    private val burner = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000c3")
    private fun usd(cents: Long) = Fiat(BigInteger.valueOf(cents), Currency2.USD)
    /**
     * cUSD amounts are whole units times 10^18, so cusd(1) is 1,000,000,000,000,000,000 base
     * units.
     */
    private fun cusd(units: Long) = Token3(BigInteger.TEN.pow(18) * BigInteger.valueOf(units), Token2.CUSD)
    /**
     * The hash is 32 bytes made by repeating one byte, e.g. hash("02") is 0x02 repeated 32 times,
     * so each item gets its own hash.
     */
    private fun hash(byte: String) = HexQuantity2.fromHex("0x" + byte.repeat(32))
    /**
     * Every transaction moves one cUSD; only the attachment differs.
     */
    private fun tx(byte: String, attachment: Attachment? = null) = BlockchainTransaction(hash(byte), cusd(1), attachment)

    @Test
    fun storedHistoryAndCashLinksComeOutMergedNewestFirstAndATransferOpensItsReceipt() = runBlocking {
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = me, phoneNumber = "+4915112345678",
            registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // History is saved for the account that the app's account state holds, which reads the table again after the insert.
        val accounts = koin.get<AccountProvider>()
        // Polls up to 100 times, draining the main looper and sleeping 20 ms each time, until the
        // provider's flow holds the new account.
        repeat(100) { if (accounts.accountFlow.first() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val history = koin.get<HistoryRepository>()
        val ok = CheckoutViewModel.SUCCESS
        // This receive from friend carries an attachment naming Ann, and the list shows it with
        // title Ann and sent false.
        history.saveHistory(Receive("r", 1_000L, "", null, usd(250), tx("01", Attachment("Ann", "+4915198765432", "hi")), friend, ok))
        // This RevertedItem is the outgoing transfer; it comes out with sent true and title Bob.
        history.saveHistory(RevertedItem("s", 2_000L, "Bob", null, usd(100), tx("02"), friend, ok))
        history.saveHistory(SwapItem("w", 3_000L, "Swap", null, usd(100), hash("03"), cusd(1), Token3(BigInteger.ONE, Token2.USDC), ok))
        history.saveHistory(BuyItem("b", 4_000L, "Buy", null, usd(500), RampTransaction("Ramp Co", cusd(5), RampStatus.SUCCEEDED, null), ok))
        // Funding the cash link went to its burner address: the link's own item stands for it.
        history.saveHistory(RevertedItem("f", 5_000L, "", null, usd(300), tx("05"), burner, ok))
        // The link uses the burner address as its own and appears first in the list as
        // "callalin:1".
        koin.get<CallaLinRepository>().insertLink(CallaLin(burner, "m", "", cusd(3), 6L, account.id))

        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // Waits, polling as above, until the root's active route is no longer the splash route.
        repeat(100) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val lifecycle = LifecycleRegistry()
        val component = (ActivityList.createChild(DefaultComponentContext(lifecycle), root) as FirstComponentHolder).component
        // The child's own lifecycle is resumed only after the child is created; its state is read
        // after that.
        lifecycle.resume()

        // Waits up to 10 s for a Loaded state holding five items; earlier emissions with fewer
        // items are skipped.
        val items = (withTimeout(10_000) { component.state.first { it is ActivityState.Loaded && it.items.size == 5 } } as ActivityState.Loaded).items
        // Newest first: the cash link, then the buy at 4,000, swap at 3,000, send at 2,000 and
        // receive at 1,000. The transfer at 5,000 is not shown as its own item.
        assertEquals(listOf("callalin:1", "b", "w", "s", "r"), items.map { it.id })
        assertEquals(true, (items[1] as RampingItem).successful)
        // The swap's list item names USDC as tokenIn and cUSD as tokenOut.
        assertEquals("USDC" to "cUSD", (items[2] as SwapListItem).let { it.tokenIn to it.tokenOut })
        val sent = items[3] as TransactionItem
        val received = items[4] as TransactionItem
        assertEquals(listOf(true, false), listOf(sent.sent, received.sent))
        assertEquals(listOf("Bob", "Ann"), listOf(sent.title, received.title))
        // Both transfers show friend's address, whichever direction they went.
        assertEquals(listOf(friend, friend), listOf(sent.address, received.address))
        assertEquals(1L, (items[0] as CallaLinItem).callaLinId)

        // A tap on the sent transfer is simulated by handing its hash to the component.
        component.onHashReceived(sent.hash)

        // The root's active route becomes the receipt for hash("02"), the sent transfer, with the
        // flag false.
        assertEquals(TransactionReceipt(ReceiptArgs(hash("02"), false)), root.navController.value.active.configuration)
    }
}
