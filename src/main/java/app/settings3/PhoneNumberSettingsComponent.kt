/*
 * Adapts the shared phone-number flow to changing an existing account's number. On creation it
 * starts decrypting the account's mnemonic in the component scope, and requestCode and
 * fetchAttestationToken both await that one result. requestCode builds the backup for the new
 * number from it, and completeRegistration hands the registration to PhoneNumberFinalizer. Number
 * storage, country-code prefill and the country picker are turned off, and the country list passes
 * through unfiltered.
 */
package app.settings3

import app.account.sync.AccountProvider
import app.account.sync.RegistrationState
import app.account.sync.RegistrationStatusChecker
import app.backup.Backup
import app.backup.BackupFileProvider
import app.backup.BackupWithAccount
import app.crashlytics.ChildStackCrashlyticsLogReporter as ScreenLogger
import app.di2.ExceptionReporter
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import app.queue.QueueRepository
import app.wallet.DecryptMnemonicUseCase
import com.arkivanov.decompose.ComponentContext
import devmode.phone.Country
import devmode.phone.CountryPickerDependencies
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import mobileauth.MobileAuthVerificationRepository
import otp.OtpHandler
import ui.registration.EnterPhoneNumber2
import ui.registration.PhoneListener
import ui.registration.PhoneNumberComponent2
import ui.registration.PhoneScreen
import ui.registration.SelectedCountryCodeConfig
import ui.registration.VerifyPhoneNumber2

/**
 * Phone-number change inside settings: runs the PhoneNumberComponent2 steps but builds the backup from the
 * existing account's decrypted mnemonic, and stores the new number's registration on the account.
 */
internal class PhoneNumberSettingsComponent(
    componentContext: ComponentContext,
    private val finalizePhoneNumberUpdate: PhoneNumberFinalizer,
    getCountryCodesUseCase: GetCountryCodesUseCase,
    getCountriesUseCase: CountryPickerDependencies,
    registrationService: QueueRepository,
    backupManager: BackupFileProvider,
    exceptionReporter: ExceptionReporter,
    private val accountProvider: AccountProvider,
    private val decryptMnemonicUseCase: DecryptMnemonicUseCase,
    otpCodeMediator: OtpHandler,
    mobileAuth: MobileAuthVerificationRepository,
    phoneNumberComponentCallbackHandler: PhoneListener,
    isPhoneNumberRegisteredUseCase: RegistrationStatusChecker,
    childStackCrashlyticsLogReporter: ScreenLogger,
) : PhoneNumberComponent2(componentContext, getCountryCodesUseCase, getCountriesUseCase, registrationService, backupManager, exceptionReporter, { "" }, otpCodeMediator, mobileAuth, phoneNumberComponentCallbackHandler, isPhoneNumberRegisteredUseCase, false, childStackCrashlyticsLogReporter) {

    // Started once per component; every await gets the same Result, so a missing account or failed
    // decryption fails each later request without retrying.
    private val accountWithMnemonic = componentScope().async { decryptAccountSeed() }

    // Names each screen for logging; any config other than the three listed throws.
    override fun configName(config: PhoneScreen): String = when (config) {
        is SelectedCountryCodeConfig -> "settings_select_phone_country_code"
        EnterPhoneNumber2.INSTANCE -> "settings_enter_phone_number"
        VerifyPhoneNumber2.INSTANCE -> "settings_verify_phone_number"
        else -> throw NoWhenBranchMatchedException()
    }

    // Does nothing, so the entered number is not kept by this override.
    override fun storePhoneNumber(number: String?) {

    }

    internal suspend fun decryptAccountSeed(): Result<AccountWithMnemonic> {
        // A null first value from the account flow becomes a failure rather than an exception.
        val account = accountProvider.accountFlow.first() ?: return Result.failure(IllegalStateException("No account"))

        // Decryption failures pass through unchanged; only a success is paired with the account.
        return decryptMnemonicUseCase.decrypt(account.secret.bytes).map { mnemonic ->
            AccountWithMnemonic(account, mnemonic)
        }
    }

    override suspend fun requestCode(phoneNumber: String): Result<BackupWithAccount> =
        accountWithMnemonic.await().map { result ->
            val account = result.account
            // The backup holds the existing mnemonic, the new number and the current time in
            // milliseconds; the account's backup data is applied to it and also returned
            // alongside.
            BackupWithAccount(
                Backup(result.mnemonic, phoneNumber, System.currentTimeMillis()).applyAccount(account.backupAccount),
                account.backupAccount,
            )
        }

    override suspend fun completeRegistration(id: String, phoneRegistrationData: RegistrationState): Result<Unit> =
        finalizePhoneNumberUpdate.updatePhoneNumber(id, phoneRegistrationData)

    // Yields the account's address as the token, or the decryption failure.
    override suspend fun fetchAttestationToken() =
        accountWithMnemonic.await().map { it.account.address }

    // No number is prefilled: the user types the new one.
    override suspend fun loadCountryCodes() = null

    override fun shouldShowCountryPicker(): Boolean = false

    override suspend fun filterCountries(list: ImmutableList<Country>) = list
}
