/*
 * Plugin-serialized event whose optional flag records the new stealth mode state.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class StealthModeToggledEvent(
    val active: Boolean? = null,
)
