@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velmerix.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object SlotConfigSerializer {
    /**
     * The two arrays pair up by index, so subclass i is written by serializer i and their order
     * must match. The serial name strings are part of the encoded form, and renaming them stops
     * earlier data from decoding.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ParamsHolder> =
        SealedClassSerializer(
            "com.opera.velmerix.ui.RootComponent.SlotConfig",
            ParamsHolder::class,
            arrayOf(
                CallaLinConfigData::class,
                ConfirmSwap::class,
                FormState::class,
                DepositSheetConfig::class,
            ),
            arrayOf<KSerializer<out ParamsHolder>>(
                CallaLinSerializer,
                ConfirmSwapSerializer,
                ObjectSerializer(
                    "com.opera.velmerix.ui.RootComponent.SlotConfig.DepositFromLocalOrExchangeSheet",
                    FormState,
                    emptyArray(),
                ),
                WithdrawToLocalOrExchangeSheetSerializer,
            ),
            emptyArray(),
        )
}
