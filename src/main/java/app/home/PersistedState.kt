package app.home

import kotlinx.serialization.Serializable

/** The main screen's saved state: whether the "registration disconnected" notice was dismissed. */
@Serializable(with = PersistedStateSerializer::class)
data class PersistedState(val registrationDisconnectedDismissed: Boolean = false)
