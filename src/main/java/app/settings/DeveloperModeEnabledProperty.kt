/*
 * Property reference for developer_mode_enabled on DeveloperPreferences; get casts its receiver
 * and returns the flag, a primitive boolean per the Z signature, boxed as Any?.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object DeveloperModeEnabledProperty : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "developer_mode_enabled",
    "getDeveloper_mode_enabled()Z",
    0
) {
    override fun get(
        receiver: Any?,
    ): Any? {
        return (receiver as DeveloperPreferences).developerModeEnabled
    }
}
