package app.locale2

/** Gives the country codes for a phone number (the current account's when null); see [CountryCodeResolver]. */
interface GetCountryCodesUseCase {
    suspend operator fun invoke(phoneNumber: String? = null): CountryCodes
}
