package app.onboarding

import app.account.sync.Account2
import app.account.sync.RegistrationState
import app.account.sync.RegistrationStatusChecker
import app.analytics.EventReporter
import app.analytics.Step
import app.appdata.AppDataRepository
import app.backup.BackupFileProvider
import app.backup.BackupWithAccount
import app.crashlytics.ChildStackCrashlyticsLogReporter as ScreenLogger
import app.di2.ExceptionReporter
import app.locale2.GetCountryCodesUseCase
import app.onboarding.BackupPrefsStore.Companion.AUTH_TOKEN_KEY
import app.onboarding.BackupPrefsStore.Companion.PHONE_NUMBER_KEY
import app.onboarding.BackupPrefsStore.Companion.readBackupSecret
import app.queue.QueueRepository
import app.send.ui.SendComposables
import app.ui.runSuspend
import app.ui.util.ComposeHelpers
import velmerix.stats.events.StepStatus
import devmode.phone.CountryPickerDependencies
import devmode.phone.PhoneNumber
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mobileauth.MobileAuthVerificationRepository
import com.arkivanov.decompose.ComponentContext
import ui.registration.EnterPhoneNumber2
import ui.registration.PhoneListener
import ui.registration.PhoneNumberComponent2
import ui.registration.PhoneScreen
import ui.registration.SecretAccountData
import ui.registration.SelectedCountryCodeConfig
import ui.registration.VerifyPhoneNumber2

class PhoneNumberComponent(
  componentContext: ComponentContext,
  private val dataStore: BackupPrefsStore,
  private val backupStore: BackupStorage,
  private val finalizeRegisterUseCase: BackupAccountRestorer,
  getCountryCodesUseCase: GetCountryCodesUseCase,
  getCountriesUseCase: CountryPickerDependencies,
  registrationService: QueueRepository,
  backupManager: BackupFileProvider,
  exceptionReporter: ExceptionReporter,
  private val eventReporter: EventReporter,
  appDataRepository: AppDataRepository,
  otpCodeMediator: ExchangeRateProvider,
  mobileAuth: MobileAuthVerificationRepository,
  phoneNumberComponentCallbackHandler: PhoneListener,
  isPhoneNumberRegisteredUseCase: RegistrationStatusChecker,
  isReturningUser: Boolean,
  childStackCrashlyticsLogReporter: ScreenLogger,
) : PhoneNumberComponent2(
  componentContext = componentContext,
  getCountryCodesUseCase = getCountryCodesUseCase,
  getCountriesUseCase = getCountriesUseCase,
  registrationService = registrationService,
  backupManager = backupManager,
  exceptionReporter = exceptionReporter,
  appDataRepository = appDataRepository,
  otpCodeMediator = otpCodeMediator,
  mobileAuth = mobileAuth,
  phoneNumberComponentCallbackHandler = phoneNumberComponentCallbackHandler,
  isPhoneNumberRegisteredUseCase = isPhoneNumberRegisteredUseCase,
  requiredFlag = !isReturningUser,
  childStackCrashlyticsLogReporter = childStackCrashlyticsLogReporter,
) {
  init {
    // Every state change saves the selected handle, keeping the stored number in step with the
    // screen.
    stateHolder.register { state ->
      directive.storePhoneNumber(state.selectedHandle)
    }
  }

  override fun storePhoneNumber(phoneNumber: String?) {
    SendComposables.componentScope(this).launch {
      // A null number removes the key, so loadCountryCodes falls back to the backup's number
      // instead of a stale one.
      dataStore.runSuspend { preferences ->
        if (phoneNumber != null) {
          preferences.set(PHONE_NUMBER_KEY, phoneNumber)
        } else {
          preferences.remove(PHONE_NUMBER_KEY)
        }
      }
    }
  }

  /**
   * Needs both the backup secret and the auth token. Otherwise it throws IllegalStateException,
   * which callers get as an exception, not a failed Result.
   */
  private suspend fun readBackupPhone() =
    dataStore.dataStore.data.first().let { preferences ->
      val BackupAccount = preferences.readBackupSecret()
      val authToken = preferences[AUTH_TOKEN_KEY]
      if (BackupAccount != null && authToken != null) {
        SecretAccountData(BackupAccount.secret, BackupAccount.address, authToken)
      } else null
    } ?: error("Required value was null.")

  /**
   * Screen names for logging. The when covers every PhoneScreen type, so a new screen type must be
   * added here.
   */
  override fun configName2(config: PhoneScreen): String =
    when (config) {
      is SelectedCountryCodeConfig -> "onboarding_select_phone_country_code"
      EnterPhoneNumber2 -> "onboarding_enter_phone_number"
      VerifyPhoneNumber2 -> "onboarding_verify_phone_number"
    }

  override suspend fun filterCountries(phoneNumber: String) = null

  /**
   * A missing backup turns into a failed Result here, since mapCatching catches the error. The
   * account is kept; only the number and timestamp change.
   */
  override suspend fun requestCode(phoneNumber: String) =
    backupStore.readDataStore()
      .mapCatching { backupWithAccount ->
        val backup = (backupWithAccount ?: error("Required value was null."))
          .backup.copy(phoneNumber = phoneNumber, timeStamp = System.currentTimeMillis())
        BackupWithAccount(
          backup = backup,
          backupAccount = backupWithAccount.backupAccount
        )
      }

  // Falls back to the phone number of the stored backup.
  override suspend fun loadCountryCodes() =
    dataStore.dataStore.data.first()[PHONE_NUMBER_KEY]?.let { phoneNumberString ->
      PhoneNumber.parse(phoneNumberString)
    } ?: backupStore.readBackup().getOrNull()?.phoneNumber?.let { phoneNumberString ->
      PhoneNumber.parse(phoneNumberString)
    }

  override fun shouldShowCountryPicker(): Boolean = false

  /**
   * The secret, address and token come from stored prefs, and the phone number comes from the
   * user's input.
   */
  override suspend fun completeRegistration(input: String, registrationState: RegistrationState) =
    readBackupPhone().let { BackupAccount ->
      val secretAccount = Account2(
        secret = BackupAccount.secret,
        address = BackupAccount.address,
        phoneNumber = input,
        registration = registrationState,
        authToken = BackupAccount.authToken
      )
      finalizeRegisterUseCase.restoreBackupAccount(secretAccount)
    }

  /**
   * Any failure is thrown, not wrapped, because readBackupPhone runs outside Result.success.
   */
  override suspend fun fetchAttestationToken() = Result.success(readBackupPhone().address)

  override fun onStateReset() {
    // States with no matching phone step report nothing.
    ComposeHelpers.getStateValue(stateHolder).value.toPhoneStep()
      ?.let { step -> eventReporter.report(Step(step = step, status = StepStatus.FAIL)) }
  }
}
