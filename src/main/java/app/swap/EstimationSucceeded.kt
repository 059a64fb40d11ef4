/*
 * Estimation outcome holding the fee, already formatted as display text.
 */
package app.swap

data class Succeeded(val fee: String) : EstimationState
