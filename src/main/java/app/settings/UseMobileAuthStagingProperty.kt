/*
 * Property reference for use_mobile_auth_staging; its getter returns a boxed Boolean that may be
 * null, because DefinitionDispatcher index 1 keeps null.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object UseMobileAuthStagingProperty : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "use_mobile_auth_staging",
    "getUse_mobile_auth_staging()Ljava/lang/Boolean;",
    0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as DeveloperPreferences).useMobileAuthStaging
  }
}
