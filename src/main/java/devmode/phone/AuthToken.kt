package devmode.phone

class AuthToken(
        val phoneNumber: String,
        val backend: String,
        val token: String
) {

    /**
     * Equality and hash use all three fields. Two tokens match only when phone number, backend and
     * token string are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AuthToken) return false

        if (phoneNumber != other.phoneNumber) return false
        if (backend != other.backend) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + backend.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        // The phone number goes through describe. The backend is printed as it is; the token is masked.
        return "AuthToken(phoneNumber=${PhoneNumber.describe(phoneNumber)}, backend=${backend}, token=***)"
    }
}
