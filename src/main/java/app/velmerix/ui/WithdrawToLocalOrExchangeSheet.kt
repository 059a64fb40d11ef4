package app.velmerix.ui

import currency.Token
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** The withdraw sheet of the root slot; serialized by WithdrawToLocalOrExchangeSheetSerializer. */
@Serializable(with = WithdrawToLocalOrExchangeSheetSerializer::class)
data class WithdrawToLocalOrExchangeSheet(
    val isLocalWithdrawAvailable: Boolean,
    val currency: Token?,
) : SlotConfig {
    // Used by the serializer; both elements are required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, isLocalWithdrawAvailable: Boolean, currency: Token?) : this(
        run {
            if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, WithdrawToLocalOrExchangeSheetSerializer.descriptor)
            isLocalWithdrawAvailable
        },
        currency,
    )

    companion object {
        // Slot 1 serves currency; slot 0 (the Boolean) is never read.
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Token>>> =
            arrayOf(lazy(mode = PUBLICATION) { Token.serializer() }, lazy(mode = PUBLICATION) { Token.serializer() })
    }
}
