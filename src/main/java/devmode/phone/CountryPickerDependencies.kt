/*
 * Holds the dispatchers, fake-auth config and app configuration; the flag-URL argument is never
 * stored.
 */
package devmode.phone

import app.coroutines.DispatcherProvider
import app.currency.CountryFlagUrls
import app.inject.AppConfiguration

class CountryPickerDependencies(
    val dispatchers: DispatcherProvider,
    val fakePhoneAuth: PepperConfig,
    val configuration: AppConfiguration,
    getCountryFlagUseCase: CountryFlagUrls
)
