package app.ui.common

import app.locale.LocaleInfo
import app.math.LocaleNumberParser
import java.math.BigDecimal

/** Reads a typed amount with the default locale's number format; null when it is not a number. */
fun parseDecimalOrNull(text: String): BigDecimal? =
    runCatching { LocaleNumberParser(LocaleInfo()).parse(text) }.getOrNull()
