/*
 * Estimation outcome holding the error message shown when quoting or swapping fails.
 */
package app.swap

import app.strings.ErrorMessage

data class Failed(val error: ErrorMessage) : EstimationState
