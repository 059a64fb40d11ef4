package app.util

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Cloning keeps the passed format unchanged when the caller mutates the result. A NumberFormat
 * that is not a DecimalFormat makes the cast throw ClassCastException.
 */
fun cloneAsDecimalFormat(format: NumberFormat): DecimalFormat {
  return format.clone() as DecimalFormat
}
