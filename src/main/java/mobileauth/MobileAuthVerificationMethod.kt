/*
 * Describes one phone verification method: a name, a type, an optional reCAPTCHA site key and a
 * code length that defaults to 6. Serialization goes through
 * MobileAuthVerificationMethodSerializer. Its deserialize passes a presence bit mask to the
 * secondary constructor, using bit 1 for name, 2 for type, 4 for recaptchaSiteKey and 8 for
 * codeLength. The companion holds the type element's serializer, which serialize, deserialize and
 * childSerializers all share.
 */
package mobileauth

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@Serializable(MobileAuthVerificationMethodSerializer::class)
data class MobileAuthVerificationMethod(
    val name: String,
    val type: MobileAuthVerificationType,
    val recaptchaSiteKey: String? = null,
    val codeLength: Int = 6,
) {
    // Used by the serializer: fails when a required field is missing and applies defaults to absent optional ones.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        name: String?,
        type: MobileAuthVerificationType?,
        recaptchaSiteKey: String?,
        codeLength: Int,
    ) : this(
        name = run {
            // Both name and type must have been seen. For example, seen = 0b1101 gives seen and 3
            // = 1, which is not 3, so this throws before any !! runs.
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, MobileAuthVerificationMethodSerializer.descriptor)
            name!!
        },
        type = type!!,
        recaptchaSiteKey = if ((seen and 4) == 0) null else recaptchaSiteKey,
        codeLength = if ((seen and 8) == 0) 6 else codeLength,
    )

    /**
     * Only index 1 (type) has an entry. With PUBLICATION mode, concurrent first calls may each
     * build the serializer, but they all observe a single published value.
     */
    companion object {
        // Element serializers resolved lazily, indexed by element position.
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<MobileAuthVerificationType>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<MobileAuthVerificationType>() },
            null,
            null,
        )
    }
}
