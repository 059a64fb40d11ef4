package app.layout

import X.V0_2
import velmerix.stats.events.ConfigDescriptorFactory

object ScreenLayoutLocals {
    /** The composition local whose default is ScreenLayout (ConfigDescriptorFactory case 16). */
    @JvmField
    val localScreenLayout: V0_2 = V0_2(ConfigDescriptorFactory(16))
}
