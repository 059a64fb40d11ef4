/*
 * Checks that the history rows of a tracked pending transaction take their status from the
 * transaction's state once it is confirmed. The test inserts an account and two SEND rows, and
 * only one of them shares the tracked hash. It then drives the tracked entry's state flow through
 * settle and polls the history DAO until the matching row shows the expected status. The app
 * started under Robolectric does the settling in the background, so each check waits rather than
 * reading once.
 */
package app.activity2

import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.fees.Address2
import app.fees.HexQuantity
import app.fees.HexQuantity2
import app.fees.PendingStatus
import app.fees.PendingTransaction
import app.fees.PendingTransactions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import app.fees.TransactionWithFee
import app.fees.Transaction
import app.fees.Fee
import app.fees.Network
import currency.Token2
import currency.Token3
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import currency.Fiat
import java.math.BigInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A pending transaction that the app tracks settles the status of its history rows once it is confirmed. */
@RunWith(RobolectricTestRunner::class)
class TransactionConfirmedTest {
    /**
     * This runs before the Koin lookups below, because Kotlin runs init blocks and property
     * initializers in the order they are written.
     */
    init {
        // The app's start queued its services (the history context among them) on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()
    private val dao = database.historyDao.value
    // The app's pending transactions, whose states the history context that the app started hands to TransactionConfirmedBlock.
    private val pending = koin.get<PendingTransactions>()

    /**
     * Reads the current history once and picks the row with that id; single throws if the id is
     * missing or appears more than once.
     */
    private suspend fun status(id: String) = dao.getHistory().first().single { it.id == id }.status.name

    /** The tracked transaction's state changes as a push about it changes it (RootNotifier). */
    private suspend fun settle(hash: HexQuantity2, state: PendingStatus, isSuccessful: Boolean, id: String, expected: String) {
        pending.pendingByHash.getValue(hash).flow.update { it.copy(state = state, isSuccessful = isSuccessful) }
        // Polls every 20 ms; withTimeout throws after 10 s if the row never reaches the expected
        // status.
        withTimeout(10_000) { while (status(id) != expected) delay(20) }
    }

    @Test
    fun onlyAConfirmedTransactionSettlesItsRow() = runBlocking {
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("ab"), phoneNumber = "+4915112345678",
            registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        val hash = HexQuantity2(BigInteger.valueOf(0xabcdef))
        // Both rows start as UNKNOWN. tx-1 carries the tracked hash and tx-2 a different one, so
        // tx-2 shows what an unrelated row keeps.
        fun row(id: String, h: BigInteger) = HistoryRecord(TransactionType.SEND, id, HexQuantity(h), 1L, "sent", null,
            Fiat(BigInteger.ONE, Currency2.USD), account.id, null, null, null, null, null, null, CheckoutViewModel.UNKNOWN)
        dao.saveTransactions(listOf(row("tx-1", hash.value), row("tx-2", BigInteger.TWO)))
        val sent = TransactionWithFee(Transaction(Network.TEST, account.address, Address2.fromHex("cd"), Token3(BigInteger.ONE, Token2.CUSD), "0x", null), Fee(Token2.CUSD))

        pending.track(PendingTransaction(hash, sent))
        pending.pendingByHash.getValue(hash).observeJob.cancel()
        // An INITIAL state leaves tx-1 UNKNOWN even when it is marked successful.
        settle(hash, PendingStatus.INITIAL, true, "tx-1", "UNKNOWN")

        settle(hash, PendingStatus.CONFIRMED, false, "tx-1", "FAILURE")
        assertEquals("UNKNOWN", status("tx-2"))

        // A later successful confirmation changes the same row again, from FAILURE to SUCCESS.
        settle(hash, PendingStatus.CONFIRMED, true, "tx-1", "SUCCESS")
    }
}
