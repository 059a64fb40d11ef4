/*
 * Writes and reads RegisterPhoneNumber2 as a structure with one boolean element, isBackupRestored,
 * and serves as the RegisterPhoneNumber entry of the sealed configuration serializer. Encoding
 * writes that element at index 0. Decoding loops over element indices until the decoder reports
 * the end, recording which elements arrived in a bitmask passed to the constructor with the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object RegisterPhoneNumberSerializer : GeneratedSerializer<RegisterPhoneNumber2> {
    /**
     * One element, declared non-optional; this serial name is what the sealed serializer writes
     * and dispatches on for this subclass.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.RegisterPhoneNumber", this, 1
    ).apply { addElement("isBackupRestored", false) }

    override fun serialize(encoder: Encoder, value: RegisterPhoneNumber2) {
        val desc = descriptor
        val out = encoder.beginStructure(desc)
        out.encodeBooleanElement(desc, 0, value.isBackupRestored)
        out.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): RegisterPhoneNumber2 {
        val desc = descriptor
        // Bit 0x1 is set only when element 0 is read; if the input omits it, seen0 stays 0 and
        // showError keeps false, and both reach the constructor as they are.
        var seen0 = 0
        var showError = false
        val reader = decoder.beginStructure(desc)
        loop@ while (true) {
            when (val index = reader.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    showError = reader.decodeBooleanElement(desc, index)
                    seen0 = seen0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(desc)
        return RegisterPhoneNumber2(seen0, showError)
    }

    /**
     * One child serializer per descriptor element, in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)
}
