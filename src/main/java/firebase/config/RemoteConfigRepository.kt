package firebase.config

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.serialization.json.Json

class RemoteConfigRepository(
    val remoteConfig: FirebaseRemoteConfig,
    json: Json,
) : FirebaseConfigs(json) {
    init {
        // Fetched values take effect only once activated, so startup fetches and activates
        // together.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            entries.forEach { update(it) }
        }

        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Pushed updates are fetched but stay inactive until this call; once active, each entry reads its key again.
                remoteConfig.activate().addOnCompleteListener {
                    entries.forEach { update(it) }
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
            }

        })
    }

    // The entry takes the parsed value of its key; a value that does not parse gives the built-in default.
    private fun <T> update(entry: ConfigEntry<T>) {
        entry.flow.value = entry.parser(remoteConfig.getString(entry.key)) ?: entry.defaultValue
    }
}
