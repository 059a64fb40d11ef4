/*
 * Gathers candidate country codes from five sources and returns them together in CountryCodes
 * without choosing one. The developer-settings value is kept as read, while the SIM, network,
 * phone and locale values each pass through toCurrencyCode. The SIM and network reads run on the
 * IO dispatcher, and the phone source falls back to the account's phone number when none is passed
 * in.
 */
package app.locale2

import android.content.Context
import android.telephony.TelephonyManager
import app.account.sync.AccountProvider
import app.coroutines.DispatcherProvider
import app.locale.LocaleInfo
import app.settings.DevSettings
import app.settings.PreferencesReader
import app.util.toCurrencyCode
import devmode.phone.PhoneNumbers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Collects the country codes from developer settings, SIM, network, the phone number and the
 * device locale into [CountryCodes].
 */
public class CountryCodeResolver internal constructor(
    internal val context: Context,
    internal val dispatchers: DispatcherProvider,
    internal val accountProvider: AccountProvider,
    internal val developerRepository: PreferencesReader,
) : GetCountryCodesUseCase {
    suspend fun resolveDeveloperCountry(phoneNumber: String?): String? {
        // With a null argument the number comes from the first value of accountFlow; if that
        // account or its phone number is null, no region is returned.
        val phoneNumberToCheck = phoneNumber ?: accountProvider.accountFlow.first()?.phoneNumber
        ?: return null

        // Numbers that PhoneNumbers.isFakeNumber flags give null instead of a region code.
        if (!PhoneNumbers.isFakeNumber(phoneNumberToCheck)) {
            return PhoneNumbers.getRegionCode(phoneNumberToCheck, null)
        }
        return null
    }

    override suspend operator fun invoke(phoneNumber: String?): CountryCodes {
        val fromSettings = developerRepository.readSpecOrNull(DevSettings.countryCode)?.value

        val fromSim = withContext(dispatchers.ioDispatcher()) {
            context.getSystemService(TelephonyManager::class.java)?.simCountryIso
        }.toCurrencyCode()
        val fromNetwork = withContext(dispatchers.ioDispatcher()) {
            context.getSystemService(TelephonyManager::class.java)?.networkCountryIso
        }.toCurrencyCode()
        val fromPhone = resolveDeveloperCountry(phoneNumber).toCurrencyCode()

        val configuration = context.resources.configuration
        val locales = configuration.locales // API 24+
        // A null first locale falls back to the country of LocaleInfo's locale.
        val fromLocale = (locales[0]?.country ?: LocaleInfo().locale.country).toCurrencyCode()

        return CountryCodes(
            fromSettings = fromSettings,
            sim = fromSim,
            network = fromNetwork,
            phone = fromPhone,
            locale = fromLocale,
        )
    }
}
