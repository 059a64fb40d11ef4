package devmode.phone

/** A failed verification; OtherFailure carries any other throwable. */
interface PhoneResult : AuthResult
