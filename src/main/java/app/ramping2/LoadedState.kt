/*
 * Wraps a loaded UiRamping as a RampingState, with a shortened toString.
 */
package app.ramping2

data class LoadedState(
    val ramping: UiRamping,
) : RampingState {
    override fun toString(): String = "Loaded(ramping=$ramping)"
}
