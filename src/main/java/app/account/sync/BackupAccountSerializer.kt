/*
 * Serializes BackupAccount as a four-element structure in the order id, email, name,
 * profilePictureUri. The indices 0–3 are shared by the descriptor, serialize, childSerializers and
 * deserialize, so they must stay aligned. Decoding follows whatever element indices the format
 * reports, so fields may arrive in any order. A bitmask records which fields were seen before the
 * object is built.
 */
package app.account.sync

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BackupAccountSerializer : GeneratedSerializer<BackupAccount> {
    /**
     * All four elements are registered as non-optional, so a missing key fails decoding instead of
     * falling back to a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.account.BackupAccount", this, 4).apply {
            addElement("id", false)
            addElement("email", false)
            addElement("name", false)
            addElement("profilePictureUri", false)
        }

    override fun serialize(encoder: Encoder, value: BackupAccount) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.email)
        output.encodeStringElement(descriptor, 2, value.name)
        // profilePictureUri goes through the nullable element path, so a null value can be
        // written.
        output.encodeNullableSerializableElement(
            descriptor,
            3,
            String.serializer(),
            value.profilePictureUri,
        )
        output.endStructure(descriptor)
    }

    /**
     * These serializers are listed by element index, and the last one is nullable to match
     * profilePictureUri.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BackupAccount {
        // Bit n is set when element n is decoded: id sets 1, email 2, name 4 and profilePictureUri
        // 8.
        var seen = 0
        var id: String? = null
        var email: String? = null
        var name: String? = null
        var profilePictureUri: String? = null

        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var loop = true

        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    email = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    name = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // An explicit null still sets bit 8, so only an absent key counts as missing
                    // for this field.
                    profilePictureUri = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), profilePictureUri)
                    seen = seen or 8
                }
                // DECODE_DONE ends the loop, and any other index outside 0–3 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // All four elements are required.
        if ((seen and 15) != 15) {
            // Example: decoding only id and name gives seen = 5, and 5 and 15 = 5, so this throws
            // and reports email and profilePictureUri as missing.
            throwMissingFieldException(seen, 15, descriptor)
        }

        // Once the mask check passes, id, email and name have all been assigned, so the !!
        // assertions hold.
        return BackupAccount(
            id = id!!,
            email = email!!,
            name = name!!,
            profilePictureUri = profilePictureUri,
        )
    }
}
