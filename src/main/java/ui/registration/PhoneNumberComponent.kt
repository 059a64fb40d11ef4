/*
 * Drives phone-number registration through two components. PhoneNumberComponent backs the country
 * picker: a loader fills its country list, which is sorted by locale display name, filtered by a
 * debounced query and exposed as one state flow. PhoneNumberComponent2 runs the entry,
 * verification, backup and registration steps. The current PhoneStep lives in a state flow, and
 * setScreenState also pushes or pops the child stack, so steps and screens move together. A
 * submitted number is formatted to E.164 and sent to the verifier for the chosen method; a
 * verified token then leads through loadBackup and register to onFinish, and any failure returns
 * to the initial step with an error.
 */
package ui.registration

import androidx.compose.ui.text.input.TextFieldValue
import app.coroutines.DispatcherProvider
import app.locale.LocaleInfo
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext
import devmode.phone.Country
import devmode.phone.CountryOptionsLambda
import devmode.phone.CountryPickerDependencies
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.account.sync.PendingRegistration
import app.account.sync.RegistrationState
import app.account.sync.RegistrationStatusChecker
import app.backup.BackupFileProvider
import app.backup.BackupWithAccount
import app.backup.ErrorFailure
import app.backup.Failure
import app.backup.RecoverableError
import app.backup.Result as BackupResult
import app.backup.ThrowableFailure
import app.crashlytics.ChildStackCrashlyticsLogReporter as ScreenLogger
import app.di2.ExceptionReporter
import app.fees.Address2
import app.lifecycle.componentScope as getScope
import devmode.phone.StructuredPhoneNumber
import kotlinx.coroutines.flow.mapNotNull
import app.locale2.GetCountryCodesUseCase
import app.queue.QueueRepository
import app.resources.strings.VerificationStrings
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.popWhile
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.pushToFront
import devmode.phone.AuthResult
import devmode.phone.AuthToken
import devmode.phone.OtherFailure
import devmode.phone.TooManyRequests
import devmode.phone.VerifiedAuth
import devmode.phone.NationalNumber
import devmode.phone.PhoneNumber
import devmode.phone.PhoneNumberVerifierExtra
import devmode.phone.PhoneNumbers
import events.EventArgs
import app.util5.toErrorResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import mobileauth.MobileAuthVerificationMethod
import mobileauth.MobileAuthVerificationRepository
import otp.ExchangeRateCode
import otp.OtpHandler
import ratelimit.RetryRateLimiter
import app.strings.StrCompose
import ui.registration.PhoneScreen as Config

/**
 * Picker model: countries stays empty until the loader started in init writes it, and state
 * recomputes whenever countries, locale or query change.
 */
@OptIn(FlowPreview::class)
internal class PhoneNumberComponent(
    private val componentContext: ComponentContext,
    private val callbacks: PhoneCallbacks,
    getCountriesUseCase: CountryPickerDependencies,
    dispatchers: DispatcherProvider,
    selectedCountryCode: String
) : ComponentContext by componentContext, PhoneCallbacks by callbacks {
    /**
     * Replaced whole by CountryCodesLoader; each new list re-runs sorting and filtering.
     */
    public val countries = MutableStateFlow<ImmutableList<Country>>(persistentListOf())
    /**
     * Field value as typed; the results see it debounced by 300 ms, while state's query field
     * follows it at once, so the field echoes typing before the results catch up.
     */
    public val query = MutableStateFlow(TextFieldValue())
    public val loadingState = MutableStateFlow(LocaleInfo())
    /**
     * The list is sorted by display name in the current locale, then kept where that name contains
     * query.text case-insensitively, so an empty query keeps every country. Example: query "ger"
     * keeps a country shown as "Algeria". Eagerly starts collecting at creation; until the first
     * combined value the state has no results and a blank code, after which it carries the
     * constructor's code.
     */
    public val state: StateFlow<SelectPhoneCountryCodeState> = combine(
        combine(
            combine(countries, loadingState) { countries, localeInfo ->
                countries.sortedBy { it.getDisplayName(localeInfo) }
            }.flowOn(dispatchers.unconfinedDispatcher),
            query.debounce(300L)
        ) { countries, query ->
            countries.filter { it.getDisplayName(loadingState.value).contains(query.text, ignoreCase = true) }
                .toPersistentList()
        }.flowOn(dispatchers.unconfinedDispatcher),
        query
    ) { results, query ->
        SelectPhoneCountryCodeState(results, query, selectedCountryCode)
    }.stateIn(
        componentScope(),
        SharingStarted.Eagerly,
        SelectPhoneCountryCodeState(
            results = persistentListOf(),
            query = TextFieldValue(),
            selectedCountryCode = ""
        )
    )

    init {
        // Runs after the flows above are initialised, which the loader needs because it writes
        // into countries.
        componentScope().launch(dispatchers.unconfinedDispatcher) {
            CountryCodesLoader(getCountriesUseCase, this@PhoneNumberComponent).run()
        }
    }
}

