/*
 * Fetches the country list from the picker dependencies and publishes it as an immutable list into
 * the picker component's countries flow.
 */
package ui.registration

import devmode.phone.CountryPickerDependencies
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update

internal class CountryCodesLoader(
    private val getCountriesUseCase: CountryPickerDependencies,
    private val component: PhoneNumberComponent,
) {
    suspend fun run() {
        val countries = devmode.phone.CountryOptionsLambda(getCountriesUseCase)().toPersistentList()
        component.countries.update { countries }
    }
}
