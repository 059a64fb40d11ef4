/*
 * Property reference for use_test_net, a primitive boolean per its Z signature;
 * DefinitionDispatcher index 2 stores true only when given exactly true.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object UseTestNetProperty : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "use_test_net",
    "getUse_test_net()Z",
    0
) {
    override fun get(
        receiver: Any?,
    ): Any? {
        return (receiver as DeveloperPreferences).useTestNet
    }
}
