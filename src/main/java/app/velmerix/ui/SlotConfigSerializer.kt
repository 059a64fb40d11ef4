/*
 * Builds the serializer for the sealed SlotConfig type by hand, using the internal
 * SealedClassSerializer from kotlinx.serialization. The file-wide suppression is what allows
 * access to internal members such as ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velmerix.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object SlotConfigSerializer {
    /**
     * The two arrays are matched by position, so the nth subclass is encoded with the nth
     * serializer. Adding a subtype means inserting both entries at the same index. The object
     * subtype uses an ObjectSerializer with no annotations.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<SlotConfig> =
        SealedClassSerializer(
            "com.opera.velmerix.ui.RootComponent.SlotConfig",
            SlotConfig::class,
            arrayOf(
                CallaLinConfigData::class,
                ConfirmSwap::class,
                DepositFromLocalOrExchangeSheet::class,
                WithdrawToLocalOrExchangeSheet::class,
            ),
            arrayOf<KSerializer<out SlotConfig>>(
                CallaLinConfigData.serializer(),
                ConfirmSwapSerializer,
                ObjectSerializer(
                    "com.opera.velmerix.ui.RootComponent.SlotConfig.DepositFromLocalOrExchangeSheet",
                    DepositFromLocalOrExchangeSheet,
                    emptyArray(),
                ),
                WithdrawToLocalOrExchangeSheetSerializer,
            ),
            emptyArray(),
        )
}
