/*
 * Property reference for simulate_save_error_cloud_storage; the getter returns a boxed Boolean,
 * and DefinitionDispatcher index 6 writes false in place of null when setting it.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object SimulateSaveErrorCloudStorageProperty : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "simulate_save_error_cloud_storage",
    "getSimulate_save_error_cloud_storage()Ljava/lang/Boolean;",
    0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as DeveloperPreferences).simulateSaveErrorCloudStorage
  }
}
