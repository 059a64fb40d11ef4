package otp

/** A one-time code received for phone verification, with the verification type it came through. */
data class ExchangeRateCode(val code: String, val type: String)
