/*
 * Property reference for enable_add_cash_v3; get returns the flag of a DeveloperPreferences
 * receiver, which DefinitionDispatcher index 7 sets, mapping null to false.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object EnableAddCashV3Property : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "enable_add_cash_v3",
    "getEnable_add_cash_v3()Z",
    0
) {
    override fun get(
        receiver: Any?,
    ): Any? {
        return (receiver as DeveloperPreferences).enableAddCashV3
    }
}
