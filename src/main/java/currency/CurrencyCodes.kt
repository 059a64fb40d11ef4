@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package currency

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object CurrencyCodes {

    /**
     * Throws IllegalArgumentException naming the code when neither enum has it; findByCode returns
     * null instead.
     */
    fun fromCode(code: String): CurrencyUnit {
        return requireNotNull(findByCode(code)) {
            "Unrecognized currency code: $code"
        }
    }

    fun findByCode(code: String): CurrencyUnit? {
        // Token entries are searched first, so a code shared by both enums resolves to the token.
        return CustomCurrency.entries.firstOrNull { it.code == code }
            ?: ActionParams.entries.firstOrNull { it.code == code }
    }

    // Sealed serializer over the fiat and token enums.
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<CurrencyUnit> {
        // Subclasses and serializers are matched by position. The serial names are written into
        // encoded data, so renaming them breaks reading stored values.
        return SealedClassSerializer(
            "com.opera.velmerix.model.money.Currency",
            CurrencyUnit::class,
            arrayOf(ActionParams::class, CustomCurrency::class),
            arrayOf(
                createSimpleEnumSerializer("com.opera.velmerix.model.money.Currency.Fiat", ActionParams.values()),
                createSimpleEnumSerializer("com.opera.velmerix.model.money.Currency.Token", CustomCurrency.values())
            ),
            emptyArray()
        )
    }

}
