/*
 * Runs the sign-in flow against a local AuthBackendServer. A wallet is generated, its mnemonic is
 * encrypted and stored on an account in an in-memory Room database, and AuthSessionManager signs a
 * challenge fetched through AuthService and stores the returned token on that account. The pieces
 * share state: one WalletEncryptor both encrypts the mnemonic and backs the validator's
 * decryption. One AddressDeriver both generates the wallet and checks its path. AccountProvider
 * watches the same DAO the manager writes the token to.
 */
package app.auth2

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
import app.fees.MessageSigner
import app.velmerix.auth.ApiClient
import app.velmerix.auth.AuthBackendServer
import app.velmerix.auth.AuthService
import app.wallet.AddressDeriver
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import app.wallet.MnemonicGenerator
import app.wallet.MnemonicValidator
import app.wallet.Signer
import app.wallet.WalletDependencies
import app.wallet.InMemoryEncryptor
import app.wallet.WalletEncryptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A backend challenge is fetched, signed with the account's wallet key and exchanged for the bearer token. */
@RunWith(RobolectricTestRunner::class)
class AuthTokenTest {
    private val server = AuthBackendServer()
    /**
     * A SupervisorJob keeps one failing child from cancelling AccountProvider's other work; the
     * scope is cancelled after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Room needs instances of auto-migration specs whose constructors take arguments, so both
     * specs are added even to an in-memory database.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })))
        .addAutoMigrationSpec(BackupAccountIdMigration(ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })))
        .build() as VelmeRixRoomDatabase_Impl
    private val dispatchers = DefaultDispatchers()
    /**
     * Every request is sent as JSON, and responses are parsed as JSON.
     */
    private val http = HttpClient(OkHttp) {
        install(ContentNegotiation) { json() }
        defaultRequest { contentType(ContentType.Application.Json) }
    }

    private val encryptor = InMemoryEncryptor()

    @After
    fun stop() {
        // The scope stops first, so AccountProvider is no longer reading when the database closes.
        scope.cancel()
        database.close()
        http.close()
        server.close()
    }

    @Test
    fun aSignedChallengeEarnsTheTokenAndAUsedChallengeDoesNot() = runBlocking {
        val deriver = AddressDeriver()
        val wallet = GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), deriver, dispatchers))()
        val walletEncryptor = WalletEncryptor(encryptor)
        // getOrThrow fails the test on an encryption error, and the !! fails it on a null result.
        val secret = EncryptMnemonicUseCase(walletEncryptor, dispatchers).encrypt(wallet.mnemonic).getOrThrow()!!
        val dao = database.accountDao.value
        dao.insert(Account2(secret = ByteValue(secret), address = wallet.address, phoneNumber = "+15555550100",
            registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount.EMPTY))
        val accountProvider = AccountProvider(scope, dao)

        // The Ktorfit client sends its calls through the shared HTTP client to the server's base
        // URL.
        val api = ApiClient(Ktorfit.Builder().baseUrl(server.baseUrl).httpClient(http).converterFactories(ResponseConverterFactory()).build())
        val authService = AuthService(api, dispatchers, Json)
        val validator = MnemonicValidator(dispatchers, DecryptMnemonicUseCase(walletEncryptor, dispatchers), DerivationPathChecker(dispatchers, deriver))
        val manager = AuthSessionManager(accountProvider, dao, dispatchers, validator, MessageSigner(Signer(dispatchers)), authService)

        // fetchToken yields the challenge that signAndSubmit then signs.
        val challenge = TokenFetcher(authService).fetchToken().getOrThrow()
        val token = manager.signAndSubmit(challenge).getOrThrow()
        // The server keys each issued token by the lower-case hex address of the signing wallet.
        assertEquals(server.tokens[wallet.address.hex.lowercase()], token)
        // Waits for AccountProvider to emit the account after the manager has saved the token on
        // it.
        assertEquals(token, accountProvider.accountFlow.first { it?.authToken != null }!!.authToken)

        // A challenge is good for one token only.
        assertTrue(manager.signAndSubmit(challenge).isFailure)
    }
}
