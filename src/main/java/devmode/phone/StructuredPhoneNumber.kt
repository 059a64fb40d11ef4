/*
 * Pairs a dial country code with an ActionState national number; toString prints it as Structured.
 */
package devmode.phone

data class StructuredPhoneNumber(
    val countryCode: Int,
    val nationalNumber: ActionState
) {
    override fun toString(): String =
        "Structured(countryCode=$countryCode, nationalNumber=$nationalNumber)"
}
