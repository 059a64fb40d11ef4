package app.settings3

import app.account.sync.AccountProvider
import app.account.sync.RegistrationState
import app.account.sync.RegistrationStatusChecker
import app.backup.Backup
import app.backup.BackupManager
import app.backup.BackupWithAccount
import devmode.phone.Country
import app.country.GetCountriesUseCase
import app.country.countryCodeOf
import app.flags.backupFlags
import app.lifecycle.componentScope
import app.otp.OtpCodeMediator
import ui.registration.PhoneListener
import ui.registration.PhoneNumberComponent2
import app.registration.RegistrationService
import app.di2.ExceptionReporter
import app.locale2.GetCountryCodesUseCase
import mobileauth.MobileAuthVerificationRepository
import app.bridge.ScreenLogger
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker
import com.arkivanov.decompose.ComponentContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/**
 * Phone-number change inside settings: reuses the PhoneNumberComponent2 steps but builds the
 * backup from the existing account's decrypted mnemonic.
 */
class PhoneNumberSettingsComponent(
    componentContext: ComponentContext,
    private val finalizePhoneNumberUpdate: PhoneNumberFinalizer,
    getCountryCodesUseCase: GetCountryCodesUseCase,
    getCountriesUseCase: GetCountriesUseCase,
    registrationService: RegistrationService,
    backupManager: BackupManager,
    exceptionReporter: ExceptionReporter,
    private val accountProvider: AccountProvider,
    private val decryptMnemonicUseCase: DecryptMnemonicUseCase,
    private val derivationPathCheck: DerivationPathChecker,
    otpCodeMediator: OtpCodeMediator,
    mobileAuth: MobileAuthVerificationRepository,
    phoneNumberComponentCallbackHandler: PhoneListener,
    isPhoneNumberRegisteredUseCase: RegistrationStatusChecker,
    childStackCrashlyticsLogReporter: ScreenLogger,
) : PhoneNumberComponent2(componentContext, getCountryCodesUseCase, getCountriesUseCase, registrationService, backupManager, exceptionReporter, { null }, otpCodeMediator, mobileAuth, phoneNumberComponentCallbackHandler, isPhoneNumberRegisteredUseCase, false, childStackCrashlyticsLogReporter) {

    // Decryption starts as soon as the component is created; every later await reuses the same
    // Result, so the seed is decrypted once.
    private val accountWithMnemonic = componentScope().async { decryptAccountSeed() }

    override val ready = true

    override fun screenName(config: PhoneNumberComponent2.Config): String = when (config) {
        PhoneNumberComponent2.Config.EnterPhoneNumber -> "settings_enter_phone_number"
        PhoneNumberComponent2.Config.VerifyPhoneNumber -> "settings_verify_phone_number"
        is PhoneNumberComponent2.Config.SelectedCountryCodeConfig -> "settings_select_phone_country_code"
    }

    override fun storePhoneNumber(phoneNumberE164: String) {

    }

    internal suspend fun decryptAccountSeed(): Result<AccountWithMnemonic> {
        // A missing account becomes a failed Result rather than an exception.
        val account = accountProvider.accountFlow.first() ?: return Result.failure(IllegalStateException("No account"))

        return decryptMnemonicUseCase.decrypt(account.backupAccount.mnemonic).map { mnemonic ->
            AccountWithMnemonic(account, mnemonic)
        }
    }

    // A failed decryption passes through unchanged and no backup is built.
    override suspend fun createBackup(phoneNumber: String): Result<BackupWithAccount> =
        accountWithMnemonic.await().map { result ->
            val account = result.account
            val timestamp = System.currentTimeMillis()
            val derivationPath = account.derivationPath
            // A bad derivation path does not stop the backup; the outcome is only recorded in its
            // flags.
            val derivationPathOk = derivationPathCheck.checkDerivationPath(result.mnemonic, derivationPath)

            // The account address is used twice, in forAccount and as the wrapper's address.
            BackupWithAccount(
                Backup(
                    result.mnemonic,
                    phoneNumber,
                    timestamp,
                    backupFlags(1, 1, derivationPathOk)
                ).forAccount(account.address),
                account.address
            )
        }

    // The E.164 number is stored as the phone-number uid.
    override suspend fun completeRegistration(phoneNumberE164: String, data: RegistrationState): Result<Unit> =
        finalizePhoneNumberUpdate.updatePhoneNumber(phoneNumberE164, data)

    override suspend fun fetchDerivationPath() =
        accountWithMnemonic.await().map { it.account.derivationPath }

    override suspend fun findInitialCountry(countries: ImmutableList<Country>): Country? {
        // Without a decrypted account or a parseable stored number, no country is preselected.
        val account = accountWithMnemonic.await().getOrNull()?.account ?: return null
        val countryCode = countryCodeOf(account.phoneNumber) ?: return null
        // Matches on calling code only; where countries share a code, the first in list order
        // wins.
        return countries.firstOrNull { it.callingCode == countryCode.callingCode }
    }

    override suspend fun prefilledPhoneNumber() = null
}
