package app.settings

import app.settings2.Setting
import velmerix.model.preferences.DeveloperPreferences

internal class StoreSpecApplier(
    private val spec2: Setting,
) {
    /**
     * The spec's own type decides how the value is written into store.
     */
    suspend fun applySpec(store: DeveloperPreferences): DeveloperPreferences {
        val spec = spec2.spec
        return spec.type.write(store, spec, spec2.value)
    }
}
