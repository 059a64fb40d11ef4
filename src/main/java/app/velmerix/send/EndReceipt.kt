/*
 * Wraps one EndReceiptArgs as a ComponentHolder and serializes through EndReceiptSerializer; the
 * second constructor rebuilds it from a decoded presence mask and throws if args was never seen.
 */
package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EndReceiptSerializer::class)
data class EndReceipt(val args: EndReceiptArgs) : ComponentHolder {
    // Used by EndReceiptSerializer: args (bit 0) is required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, args: EndReceiptArgs?) : this(
        args.also { if (1 != (seen and 1)) throwMissingFieldException(seen, 1, EndReceiptSerializer.descriptor) }!!,
    )
}
