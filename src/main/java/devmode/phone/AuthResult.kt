package devmode.phone

/** Outcome of a phone-number verification request: verified, code sent, or a PhoneResult failure. */
interface AuthResult
