/*
 * Reads the Firebase project and web client identifiers from Android string resources.
 */
package app.di2

import android.content.Context
import app.setup.ModuleSetup
import org.koin.core.context.GlobalContext
import com.opera.velmerix.R

class FirebaseConfig(module: ModuleSetup) {
    /**
     * Koin must already be started, or GlobalContext.get() throws.
     */
    val projectId: String = GlobalContext.get().get<Context>().getString(R.string.project_id)
    val webClientId: String = GlobalContext.get().get<Context>().getString(R.string.default_web_client_id)
}
