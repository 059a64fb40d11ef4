package devmode.phone

/**
 * A verified AuthResult; toString prints the backend and the token unmasked.
 */
data class VerifiedAuth(val backend: String, val token: String) : AuthResult {
    override fun toString(): String = "Verified(backend=$backend, token=$token)"
}
