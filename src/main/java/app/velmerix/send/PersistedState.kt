package app.velmerix.send

import kotlinx.serialization.Serializable

/**
 * The default lets data saved without a recipient still decode.
 */
@Serializable
data class PersistedState(
  val recipient: String = ""
)
