package devmode.phone

/**
 * Hides a phone number for logs and toString: every digit but the last four becomes '*'.
 */
fun maskPhoneNumber(phoneNumber: String): String {
    val keepFrom = phoneNumber.length - 4
    return phoneNumber.mapIndexed { i, c -> if (i < keepFrom && c.isDigit()) '*' else c }.joinToString("")
}
