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

/** J44: a pending transaction that the node confirms settles the status of its history rows. */
@RunWith(RobolectricTestRunner::class)
class TransactionConfirmedTest {
    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()
    private val dao = database.historyDao.value
    // The history handlers' shared context as the program's Koin module makes it.
    private val confirmed = TransactionConfirmedBlock(koin.get())

    private suspend fun status(id: String) = dao.getHistory().first().single { it.id == id }.status.name

    @Test
    fun onlyAConfirmedTransactionSettlesItsRow() = runBlocking {
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("ab"), phoneNumber = "+4915112345678",
            registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        val hash = HexQuantity2(BigInteger.valueOf(0xabcdef))
        fun row(id: String, h: BigInteger) = HistoryRecord(TransactionType.SEND, id, HexQuantity(h), 1L, "sent", null,
            Fiat(BigInteger.ONE, Currency2.USD), account.id, null, null, null, null, null, null, CheckoutViewModel.UNKNOWN)
        dao.saveTransactions(listOf(row("tx-1", hash.value), row("tx-2", BigInteger.TWO)))
        val sent = TransactionWithFee(Transaction(Network.TEST, account.address, Address2.fromHex("cd"), Token3(BigInteger.ONE, Token2.CUSD), "0x", null), Fee(Token2.CUSD))

        confirmed(PendingTransaction(hash, sent, PendingStatus.INITIAL, isSuccessful = true))
        assertEquals("UNKNOWN", status("tx-1"))

        confirmed(PendingTransaction(hash, sent, PendingStatus.CONFIRMED, isSuccessful = false))
        assertEquals("FAILURE", status("tx-1"))
        assertEquals("UNKNOWN", status("tx-2"))

        confirmed(PendingTransaction(hash, sent, PendingStatus.CONFIRMED, isSuccessful = true))
        assertEquals("SUCCESS", status("tx-1"))
    }
}
