/*
 * Pairs a required minimum Token3 amount with an optional, nullable maximum.
 */
package withdraw

import currency.Token3

internal data class AmountInfo(val minimumAmount: Token3, val maximumAmount: Token3?)
