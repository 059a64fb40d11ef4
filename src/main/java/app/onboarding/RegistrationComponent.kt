package app.onboarding

import app.account.sync.Account2
import app.account.sync.RegistrationState
import app.analytics.EventReporter
import app.auth2.AuthCallbacks2
import app.auth2.AuthSessionManager
import app.auth2.TokenFetcher
import app.backup.Backup
import app.coroutines.DispatcherProvider
import app.data.ByteValue
import events.EventArgs as ErrorMessage
import app.lifecycle.componentScope
import app.queue.QueueRepository
import app.queue.Failed
import app.queue.NotFound
import app.queue.Registered
import app.resources.strings.DeveloperStrings
import app.onboarding.BackupPrefsStore.BackupPrefsHelpers.readBackupSecret
import app.strings.StrCompose as createStringResource
import app.wallet.AddressCheckUseCase
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import app.wallet.MnemonicAddressPair
import app.wallet.WalletDependencies
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.arkivanov.decompose.ComponentContext
import ui.registration.SecretAddressPair

class RegistrationComponent internal constructor(
    private val componentContext: ComponentContext,
    internal val dataStore: BackupPrefsStore,
    private val generateMnemonicUseCase: WalletDependencies,
    private val encryptMnemonicUseCase: EncryptMnemonicUseCase,
    private val fetchChallengeUseCase: TokenFetcher,
    private val signAndSubmitChallengeUseCase: AuthSessionManager,
    private val extractAddressUseCase: AddressCheckUseCase,
    private val backupStore: BackupStorage,
    private val dispatchers: DispatcherProvider,
    private val registrationService: QueueRepository,
    private val finalizeRegisterUseCase: BackupAccountRestorer,
    private val eventReporter: EventReporter,
    private val handler: WalletEventListener,
) : ComponentContext by componentContext, WalletEventListener by handler, AuthCallbacks2 {

    /**
     * Starts not loading with no error; onCancel switches loading to true while registration
     * runs.
     */
    private val _state = MutableStateFlow(SecureWalletScreenState(loading = false, error = null))
    val state: StateFlow<SecureWalletScreenState> = _state.asStateFlow()

    /**
     * Authenticates the wallet and, if the backed-up phone number is registered on the server for
     * the same address, finalizes the registration as an [Account2].
     *
     * @return `true` if the registration was finalized, `false` if no matching account was found,
     * or a failure if any step failed.
     */
    private suspend fun attemptRegistration(): Result<Boolean> {
        val authToken = fetchAndSignChallenge().getOrElse { return Result.failure(it) }
        return finalizeRegistration(authToken)
    }

    /**
     * Verifies that the address derived from the backed-up mnemonic matches what the server holds
     * for the backup phone number.
     *
     * @return the phone number if verified, `null` otherwise.
     */
    private suspend fun findBackupAddress(): Result<String?> {
        // A read failure is treated like having no backup here, whereas generateAndStoreMnemonic
        // propagates it.
        val backup = backupStore.readBackup().getOrNull() ?: return Result.success(null)
        val phoneNumber = backup.phoneNumber
        // A backup created in this component holds an empty number, so no server lookup is made
        // for it.
        if (phoneNumber.isEmpty()) return Result.success(null)

        return when (val result = registrationService.lookup(phoneNumber)) {
            is Failed -> Result.failure(result.exception)
            NotFound -> Result.success(null)
            is Registered -> {
                val serverAddress = result.address
                // Only the lowest bit of flags selects decoding: 3 gives true, 2 gives false.
                val localAddress = extractAddressUseCase.checkAddress(
                    address = backup.mnemonic,
                    flag = (backup.flags and 1) == 1
                )
                // The number counts as verified only when both addresses are equal; a mismatch is
                // success(null), not a failure.
                Result.success(if (serverAddress == localAddress) phoneNumber else null)
            }
        }
    }

    private suspend fun finalizeRegistration(authToken: String): Result<Boolean> {
        // Lookup errors propagate; a missing or unverified number ends with success(false).
        val phoneNumber = findBackupAddress().getOrElse { return Result.failure(it) }
            ?: return Result.success(false)
        // Takes only the current preferences snapshot; first() returns after the first emission.
        val preferences = dataStore.data.first()
        // Throws IllegalStateException if no pair is stored; fetchAndSignChallenge has already run
        // generateAndStoreMnemonic, which saves it.
        val (secret, address) = checkNotNull(preferences.readBackupSecret())
        val account = Account2(
            secret = secret,
            address = address,
            phoneNumber = phoneNumber,
            registration = RegistrationState.unknown,
            authToken = authToken,
        )
        // Checked after the lookup and DataStore read so a cancelled scope does not submit the
        // finalize call.
        currentCoroutineContext().ensureActive()
        return finalizeRegisterUseCase.restoreBackupAccount(account).map { true }
    }

    /**
     * Generates a mnemonic, or reuses the one from an existing [Backup], persists the encrypted
     * mnemonic and its address in the DataStore, and stores a [Backup].
     *
     * @return the [MnemonicAddressPair] containing the mnemonic phrase and derived wallet address.
     */
    private suspend fun generateAndStoreMnemonic(): Result<MnemonicAddressPair> {
        val backup = backupStore.readBackup().getOrElse { return Result.failure(it) }

        // Reusing the backed-up mnemonic keeps the same address the server may already hold for
        // that backup.
        val walletPair = if (backup == null) {
            withContext(generateMnemonicUseCase.dispatchers.unconfinedDispatcher()) {
                GenerateWalletAction(generateMnemonicUseCase)()
            }
        } else {
            val address = extractAddressUseCase.checkAddress(
                address = backup.mnemonic,
                flag = (backup.flags and 1) == 1
            )
            MnemonicAddressPair(
                mnemonic = backup.mnemonic,
                address = address,
            )
        }

        val encrypted = checkNotNull(encryptMnemonicUseCase.encrypt(walletPair.mnemonic).getOrElse { return Result.failure(it) })
        val secretAddressPair = SecretAddressPair(ByteValue(encrypted), walletPair.address)

        // A new backup gets an empty phone number and timestamp 0; an existing one is written back
        // as read.
        val existingBackup = backup ?: Backup(mnemonic = walletPair.mnemonic, phoneNumber = "", timeStamp = 0L)

        // Written before the secret pair is saved, so a write failure leaves the DataStore
        // untouched.
        backupStore.writeBackup(existingBackup).getOrElse { return Result.failure(it) }

        withContext(dispatchers.defaultDispatcher()) {
            PairSaveAction(this@RegistrationComponent, secretAddressPair)(this)
        }

        return Result.success(walletPair)
    }

    /**
     * Fetches a server challenge, signs it with the wallet keypair, submits the authentication
     * request and stores the resulting token.
     *
     * @return the authentication token.
     */
    private suspend fun fetchAndSignChallenge(): Result<String> {
        val walletPair = generateAndStoreMnemonic().getOrElse { return Result.failure(it) }
        val challenge = fetchChallengeUseCase.fetchToken().getOrElse { return Result.failure(it) }
        val result = signAndSubmitChallengeUseCase.prepareKeyPair(
            challenge = challenge,
            mnemonic = walletPair.mnemonic,
            address = walletPair.address,
        )
        // Only a successful token is buffered; a failure is returned unchanged.
        result.onSuccess { authToken -> dataStore.edit(OptionalStringWriter(authToken)) }
        return result
    }

    override fun onCancel() {
        _state.value = SecureWalletScreenState(loading = true, error = null)
        componentScope().launch {
            // Any failure counts as not registered; the second onResult argument is always false
            // here.
            val registered = attemptRegistration().getOrDefault(false)
            onResult(registered, false)
        }.invokeOnCompletion {
            _state.update { SecureWalletScreenState(loading = false, error = it.error) }
        }
    }

    /**
     * Keeps the loading flag and replaces any previous error with the retry message.
     */
    override fun onRetry() = _state.update {
        SecureWalletScreenState(
            loading = it.loading,
            error = ErrorMessage(createStringResource(DeveloperStrings.errorResource, emptyList()), null)
        )
    }

    override fun onSelect(error: ErrorMessage) {
        // The passed error is not shown; the generic retry message is used instead.
        onRetry()
    }
}
