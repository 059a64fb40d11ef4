/*
 * Wraps an exception as a CurrencyUnit; authorize uses it for both failure and cancellation.
 */
package signin

data class Failed(val exception: Exception) : CurrencyUnit
