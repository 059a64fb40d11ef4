package app.velmerix.ui

import app.velmerix.send.RecipientSelection
import app.velmerix.send.SelectionType
import kotlinx.serialization.Serializable

/**
 * Defaults to RecipientSelection, so a bare Send entry starts there.
 */
@Serializable
internal data class SendConfig(val config: SelectionType = RecipientSelection) : RootConfig {
    override fun toString(): String = "Send(config=$config)"
}
