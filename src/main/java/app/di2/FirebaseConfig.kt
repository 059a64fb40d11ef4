package app.di2

import android.content.Context
import app.setup.ModuleSetup
import app.util.ComposeHelpers
import com.opera.velmerix.R

/**
 * Both strings are read from the Context in global Koin when this is constructed.
 */
class FirebaseConfig(module: ModuleSetup) {
    /**
     * Global Koin must already be started, or construction fails.
     */
    val projectId: String = ComposeHelpers.requireKoin().get<Context>().getString(R.string.project_id)
    val webClientId: String = ComposeHelpers.requireKoin().get<Context>().getString(R.string.default_web_client_id)
}
