package devmode.phone

/** The region of this number (XX for a fake number), or null when it cannot be read. */
fun String.getRegionCode(preferredRegion: String? = null): String? = PhoneNumbers.getRegionCode(this, preferredRegion)

fun String.isFakeNumber(): Boolean = PhoneNumbers.isFakeNumber(this)

fun String.getCountryCode(): Int = PhoneNumbers.getCountryCode(this)
