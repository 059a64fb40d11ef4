package app.settings2

/**
 * Represents a setting, pairing its specification (`spec`) with
 * its current value (`value`).
 *
 * @param spec The metadata for the setting.
 * @param value The current value for this setting, or null if not set.
 */
data class Setting<T : Any>(val spec: SettingSpec<T>, val value: T?) {
    /**
     * Returns a new [Setting] instance with an updated value.
     * @param value The new value.
     * @return A new `Setting` object.
     */
    fun withValue(value: T?) = Setting(spec, value)

    /**
     * Returns the value if it is set, otherwise the
     * default value defined in the [spec].
     * @return The effective value of the setting.
     */
    fun effectiveValue(): T = value ?: spec.default
}
