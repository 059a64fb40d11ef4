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
        }

        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Pushed updates are fetched but stay inactive until this call.
                remoteConfig.activate()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
            }

        })
    }
}
