/*
 * Property reference for simulate_full_cloud_storage; the signature names a boxed Boolean getter,
 * while DefinitionDispatcher index 5 always writes false in place of null.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object SimulateFullCloudStorageProperty : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "simulate_full_cloud_storage",
    "getSimulate_full_cloud_storage()Ljava/lang/Boolean;",
    0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as DeveloperPreferences).simulateFullCloudStorage
  }
}
