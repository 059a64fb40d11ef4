package app.settings2

import app.inject.AppConfiguration

/**
 * A check that passes only when every one of [checks] passes.
 * An empty list always passes.
 */
data class AllOfCheck(val checks: List<SettingCheck>) : SettingCheck {
    override fun matches(configuration: AppConfiguration): Boolean {
        // all() stops at the first failing check, so later checks are never evaluated.
        return checks.all { it.matches(configuration) }
    }

    override fun toString(): String = "AllOf(checks=$checks)"
}
