/*
 * A RootConfig holding ErrorArgs, serialized by ErrorSerializer, with matches and isTerminal
 * deferring to the interface defaults; the secondary constructor takes a presence mask and
 * nullable args and validates them before building.
 */
package app.velmerix.ui

import app.compose.buttons.ErrorArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ErrorSerializer::class)
internal data class ErrorConfig(
    val args: ErrorArgs,
) : RootConfig {
    override fun matches(stack: ConfigCombination): Boolean {
        return super.matches(stack)
    }

    override fun isTerminal() = super.isTerminal()

    constructor(seen1: Int, args: ErrorArgs?) : this(checkArgs(seen1, args))

    companion object {
        // Used by the serializer; fails when the required "args" element was not read.
        @OptIn(InternalSerializationApi::class)
        private fun checkArgs(seen1: Int, args: ErrorArgs?): ErrorArgs {
            // Bit 0 of seen1 flags args: a seen1 of 0 throws, and a seen1 of 1 passes.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, ErrorSerializer.descriptor)
            }
            return args!!
        }
    }
}
