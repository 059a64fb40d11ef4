package app.locale

/** Groups of ISO 3166-1 alpha-2 country codes (upper case). */
object CountrySets {
    /** The member states of the European Union. */
    val euCountries: Set<String> = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
        "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
    )
}
