/*
 * Property reference for enable_withdraw_v3; get returns the flag of a DeveloperPreferences
 * receiver, which DefinitionDispatcher index 8 sets, mapping null to false.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object EnableWithdrawV3Property : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "enable_withdraw_v3",
    "getEnable_withdraw_v3()Z",
    0
) {
    override fun get(
        receiver: Any?,
    ): Any? {
        return (receiver as DeveloperPreferences).enableWithdrawV3
    }
}
