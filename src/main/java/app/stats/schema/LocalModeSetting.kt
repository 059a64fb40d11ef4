package app.stats.schema

import kotlinx.serialization.Serializable

/** Local mode setting. */
@Serializable(with = LocalModeSettingSerializer::class)
data class LocalModeSetting(
    /** True if local mode is active, otherwise false. */
    val active: Boolean?,
    /** Selected local currency (e.g. NGN or KES) */
    val localCurrency: String?,
) {
    /**
     * Same fields in reverse order. The distinct parameter types keep the two constructors apart
     * during overload resolution.
     */
    constructor(localCurrency: String?, active: Boolean?) : this(active, localCurrency)
}