/**
 * Registration flow model whose subclasses supply number storage, code request, attestation,
 * completion and country filtering. Calls run from submit to requestVerificationCode to
 * launchVerification; a verified token then goes through beginBackupGeneration, loadBackup and
 * register to onFinish, each stage setting its PhoneStep first.
 */
internal abstract class PhoneNumberComponent2(
    componentContext: ComponentContext,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    val getCountriesUseCase: CountryPickerDependencies,
    private val registrationService: QueueRepository,
    private val backupFileProvider: BackupFileProvider,
    private val exceptionReporter: ExceptionReporter,
    private val getReferrer: suspend () -> String,
    otpCodeMediator: OtpHandler,
    val mobileAuth: MobileAuthVerificationRepository,
    phoneNumberComponentCallbackHandler: PhoneListener,
    private val isPhoneNumberRegisteredUseCase: RegistrationStatusChecker,
    private val isNewFlow: Boolean,
    childStackCrashlyticsLogReporter: ScreenLogger
) : ComponentContext by componentContext, PhoneListener by phoneNumberComponentCallbackHandler {
    private val eventQueue = StackNavigation<Config>()
    /**
     * Child stack starting on EnterPhoneNumber2.INSTANCE; StageFactory builds each child, and the
     * serializer lets the stack be saved and restored.
     */
    internal val stateHolder =
        childStack(
            source = eventQueue,
            serializer = ui.registration.BackupResult.serializer(),
            initialConfiguration = EnterPhoneNumber2.INSTANCE,
            childFactory = StageFactory(this)::create,
        )
    /**
     * The single running verifier call; launchVerification cancels it before starting another, so
     * only the newest result changes state.
     */
    private var currentJob: Job? = null
    /**
     * Loading of verification methods for the selected country, cancelled when another country is
     * selected.
     */
    private var pendingJob: Job? = null

    init {
        childStackCrashlyticsLogReporter.logScreenName(childStack = stateHolder, tag = ::configName)
    }

    val storedState: PersistedState = run {
      // Restores what the register call in init saves under the same key; without saved state the
      // step is InitialState and the other fields are null.
      componentContext.stateKeeper.consume(key = "PERSISTED_STATE", strategy = PersistedState.serializer())
        ?: PersistedState(InitialState.INSTANCE, null, null, null)
    }

    /**
     * Entry screen's selected country, national-number text and loading flag; init sets the
     * country and the method loader sets isLoading.
     */
    val countryCodeState: MutableStateFlow<EnterPhoneNumberScreenState> =
        MutableStateFlow(EnterPhoneNumberScreenState.DEFAULT)
    private val countryCodeFlow = countryCodeState.asStateFlow()
    /**
     * Typed SMS code and whether it has the required length; written only by updateSmsCode.
     */
    private val phoneInputState =
      MutableStateFlow(
        VerifyPhoneNumberScreenState(code = "", phoneNumber = "", isCodeValid = false),
      )
    val phoneInputFlow = phoneInputState.asStateFlow()
    /**
     * Error shown to the user, null meaning none; written only through setError.
     */
    private val errorState = MutableStateFlow<EventArgs?>(null)
    val errorFlow = errorState.asStateFlow()
    /**
     * Current registration step; change it only via setScreenState, which also moves the stack and
     * the resend countdown.
     */
    private val screenState = MutableStateFlow<PhoneStep>(InitialState.INSTANCE)
    val screenFlow = screenState.asStateFlow()
    /**
     * Number-in-use dialog state; every new entry state and each submit clear it.
     */
    private val submitState = MutableStateFlow<PhoneNumberInUseDialogState?>(null)
    private val submitFlow = submitState.asStateFlow()
    private var verificationJob: Job? = null
    var pendingRequests: Map<String, Country> = emptyMap()

    /**
     * Starts from the persisted lastSentCodeTime, so a running resend lock survives state
     * restoration.
     */
    private val rateLimiter =
      RetryRateLimiter(
        lockedUntil = storedState.lastSentCodeTime,
        componentScope = getScope(),
      )
    /**
     * Above zero, submit reopens the code screen for the same number instead of requesting a new
     * code.
     */
    private val resendCountdownFlow: StateFlow<Long> = rateLimiter.lock

    /**
     * Next button: enabled only when the entry formats to E.164, loading while in PreparingState,
     * and waitSeconds set only for a positive countdown (0 gives null). Before the first combined
     * value it starts enabled.
     */
    val uiState: StateFlow<NextButtonState> = combine(
        countryCodeFlow,
        screenFlow,
        resendCountdownFlow,
      ) { countryState, step, countdown ->
        NextButtonState(
          isEnabled = formateE164AndPhoneData(countryState) != null,
          isLoading = step is PreparingState,
          text = VerificationStrings.next,
          waitSeconds = countdown.takeIf { it > 0 },
        )
      }.stateIn(
        scope = getScope(),
        started = SharingStarted.Eagerly,
        initialValue = NextButtonState(
          isEnabled = true,
          isLoading = false,
          text = VerificationStrings.next,
          waitSeconds = null,
        ),
      )

    init {
      getScope().launch {
        // The list is narrowed by the subclass first, so both lookups below only find countries it
        // allows.
        val countries = filterCountries(CountryOptionsLambda(getCountriesUseCase)().toPersistentList())
        // The subclass's guess wins over the device region; if neither matches, the selection is
        // left unchanged.
        val country = detectCountry(countries) ?: findCountry(countries) ?: return@launch
        countryCodeState.update { it.copy(selectedCountry = country) }
      }

      // The mapped text isn't deduplicated, so every new entry state, not only a typed digit,
      // clears the dialog.
      countryCodeFlow
        .map { it.nationalNumber.text }
        .onEach { submitState.value = null }
        .launchIn(getScope())

      componentContext.stateKeeper.register(
        key = "PERSISTED_STATE",
        strategy = PersistedState.serializer(),
      ) {
        // Saves the restored state with the limiter's current lockedUntil; the other fields stay
        // as they were restored.
        storedState.copy(lastSentCodeTime = rateLimiter.lockedUntil)
      }

      // Received OTP codes fill the code field, which may auto-submit; failed results are dropped.
      otpCodeMediator.results.results
        .onEach { code -> code.getOrNull()?.let { updateSmsCode((it as ExchangeRateCode).code) } }
        .launchIn(getScope())

      // Any new country, but not a repeat of the same one, clears the error.
      countryCodeFlow
        .map { it.selectedCountry }
        .distinctUntilChanged()
        .onEach { setError(null) }
        .launchIn(getScope())

      // A newly selected country loads its verification methods (SubmitPhoneAction's body): an earlier load is
      // cancelled, and the entry shows loading until LoadCountriesLambda sets the methods and picks the first.
      countryCodeFlow
        .mapNotNull { it.selectedCountry }
        .distinctUntilChanged()
        .onEach { country ->
          pendingJob?.cancel()
          countryCodeState.update { it.copy(isLoading = true) }
          pendingJob = getScope().launch { LoadCountriesLambda(this@PhoneNumberComponent2, country)(this) }
        }
        .launchIn(getScope())
    }

    /**
     * Formats the entry and hands the result, null included, to storePhoneNumber. On failure it
     * returns to the initial step, which pops the stack, and shows the invalid-number error;
     * callers stop on null.
     */
    private fun getPhoneNumber(): String? {
      val number = formateE164AndPhoneData(countryCodeFlow.value)
      storePhoneNumber(number)
      if (number == null) {
        setScreenState(InitialState.INSTANCE)
        setError(error = invalidPhoneNumberError())
        return null
      }
      return number
    }

    /**
     * Null when no country is selected, when the digits don't parse as a Long (none at all, or too
     * many), or when formatE164 yields null. Example: phone code 44 and digits "0207946" give
     * value 207946 with 1 leading zero, so "+44" + "0" + "207946" = "+440207946" goes to
     * formatE164.
     */
    private fun formateE164AndPhoneData(state: EnterPhoneNumberScreenState): String? {
      val country = state.selectedCountry ?: return null
      val nationalNumber = try {
        val digits = PhoneNumbers.digitsOnly(state.nationalNumber.text)
        val value = digits.toLong()
        // Leading zeros don't survive the conversion to Long, so they are counted separately.
        val leadingZeros = digits.takeWhile { it == '0' }.length
        NationalNumber(value, leadingZeros)
      } catch (e: NumberFormatException) {
        null
      }
      val e164 = nationalNumber?.let {
        PhoneNumbers.formatE164("+" + country.phoneCode + "0".repeat(it.leadingZeros) + it.value, null)
      }
      return e164?.let { PhoneNumber(it) }?.value
    }

    /**
     * Hook run on each non-null setError before the code is cleared; does nothing by default.
     */
    protected open fun onStateReset() { }
    /**
     * Receives every formatting result from getPhoneNumber, null included.
     */
    protected abstract fun storePhoneNumber(number: String?)

    /**
     * Acts on the active child only: the entry screen calls onStart, the code screen pops one
     * level, and the picker pops back to the entry screen; other children do nothing.
     */
    fun checkRegistrationStatus() {
        when (stateHolder.value.active.instance) {
            is EnterPhoneNumber -> {
                onStart()
            }
            is VerifyPhoneNumber -> {
                eventQueue.pop()
            }
            is SelectPhoneCountryCodeChild -> {
                eventQueue.popWhile { it != EnterPhoneNumber2.INSTANCE }
            }
        }
    }

    /** The entry screen's country code field: opens the picker over it, the selected country marked. */
    fun openCountryPicker() {
        // pushNew does nothing if an equal picker configuration is already on top.
        eventQueue.pushNew(SelectedCountryCodeConfig(countryCodeFlow.value.selectedCountry?.code))
    }

    /**
     * Takes the device region from getCountryCodesUseCase and matches it by code; null when no
     * listed country has that code.
     */
    suspend fun findCountry(countries: ImmutableList<Country>): Country? {
      val regionCode = getCountryCodesUseCase().resolve()
      return countries.firstOrNull { it.code == regionCode }
    }

    abstract suspend fun loadCountryCodes(): StructuredPhoneNumber?

    /** The country the subclass knows for the user (e.g. the account's number), tried before the device region. */
    open suspend fun detectCountry(countries: ImmutableList<Country>): Country? = null

    protected abstract suspend fun fetchAttestationToken(): Result<Address2>
    protected abstract suspend fun completeRegistration(
      id: String,
      phoneRegistrationData: RegistrationState,
    ): Result<Unit>

    protected abstract suspend fun requestCode(phoneNumber: String): Result<BackupWithAccount>
    protected abstract fun configName(config: Config): String
    protected abstract fun shouldShowCountryPicker(): Boolean
    /**
     * Narrows the loaded list before the initial country is chosen.
     */
    protected abstract suspend fun filterCountries(list: ImmutableList<Country>): ImmutableList<Country>

    /**
     * Needs a valid number and a WaitingForCode step. An invalid or blank code is only reported as
     * non-fatal, with no error shown. The check uses the method and verifier state saved in that
     * step.
     */
    fun submitSmsCode() {
      setError(null)
      val phoneNumber = getPhoneNumber() ?: return

      val screenState = screenFlow.value as? WaitingForCode ?: return
      val signupService = phoneInputFlow.value
      if (!signupService.isCodeValid) {
        exceptionReporter.reportNonFatal(IllegalStateException("SMS code is not valid"))
        return
      }
      val code = signupService.code.takeIf { it.isNotBlank() } ?: run {
        exceptionReporter.reportNonFatal(IllegalStateException("SMS code is empty"))
        return
      }
      val verifier = mobileAuth.verifierFor(screenState.verificationMethod)
      launchVerification(
        verifierState = screenState.verificationMethod,
        phoneNumber = phoneNumber,
        block = {
          verifier.verifyWithCode(
            phoneNumber = phoneNumber,
            code = code,
            state = screenState.verifierState
          )
        },
      )
    }

    /**
     * Cuts the input to the method's code length (6 when no code is awaited) and marks it valid at
     * exactly that length; only a change is written, and a valid one submits. Example: with length
     * 6, "1234567" becomes "123456", valid, so submitSmsCode runs; entering the same code again
     * changes nothing and submits nothing.
     */
    fun updateSmsCode(code: String) {
      val screenState = screenFlow.value as? WaitingForCode
      val codeLength = screenState?.verificationMethod?.codeLength ?: 6
      val trimmedCode = code.take(codeLength)
      val isValid = trimmedCode.length == codeLength
      val newState = phoneInputState.value.copy(code = trimmedCode, isCodeValid = isValid)
      if (phoneInputState.value != newState) {
        phoneInputState.value = newState
        if (isValid) {
          submitSmsCode()
        }
      }
    }

    /**
     * A non-null error also runs onStateReset and clears the code; null leaves the code as it is.
     */
    fun setError(error: EventArgs?) {
        errorState.value = error
        if (error != null) {
            onStateReset()
            updateSmsCode("")
        }
    }

    /**
     * Records the step and keeps the stack and countdown in line with it: InitialState pops the
     * top screen, WaitingForCode pushes the code screen, and every other step drops the lock.
     */
    fun setScreenState(state: PhoneStep) {
        screenState.value = state
        if (state is InitialState) {
            eventQueue.pop()
        }
        if (state is WaitingForCode) {
            // The resend countdown is only restarted once the previous one has run out.
            val now = System.currentTimeMillis()
            // Example: with lockedUntil 0 the difference is the whole clock value, so the lock
            // restarts from now; within RETRY_MINUTE milliseconds of the last start the running
            // lock is kept.
            if (now - rateLimiter.lockedUntil > RetryTimeouts.RETRY_MINUTE) {
                rateLimiter.lockedUntil = now
                rateLimiter.restart()
            }
            eventQueue.pushNew(VerifyPhoneNumber2.INSTANCE)
            return
        }
        // Non-waiting steps, InitialState included, clear any resend lock.
        rateLimiter.lockedUntil = 0L
        rateLimiter.restart()
    }

    /**
     * Clears the error and dialog and stops on an invalid number. When the same number's code is
     * pending and the countdown still runs, it reopens the code screen; otherwise it moves to
     * PreparingState and starts a fresh request, cancelling any earlier one.
     */
    fun submit(
        verificationMethod: MobileAuthVerificationMethod,
        verifierExtra: PhoneNumberVerifierExtra,
        forceRequest: Boolean,
    ) {
        setError(null)
        submitState.update { null }
        val newLocal = getPhoneNumber() ?: return
        val state = screenFlow.value as? WaitingForCode
        val lastNumber = state?.phoneNumber?.value
        if (lastNumber == newLocal && resendCountdownFlow.value > 0) {
            eventQueue.bringToFront(VerifyPhoneNumber2.INSTANCE)
        } else {
            setScreenState(PreparingState.INSTANCE)
            verificationJob?.cancel()
            verificationJob = getScope().launch {
                requestVerificationCode(
                    verificationMethod = verificationMethod,
                    phoneNumber = newLocal,
                    verifierExtra = verifierExtra,
                    forceRequest = forceRequest,
                )
            }
        }
    }

    /**
     * Unless forced, a pending code for the same number and method just brings the code screen
     * forward; otherwise the Verifying step starts a verify call.
     */
    fun requestVerificationCode(
        verificationMethod: MobileAuthVerificationMethod,
        phoneNumber: String,
        verifierExtra: PhoneNumberVerifierExtra,
        forceRequest: Boolean,
    ) {
        // Read before setScreenState replaces the step, so the verifier gets back the state it
        // returned with the last code (null when none).
        val state = screenFlow.value as? WaitingForCode
        val verifierState = state?.verifierState
        if (!forceRequest) {
            if (state != null && state.phoneNumber.value == phoneNumber && verificationMethod == state.verificationMethod) {
                eventQueue.pushToFront(VerifyPhoneNumber2.INSTANCE)
                return
            }
        }
        setScreenState(Verifying(verificationMethod))
        val verifier = mobileAuth.verifierFor(verificationMethod)
        launchVerification(
            verifierState = verificationMethod,
            phoneNumber = phoneNumber,
            block = {
                verifier.verify(
                    phoneNumber = phoneNumber,
                    extra = verifierExtra,
                    state = verifierState,
                )
            },
        )
    }

    /**
     * Throws IllegalStateException unless the step is Verifying or WaitingForCode, so callers set
     * one of them first. The previous call is cancelled so that a stale result can't move the
     * steps.
     */
    private fun launchVerification(
        verifierState: MobileAuthVerificationMethod,
        phoneNumber: String,
        block: suspend () -> AuthResult,
    ) {
        val currentScreen = screenFlow.value
        if (currentScreen !is Verifying && currentScreen !is WaitingForCode) {
            error("Check failed.")
        }
        currentJob?.cancel()
        currentJob = getScope().launch {
            // The verifier's answer (BackupResultHandler's steps): verified goes on, a sent code waits for it,
            // a failure goes back to the number (unless a code is pending or the request was throttled).
            val authToken = when (val result = block()) {
                is VerifiedAuth -> AuthToken(phoneNumber, result.backend, result.token)
                is devmode.phone.WaitingForCode -> null.also { setScreenState(WaitingForCode(verifierState, PhoneNumber(phoneNumber), result.state)) }
                else -> null.also {
                    if (screenFlow.value !is WaitingForCode && result != TooManyRequests) setScreenState(InitialState.INSTANCE)
                    // OtherFailure keeps its exception; any other result becomes an
                    // IllegalStateException carrying its text, shown with the verification-failed
                    // message.
                    setError(((result as? OtherFailure)?.exception ?: IllegalStateException(result.toString())).toErrorResult(VerificationStrings.verificationFailed))
                }
            } ?: return@launch
            beginBackupGeneration(
                verificationMethod = verifierState,
                phoneNumber = phoneNumber,
                authToken = authToken,
            )
        }
    }

    /**
     * Returns quietly if the step has left Verifying and WaitingForCode in the meantime. A backup
     * or registration failure returns to the initial step with an error, and a RecoverableError
     * also calls onCancel. onFinish runs only when both succeed.
     */
    private suspend fun beginBackupGeneration(
        verificationMethod: MobileAuthVerificationMethod,
        phoneNumber: String,
        authToken: AuthToken,
    ) {
        val currentScreen = screenFlow.value
        if (currentScreen !is Verifying && currentScreen !is WaitingForCode) {
            return
        }
        val backupResult = loadBackup(verificationMethod, phoneNumber)
        if (backupResult is Failure) {
            setScreenState(InitialState.INSTANCE)
            setError(error = backupResult.cause.toErrorResult(VerificationStrings.verificationFailed))
            when (backupResult) {
                is RecoverableError -> onCancel()
                is ErrorFailure -> Unit
                is ThrowableFailure -> Unit
            }
            return
        }
        val registrationError = register(verificationMethod, phoneNumber, authToken).exceptionOrNull()
        if (registrationError != null) {
            setScreenState(InitialState.INSTANCE)
            setError(error = registrationError.toErrorResult(VerificationStrings.verificationFailed))
            return
        }
        onFinish()
    }

    suspend fun loadBackup(verificationMethod: MobileAuthVerificationMethod, phoneNumber: String): BackupResult {
        setScreenState(BackingUp(verificationMethod))
        // A failing requestCode becomes ThrowableFailure; otherwise the backup is saved in a store
        // made for its account, and save's result is returned.
        val backup = requestCode(phoneNumber).getOrElse { return ThrowableFailure(it) }
        return backupFileProvider.createBackupStore(backup.backupAccount).save(backup.backup)
    }

    /**
     * Sets Registering, then stops at the first failure among the attestation token, queue
     * submission and completion. The token's hex form is the chain id sent with the number, auth
     * token and referrer; completion gets the number as id and a pending registration holding the
     * submission id.
     */
    suspend fun register(
        verificationMethod: MobileAuthVerificationMethod,
        phoneNumber: String,
        authToken: AuthToken,
    ): Result<Unit> {
        setScreenState(Registering(verificationMethod))
        val backupInfo = fetchAttestationToken().getOrElse { return Result.failure(it) }
        val selectedChainId = backupInfo.toHexString()
        val referrerId = getReferrer()
        val submission = registrationService.submitQueue(
            selectedChainId,
            phoneNumber,
            authToken,
            referrerId,
        ).getOrElse { return Result.failure(it) }
        return completeRegistration(
            id = phoneNumber,
            phoneRegistrationData = RegistrationState(PendingRegistration(submission.id), -1L),
        )
    }

    private fun invalidPhoneNumberError(): EventArgs {
        val invalidPhoneNumberTitle = StrCompose(
            VerificationStrings.invalidPhoneNumber,
            emptyList(),
        )
        // Error without an underlying cause, its message the invalid-number string with no
        // arguments.
        return EventArgs(message = invalidPhoneNumberTitle, error = null)
    }

    companion object {
        val DEFAULT_REGIONS = setOf("US")
    }
}
