/*
 * Serializable interface whose Companion constant is SettingsTypeCompanion.INSTANCE.
 */
package app.settings3;

import kotlinx.serialization.Serializable;

@Serializable
public interface SettingsType {
   SettingsTypeCompanion Companion = SettingsTypeCompanion.INSTANCE;
}
