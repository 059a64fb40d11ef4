/*
 * Exposes install and latest UTM attribution data as a StateFlow for a Decompose component,
 * pairing each with its timestamp formatted by the ChainRegistry; other InstallDateHandler calls
 * go to handler.
 */
package app.developer

import app.appdata.AppDataRepository
import app.datetime.ChainRegistry
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TimestampComponent(
    componentContext: ComponentContext,
    private val appDataRepository: AppDataRepository,
    private val dateUtils: ChainRegistry,
    private val handler: InstallDateHandler,
) : InstallDateHandler by handler, ComponentContext by componentContext {

    /**
     * Starts as UtmLoading and collects the cache eagerly in the component scope; a null timestamp
     * stays null and is not formatted.
     */
    val state: StateFlow<UtmState> = appDataRepository.cache
        .map { appData ->
            UtmPreferences(
                appData.installUtmData,
                appData.installUtmData.timestamp?.let { dateUtils.format(it) },
                appData.latestUtmData,
                appData.latestUtmData.timestamp?.let { dateUtils.format(it) },
            )
        }
        .stateIn(componentScope(), SharingStarted.Eagerly, UtmLoading)
}
