package app.settings2

import app.ui.util3.UiHelpers

/**
 * Defines a setting that is rendered as a switch.
 * It cannot be parsed from a string.
 */
object SwitchType : UiHelpers() {
    override fun fromString(value: String): Any? {
        // Switch values are never parsed from text; every call throws, whatever the input string.
        throw IllegalArgumentException("fromString is not supported by: $this")
    }

    override fun equals(other: Any?): Boolean = this === other || other is SwitchType

    override fun hashCode(): Int = -578752099

    override fun toString(): String = "Switch"
}
