/*
 * Property reference for web_view_debug_enabled, a primitive boolean; DefinitionDispatcher index 3
 * sets it and turns null into false.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object WebViewDebugEnabledProperty : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "web_view_debug_enabled",
    "getWeb_view_debug_enabled()Z",
    0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as DeveloperPreferences).webViewDebugEnabled
  }
}
