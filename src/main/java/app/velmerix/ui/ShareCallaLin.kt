/*
 * Root config that holds share args, with a constructor the serializer calls after decoding.
 */
package app.velmerix.ui

import app.prilevo.Args2 as CallaLinShareArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ShareCallaLinSerializer::class)
data class ShareCallaLin(val args: CallaLinShareArgs) : RootConfig {
    // Used by the serializer; fails when the required "args" element was not read.
    constructor(seen0: Int, args: CallaLinShareArgs?) : this(checkArgs(seen0, args))

    companion object {
        @OptIn(InternalSerializationApi::class)
        private fun checkArgs(seen0: Int, args: CallaLinShareArgs?): CallaLinShareArgs {
            // Bit 0 of seen0 records that "args" was decoded: seen0 = 0 throws, and seen0 = 1
            // passes.
            if (1 != (seen0 and 1)) {
                throwMissingFieldException(seen0, 1, ShareCallaLinSerializer.descriptor)
            }
            // This line is reached only with bit 0 set, which happens only when the decoder stored
            // a value.
            return args!!
        }
    }
}
