/*
 * Hex parsers on HexQuantity's companion that yield BigInt; the OrNull variant returns null for
 * null, blank or non-hex text.
 */
package app.fees

import app.ui.util2.UiHelpers
import java.math.BigInteger

internal fun HexQuantity.Companion.fromHex(int: String): BigInt =
    BigInt(BigInteger(UiHelpers.stripHexPrefix(int), 16))

internal fun HexQuantity.Companion.fromHexOrNull(s: String?): BigInt? =
    try {
        if (!s.isNullOrBlank()) {
            BigInt.fromHex(s)
        } else {
            null
        }
    } catch (e: NumberFormatException) {
        null
    }
