/*
 * Adapts the shared phone-number registration flow to restoring from a stored backup, taking its
 * data from the preferences store and backup storage. An entered number is written to preferences.
 * Country codes are parsed from that saved number, or else from the stored backup.
 * completeRegistration and fetchAttestationToken both go through readBackupPhone, so the backup
 * secret and auth token must already be in preferences.
 */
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
import app.onboarding.BackupPrefsStore.BackupPrefsHelpers.AUTH_TOKEN_KEY
import app.onboarding.BackupPrefsStore.BackupPrefsHelpers.PHONE_NUMBER_KEY
import app.onboarding.BackupPrefsStore.BackupPrefsHelpers.readBackupSecret
import app.queue.QueueRepository
import app.lifecycle.componentScope
import androidx.datastore.preferences.core.edit
import kotlinx.collections.immutable.ImmutableList
import velmerix.stats.events.OnboardingStepResult as StepStatus
import devmode.phone.Country
import devmode.phone.CountryPickerDependencies
import devmode.phone.PhoneNumber
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mobileauth.MobileAuthVerificationRepository
import otp.OtpHandler
import com.arkivanov.decompose.ComponentContext
import ui.registration.EnterPhoneNumber2
import ui.registration.PhoneListener
import ui.registration.PhoneNumberComponent2
import ui.registration.PhoneScreen
import ui.registration.SecretAccountData
import ui.registration.SelectedCountryCodeConfig
import ui.registration.VerifyPhoneNumber2

/**
 * isReturningUser is passed inverted as isNewFlow. The referrer falls back to an empty string when
 * no app data or referrer is found.
 */
internal class PhoneNumberComponent(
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
  otpCodeMediator: OtpHandler,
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
  backupFileProvider = backupManager,
  exceptionReporter = exceptionReporter,
  getReferrer = { DataFetcher(appDataRepository).fetch()?.referrer.orEmpty() },
  otpCodeMediator = otpCodeMediator,
  mobileAuth = mobileAuth,
  phoneNumberComponentCallbackHandler = phoneNumberComponentCallbackHandler,
  isPhoneNumberRegisteredUseCase = isPhoneNumberRegisteredUseCase,
  isNewFlow = !isReturningUser,
  childStackCrashlyticsLogReporter = childStackCrashlyticsLogReporter,
) {
  // A null number deletes the saved key instead of storing a blank value.
  override fun storePhoneNumber(phoneNumber: String?) {
    // Returns before the write finishes, so a read made right after may still see the old number.
    componentScope().launch {
      // edit applies the change as one atomic read-modify-write on the preferences.
      dataStore.edit { preferences ->
        if (phoneNumber != null) {
          preferences.set(PHONE_NUMBER_KEY, phoneNumber)
        } else {
          preferences.remove(PHONE_NUMBER_KEY)
        }
      }
    }
  }

  // Reads one snapshot of preferences. It throws IllegalStateException unless both the backup
  // secret and the auth token are present.
  private suspend fun readBackupPhone() =
    dataStore.data.first().let { preferences ->
      val BackupAccount = preferences.readBackupSecret()
      // The auth token is stored under its own key, apart from the backup secret.
      val authToken = preferences[AUTH_TOKEN_KEY]
      if (BackupAccount != null && authToken != null) {
        SecretAccountData(BackupAccount.secret, BackupAccount.address, authToken)
      } else null
    } ?: error("Required value was null.")

  // Gives each screen config a fixed analytics name. Any config not listed throws.
  override fun configName(config: PhoneScreen): String =
    when (config) {
      is SelectedCountryCodeConfig -> "onboarding_select_phone_country_code"
      // The plain screens are matched by equality with their single shared instances.
      EnterPhoneNumber2.INSTANCE -> "onboarding_enter_phone_number"
      VerifyPhoneNumber2.INSTANCE -> "onboarding_verify_phone_number"
      else -> throw NoWhenBranchMatchedException()
    }

  // Countries are passed through unchanged.
  override suspend fun filterCountries(list: ImmutableList<Country>) = list

  // A failed storage read stays a failure. A missing backup becomes a failure inside mapCatching.
  // Otherwise the backup gets the new number and the current time in milliseconds.
  override suspend fun requestCode(phoneNumber: String) =
    backupStore.readDataStore()
      .mapCatching { backupWithAccount ->
        val backup = (backupWithAccount ?: error("Required value was null."))
          .backup.copy(phoneNumber = phoneNumber, timeStamp = System.currentTimeMillis())
        // Pairs the edited backup with the unchanged account; nothing is saved to storage here.
        BackupWithAccount(
          backup = backup,
          backupAccount = backupWithAccount.backupAccount
        )
      }

  // Falls back to the phone number of the stored backup.
  override suspend fun loadCountryCodes() =
    dataStore.data.first()[PHONE_NUMBER_KEY]?.let { phoneNumberString ->
      PhoneNumber.parse(phoneNumberString)
    } ?: backupStore.readBackup().getOrNull()?.phoneNumber?.let { phoneNumberString ->
      PhoneNumber.parse(phoneNumberString)
    }

  // The country picker is never offered on this path.
  override fun shouldShowCountryPicker(): Boolean = false

  // Keeps the stored secret, address and auth token, but takes the phone number from input and the
  // given registration state.
  override suspend fun completeRegistration(input: String, registrationState: RegistrationState) =
    readBackupPhone().let { BackupAccount ->
      val secretAccount = Account2(
        secret = BackupAccount.secret,
        address = BackupAccount.address,
        phoneNumber = input,
        registration = registrationState,
        authToken = BackupAccount.authToken
      )
      // Whatever restoreBackupAccount returns is the result of completeRegistration.
      finalizeRegisterUseCase.restoreBackupAccount(secretAccount)
    }

  // The stored address is returned as the attestation token. A missing secret or token throws here
  // instead of producing a failed Result.
  override suspend fun fetchAttestationToken() = Result.success(readBackupPhone().address)

  // Reports the phone-registration step as failed when the state resets. Nothing is reported when
  // no analytics step maps to it.
  override fun onStateReset() {
    with(AccountOnboardingComponent) { RegisterPhoneNumber(this@PhoneNumberComponent).toAnalyticsStep() }
      ?.let { step -> eventReporter.report(Step(name = step, result = StepStatus.FAIL)) }
  }
}
