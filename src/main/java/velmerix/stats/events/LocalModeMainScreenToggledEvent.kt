package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * active defaults to null, so the field may be absent when decoding.
 */
@Serializable
data class LocalModeMainScreenToggledEvent(
    val active: Boolean? = null,
) {
    companion object {
        /** The value an absent "active" key decodes to. */
        val activeDefault: Boolean? = null
    }
}
