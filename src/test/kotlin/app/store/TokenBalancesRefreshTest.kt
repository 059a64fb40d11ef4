/*
 * Runs TokenManager against a local node on the main chain id and an in-memory Room database. The
 * rpc_node_configuration remote config entry is overwritten so that SubscriptionService reaches
 * the local node. An account is stored, balances are minted on the node, and syncAll must write
 * one token row per Token2 entry for that account. A second mint followed by syncCurrency for cUSD
 * must update that row in place, so the row count stays equal to the number of Token2 entries.
 * Teardown cancels the scope, closes the database and stops the node.
 */
package app.store

import androidx.room.Room
import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import app.fees.Network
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subscription.SubscriptionService

/** Refreshing balances reads balanceOf per supported token from the node and keeps it in `tokens`. */
@RunWith(RobolectricTestRunner::class)
class TokenBalancesRefreshTest {
    /**
     * Started while the test instance is built, before the test body runs; stopped in stop().
     */
    private val node = LocalNode(Network.MAIN.chainId).start()
    /**
     * SupervisorJob keeps a failing child from cancelling the others; the scope is cancelled in
     * stop() after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    /**
     * In-memory database of the app's database class, with the two auto-migration specs
     * registered; the cast reaches accountDao and tokenDao, which are read through .value below.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl

    @After
    fun stop() {
        scope.cancel()
        database.close()
        node.stop()
    }

    @Test
    fun syncAllSavesEachTokensBalanceAndARefreshReplacesIt() = runBlocking {
        // Both network URLs point at the local node, set through the entry's own parser so the
        // value has the type the entry holds.
        val configs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json).apply {
            @Suppress("UNCHECKED_CAST")
            val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
            entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
        }
        val netProvider = NetProvider(flowOf(Network.MAIN))
        val address = Address2.fromHex("00000000000000000000000000000000000000a1")
        database.accountDao.value.insert(
            Account2(
                secret = ByteValue(byteArrayOf(1)),
                address = address,
                phoneNumber = "+15555550100",
                registration = RegistrationState(IdleStatus, 1_700_000_000_000L),
                backupAccount = BackupAccount.EMPTY,
            ),
        )
        val accountProvider = AccountProvider(scope, database.accountDao.value)
        // Takes the provider's first emitted account; the !! fails if that first value is null.
        val accountId = accountProvider.accountFlow.first()!!.id
        val cusd = Token2.CUSD.address(Network.MAIN).toHexString()
        // 7,000 cUSD base units are minted before the first sync; USDT gets 42, and USDC gets
        // nothing.
        node.mint(cusd, address.toHexString(), BigInteger.valueOf(7_000))
        node.mint(Token2.USDT.address(Network.MAIN).toHexString(), address.toHexString(), BigInteger.valueOf(42))
        val tokenDao = database.tokenDao.value
        val manager = TokenManager(scope, BalanceFetcher(netProvider, SubscriptionService(configs, netProvider), DefaultDispatchers()), accountProvider, tokenDao, DefaultDispatchers())

        // Rows are then observed until all have arrived, with a 10 s limit, rather than read once.
        manager.syncAll()

        // One row per supported token; USDC, which the node holds nothing of, reads as zero.
        val saved = withTimeout(10_000) { tokenDao.observeAll().first { it.size == Token2.entries.size } }
        assertEquals(
            setOf(
                Token(accountId, Token3(BigInteger.valueOf(7_000), Token2.CUSD)),
                Token(accountId, Token3(BigInteger.ZERO, Token2.USDC)),
                Token(accountId, Token3(BigInteger.valueOf(42), Token2.USDT)),
            ),
            saved.toSet(),
        )

        // A later refresh replaces the stored balance instead of adding a row.
        node.mint(cusd, address.toHexString(), BigInteger.valueOf(1_000))
        // After the second mint of 1,000, the node holds 7,000 + 1,000 = 8,000, the amount the
        // flow below waits for.
        manager.syncCurrency(Token2.CUSD)
        val refreshed = withTimeout(10_000) {
            tokenDao.observeByCurrency(Token2.CUSD).first { it?.money?.amount == BigInteger.valueOf(8_000) }
        }
        // The refreshed row still belongs to the stored account.
        assertEquals(accountId, refreshed!!.accountId)
        // The row count is unchanged, so the refresh replaced the cUSD row instead of adding one.
        assertEquals(Token2.entries.size, tokenDao.observeAll().first().size)
    }
}
