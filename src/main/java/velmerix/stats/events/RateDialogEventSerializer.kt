/*
 * Converts a RateDialogEvent with two optional, nullable string elements: dialogStatus at index 0
 * and initiationReason at index 1. Each element carries a DialogEventDescription and a DocImpl
 * annotation in the descriptor. Encoding omits a null element unless the format encodes defaults,
 * and decoding builds the event from whichever elements appear.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RateDialogEventSerializer : GeneratedSerializer<RateDialogEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.UiEvents.UiDialogEvents.RateDialogEvent") {
        // Both elements are optional, so input missing either one still decodes.
        element("dialogStatus", String.serializer().nullable.descriptor, listOf(
            DialogEventDescription(),
            DocImpl("Status of the Google Play in-app review dialog. 'Success' if the dialog was shown or error info (Timeout, Play Store not found etc)."),
        ), isOptional = true)
        element("initiationReason", String.serializer().nullable.descriptor, listOf(
            DialogEventDescription(),
            DocImpl("How the dialog was triggered: the user satisfies balance condition, PNS triggered etc."),
        ), isOptional = true)
    }

    /**
     * The order matches the descriptor: dialogStatus first, then initiationReason.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, String.serializer().nullable)
    }

    override fun serialize(encoder: Encoder, value: RateDialogEvent) {
        encoder.encodeStructure(descriptor) {
            // For dialogStatus = "Success" and initiationReason = null, a format that does not
            // encode defaults writes only dialogStatus.
            if (shouldEncodeElementDefault(descriptor, 0) || value.dialogStatus != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.dialogStatus)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.initiationReason != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.initiationReason)
            }
        }
    }

    override fun deserialize(decoder: Decoder): RateDialogEvent {
        return decoder.decodeStructure(descriptor) {
            var dialogStatus: String? = null
            var initiationReason: String? = null
            // The loop runs until DECODE_DONE, and any index other than 0 or 1 throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> dialogStatus = decodeNullableSerializableElement(descriptor, i, String.serializer(), dialogStatus)
                    1 -> initiationReason = decodeNullableSerializableElement(descriptor, i, String.serializer(), initiationReason)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }

            // Passing both arguments selects the primary constructor, so a missing
            // initiationReason decodes as null, not as the "user_criteria" that the one-argument
            // constructor supplies. An event built with that constructor keeps "user_criteria"
            // through a round trip only because the value is non-null and so gets encoded.
            return@decodeStructure RateDialogEvent(
                dialogStatus = dialogStatus,
                initiationReason = initiationReason,
            )
        }
    }
}
