package app.fees

import app.ui.util2.UiHelpers
import java.math.BigInteger

internal fun BigInt.Companion.fromHex(int: String): BigInt =
    BigInt(BigInteger(UiHelpers.stripHexPrefix(int), 16))

internal fun BigInt.Companion.fromHexOrNull(s: String?): BigInt? =
    try {
        // Null, empty or whitespace-only input yields null instead of throwing.
        if (!s.isNullOrBlank()) {
            BigInt.fromHex(s)
        } else {
            null
        }
    } catch (e: NumberFormatException) {
        null
    }
