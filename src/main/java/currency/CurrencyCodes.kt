/*
 * Looks up currency codes as Amount values, searching the token enum first and then the fiat enum.
 * It also builds a sealed-class serializer that covers both enums. fromCode uses the same lookup
 * as findByCode but fails instead of returning null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package currency

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object CurrencyCodes {

    /**
     * Throws IllegalArgumentException carrying the code when findByCode finds no match, so callers
     * get a non-null Amount or an exception.
     */
    fun fromCode(code: String): Amount {
        return requireNotNull(findByCode(code)) {
            "Unrecognized currency code: $code"
        }
    }

    fun findByCode(code: String): Amount? {
        // Token entries are checked before fiat entries, so a code present in both enums resolves
        // to the Token2 entry; an unknown code returns null.
        return Token2.entries.firstOrNull { it.code == code }
            ?: Currency2.entries.firstOrNull { it.code == code }
    }

    // Sealed serializer over the fiat and token enums.
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<Amount> {
        // The subclass array and the serializer array are paired by position, so Currency2 must
        // stay first in both. The trailing empty array means no class annotations are supplied.
        return SealedClassSerializer(
            "com.opera.velmerix.model.money.Currency",
            Amount::class,
            arrayOf(Currency2::class, Token2::class),
            arrayOf(
                createSimpleEnumSerializer("com.opera.velmerix.model.money.Currency.Fiat", Currency2.values()),
                createSimpleEnumSerializer("com.opera.velmerix.model.money.Currency.Token", Token2.values())
            ),
            emptyArray()
        )
    }

}
