package app.velmerix.ui

import app.velmerix.send.RecipientSelection
import app.velmerix.send.ComponentHolder as SelectionType
import app.velmerix.send.SendConfigSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Defaults to RecipientSelection, so a bare Send entry starts there.
 */
@Serializable(with = SendSerializer::class)
internal data class SendConfig(val config: SelectionType = RecipientSelection) : RootConfig {
    // Used by SendSerializer: an absent config (bit 0 of seen1 clear) takes the default.
    constructor(seen1: Int, config: SelectionType?) : this(if (seen1 and 1 == 0) RecipientSelection else config!!)

    override fun toString(): String = "Send(config=$config)"

    companion object {
        /** The serializers of the elements, by index, built on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<SelectionType>>> = arrayOf(lazy { SendConfigSerializer.serializer() })
    }
}
