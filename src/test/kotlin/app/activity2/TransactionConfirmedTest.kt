package app.activity2

import androidx.room.Room
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import app.fees.HexQuantity
import app.fees.HexQuantity2
import app.fees.PendingStatus
import app.fees.PendingTransaction
import app.fees.PendingTransactions
import app.fees.TransactionWithFee
import app.fees.Transaction
import app.fees.Fee
import app.fees.Network
import currency.Token2
import currency.Token3
import app.rpc.subscription.RemoteNode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import currency.Fiat
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J44: a pending transaction that the node confirms settles the status of its history rows. */
@RunWith(RobolectricTestRunner::class)
class TransactionConfirmedTest {
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .allowMainThreadQueries()
        .build() as VelmeRixRoomDatabase_Impl
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val dao = database.historyDao.value
    private val noNode = object : RemoteNode {
        override suspend fun remoteCall(request: jsonrpc.RpcRequest): String = error("no node call expected")
    }
    private val confirmed = TransactionConfirmedBlock(HistoryContext(scope, PendingTransactions(scope, DefaultDispatchers(), noNode, Json), dao))

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    private fun status(id: String) = database.query("SELECT status FROM history WHERE id = ?", arrayOf(id)).use {
        it.moveToFirst()
        it.getString(0)
    }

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
