package ui.registration

import devmode.phone.Country

/**
 * @param country Underlying [Country] value.
 * @param countryName Resolved display name for [country].
 */
data class CountryUI(
    val country: Country,
    val countryName: String
)
