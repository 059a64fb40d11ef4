package mobileauth

import devmode.phone.Country

/** The country's ISO code, as the verification-methods request sends it. */
internal val Country.countryCode: String get() = code
