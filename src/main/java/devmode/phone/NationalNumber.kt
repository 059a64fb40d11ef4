package devmode.phone

/** The digits of a national number as a Long, with the leading zeros that a Long drops counted apart. */
class NationalNumber(val value: Long, val leadingZeros: Int)
