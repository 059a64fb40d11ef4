package app.settings3

import app.settings2.Setting

// Mode 0 takes a Boolean value, any other mode a String that the spec parses.
class SettingsStateUpdater(
    private val onUpdate: (Setting<Any>) -> Unit,
    private val state: Setting<Any>,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * A cast throws when the value type does not fit the mode. A parser failure also propagates,
     * and then onUpdate is never called.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val boolValue = value as Boolean
                onUpdate(state.withValue(boolValue))
            }
            else -> {
                val str = value as String
                val parsedValue = state.spec.ui.fromString(str)
                onUpdate(state.withValue(parsedValue))
            }
        }
    }
}
