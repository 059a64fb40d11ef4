/*
 * Holds the two tokens of a swap as a slot config. ConfirmSwapSerializer calls the secondary
 * constructor after decoding, and both of them read the lazily built token serializers in the
 * companion.
 */
package app.velmerix.ui

import currency.Token
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ConfirmSwapSerializer::class)
data class ConfirmSwap(
    val inToken: Token,
    val outToken: Token,
) : SlotConfig {
    // Used by the serializer; both fields must have been decoded.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, inToken: Token?, outToken: Token?) : this(
        run {
            // In seen1, bit 0 marks inToken and bit 1 marks outToken. If only inToken was decoded,
            // seen1 is 1, and 1 and 3 gives 1 rather than 3, so this throws a missing-field error.
            if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, ConfirmSwapSerializer.descriptor)
            inToken!!
        },
        outToken!!,
    )

    companion object {
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Token>>> =
            arrayOf(lazy(mode = PUBLICATION) { Token.serializer() }, lazy(mode = PUBLICATION) { Token.serializer() })
    }
}
