package app.developer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.fees.Network
import lottie.events.Listener

/** The developer options that the root reads: local switches for gates that are also remote. */
data class DeveloperOptions(
    val convertEnabled: Boolean = false,
    val debugOverlayEnabled: Boolean = false,
)

/** Holds the developer options and tells of backend environment switches: each network switch is one. */
class DeveloperRepository : Listener {
    private val options = MutableStateFlow(DeveloperOptions())
    private val environments = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val developerOptions: StateFlow<DeveloperOptions> = options.asStateFlow()

    /** Emits once for every switch of the backend environment. */
    val environmentChanges: Flow<Unit> = environments.asSharedFlow()

    fun update(transform: (DeveloperOptions) -> DeveloperOptions) {
        options.value = transform(options.value)
    }

    fun onEnvironmentChanged() {
        environments.tryEmit(Unit)
    }

    override fun onValue(value: Network) = onEnvironmentChanged()
}
