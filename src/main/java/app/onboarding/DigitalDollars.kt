/*
 * Swap component entry that carries the SwitchingTask stored as onUnderstood.
 */
package app.onboarding

import app.composition.SwitchingTask

data class DigitalDollars(val onUnderstood: SwitchingTask) : SwapComponentCallbacks
