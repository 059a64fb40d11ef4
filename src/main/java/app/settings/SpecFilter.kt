/*
 * Kind 0 matches only an enabled configuration, and any other kind matches every configuration.
 */
package app.settings

import app.settings2.SettingCheck
import app.inject.AppConfiguration

class SpecFilter(val kind: Int) : SettingCheck {
    override fun matches(configuration: AppConfiguration): Boolean =
        when (kind) {
            0 -> configuration.enabled
            else -> true
        }
}
