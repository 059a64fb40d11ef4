/*
 * Carries any other throwable as a PhoneResult; toString prints it as Other.
 */
package devmode.phone

data class OtherFailure(val exception: Throwable) : PhoneResult {
    override fun toString(): String = "Other(exception=$exception)"
}
