package app.settings

import app.settings2.Setting
import velmerix.model.preferences.DeveloperPreferences

internal class StoreSpecApplier<T : Any>(
    private val spec2: Setting<T>,
) {
    /**
     * The spec's own accessor decides how the value is written into store.
     */
    suspend fun applySpec(store: DeveloperPreferences): DeveloperPreferences {
        val spec = spec2.spec
        return spec.serializer.write(store, spec2.value)
    }
}
