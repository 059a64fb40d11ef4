/*
 * Serializes Withdraw as three indexed elements: required enableV3, optional nullable token and
 * optional isAvailable. Encoding always writes enableV3. It omits token when null and isAvailable
 * when true, unless the encoder asks for defaults. Decoding starts from those same defaults,
 * overwrites each element it sees and tracks seen indices in a bit mask, failing only when
 * enableV3 is missing.
 */
package funds

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import currency.Token2 as Token

@OptIn(InternalSerializationApi::class)
public object WithdrawSerializer : GeneratedSerializer<Withdraw> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.opera.velmerix.ui.funds.FundsComponent.Mode.Withdraw"
    ) {
        element<Boolean>("enableV3")
        element<Token?>("token", isOptional = true)
        element<Boolean>("isAvailable", isOptional = true)
    }

    /**
     * The order must match descriptor indices 0, 1 and 2, and token's serializer is made nullable
     * to match its Token? element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        Token.serializer().nullable,
        Boolean.serializer()
    )

    override fun serialize(encoder: Encoder, value: Withdraw) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.enableV3)
            // A null token counts as the default, so it is written only when it is non-null or the
            // encoder is set to encode defaults.
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.token != null
            ) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    Token.serializer(),
                    value = value.token
                )
            }
            // true is likewise treated as the default: false is always written, and true only when
            // defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 2) || !value.isAvailable) {
                encodeBooleanElement(descriptor, 2, value.isAvailable)
            }
        }
    }

    override fun deserialize(decoder: Decoder): Withdraw {
        var bitMask: Int = 0
        // This false never reaches the result unread, since a missing enableV3 throws below.
        var enableV3: Boolean = false
        var token: Token? = null
        // default used when the element is absent
        var isAvailable: Boolean = true
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        enableV3 = decodeBooleanElement(descriptor, index = 0)
                        // Each element sets its own bit (0b001, 0b010, 0b100), and only bit 0 is
                        // checked after the loop.
                        bitMask = bitMask or 0b01
                    }
                    1 -> {
                        token = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Token.serializer(),
                            previousValue = token
                        )
                        bitMask = bitMask or 0b010
                    }
                    2 -> {
                        isAvailable = decodeBooleanElement(descriptor, index = 2)
                        bitMask = bitMask or 0b0100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // "enableV3" is required
        if (bitMask and 0b01 != 0b01) {
            // Example: input holding only token and isAvailable gives bitMask 0b110, and 0b110 and
            // 0b01 is 0, so this throws. Input holding only enableV3 passes, with token null and
            // isAvailable true.
            throwMissingFieldException(bitMask, 0b01, descriptor)
        }
        return Withdraw(
            enableV3,
            token,
            isAvailable
        )
    }
}
