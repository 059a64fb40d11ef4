/*
 * Builds a real ExchangeRateRepository over an in-memory Room database, a Ktorfit client on OkHttp
 * aimed at a local ExchangeRateServer, and the app's default dispatchers. refreshRates fetches the
 * USD-based rates and writes them to the rates table, which the DAO's flow then reads. The server
 * also records each request, so the tests check both what was asked and what was stored. After
 * each test the database, the HTTP client and the server are closed.
 */
package currency.exchange

import androidx.room.Room
import app.coroutines.DefaultDispatchers
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import currency.Money2
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import exchangerates.ExchangeRateServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** USD-based rates fetched from the rates service land in the `rates` table and convert money. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateUpdateTest {
    private val server = ExchangeRateServer()
    private val http = HttpClient(OkHttp) { install(ContentNegotiation) { json() } }
    /**
     * The lazy delays getting Crashlytics until something is reported.
     */
    private val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
    /**
     * The two migration specs take the reporter, so they are given as instances rather than left
     * for Room to build.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
        .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
        .build() as VelmeRixRoomDatabase_Impl

    /**
     * A fresh repository per call; the base URL can differ, but every one writes through the same
     * DAO.
     */
    private fun repository(baseUrl: String = server.baseUrl): ExchangeRateRepository {
        val ktorfit = Ktorfit.Builder().httpClient(http).baseUrl(baseUrl).converterFactories(ResponseConverterFactory()).build()
        return ExchangeRateRepository(lazy { KtorfitExchangeRateApi(ktorfit) }, database.exchangeRateDao.value, DefaultDispatchers())
    }

    @After
    fun stop() {
        database.close()
        http.close()
        server.close()
    }

    @Test
    fun latestRatesAreStoredAndConvertMoney() = runBlocking {
        server.setUsdRate("KES", 129.5)
        server.setUsdRate("EUR", 0.92)
        server.setUsdRate("XYZ", 3.0) // not a currency of the app: skipped

        repository().refreshRates()

        // Exactly one request: a GET of the latest rates with USD as the base.
        assertEquals(listOf("GET /v1/latest/currencies?base=USD"), server.requests)
        val rates = database.exchangeRateDao.value.getRates().first().associate { it.currency to it.rate }
        // USD is stored at 1 though the server never sent it, KES and EUR are stored as floats,
        // and XYZ is absent.
        assertEquals(mapOf(Currency2.USD to 1f, Currency2.KES to 129.5f, Currency2.EUR to 0.92f), rates)
        val tenDollars = Money2.ofFiat(BigDecimal.TEN, Currency2.USD)
        // 10 USD at 129.5 gives 10 × 129.5 = 1295 KES.
        val converted = MoneyConverterImpl(Currency2.USD, Currency2.KES, rates.getValue(Currency2.KES).toBigDecimal()).convert(tenDollars)
        assertEquals(Money2.ofFiat(BigDecimal("1295"), Currency2.KES), converted)
    }

    @Test
    fun aFailedFetchKeepsTheStoredRates() = runBlocking {
        server.setUsdRate("KES", 129.5)
        repository().refreshRates()

        // Closing the server makes the second refresh's fetch fail.
        server.close()
        repository().refreshRates() // the server is gone: the failure is logged, nothing is written

        assertEquals(129.5f, database.exchangeRateDao.value.getRates().first().single { it.currency == Currency2.KES }.rate)
        // Two rows, USD and KES: the failed refresh neither removed nor added any.
        assertTrue(database.exchangeRateDao.value.getRates().first().size == 2)
    }
}
