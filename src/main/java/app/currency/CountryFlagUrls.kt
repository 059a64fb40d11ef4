/*
 * Builds a flag image URL from a two-letter country code, rejecting other lengths with
 * IllegalArgumentException; e.g. "DE" gives a path ending in "de.png".
 */
package app.currency

object CountryFlagUrls {
    @JvmStatic
    fun countryFlagUrl(countryCode: String): String {
        require(countryCode.length == 2) { "Invalid country code: $countryCode" }
        return "https://flags.example/${countryCode.lowercase()}.png"
    }
}
