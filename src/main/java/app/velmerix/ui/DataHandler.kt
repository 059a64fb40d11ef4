package app.velmerix.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.inject.AppConfiguration
import org.koin.core.context.GlobalContext

/** Composition locals of the app's UI. */
object DataHandler {
    /** The app's configuration, by default the one bound in the Koin graph. */
    @JvmField
    val LocalAppConfiguration: ProvidableCompositionLocal<AppConfiguration> =
        staticCompositionLocalOf { GlobalContext.get().get<AppConfiguration>() }
}
