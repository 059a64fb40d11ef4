package app.settings2

import app.ui.util3.UiHelpers
import app.preferences.SettingAccessor
import app.strings.ErrorMessage
import app.strings.StrStatic

/**
 * Defines the metadata for a single setting.
 *
 * @param name The name of the setting.
 * @param description A description of the setting.
 * @param availability The check that decides whether the setting is available.
 * @param ui How the setting is shown (e.g., as a switch or a text field).
 * @param default The value to use when no value is set.
 * @param serializer The serializer for the setting's value.
 */
data class SettingSpec<T : Any>(
    val name: ErrorMessage,
    val description: StrStatic,
    val availability: SettingCheck,
    val ui: UiHelpers,
    val default: T,
    val serializer: SettingAccessor<T>
) {
    /**
     * Overrides the generated form so output starts with Spec rather than SettingSpec; labels and
     * order otherwise follow the constructor.
     */
    override fun toString(): String =
        "Spec(name=$name, description=$description, availability=$availability, ui=$ui, default=$default, serializer=$serializer)"
}
