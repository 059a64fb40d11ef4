package app.velmerix.send

import app.velmerix.send.CallaLinConfig.AmountInput
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object CallaLinConfigSerializers {
    /**
     * The subclass and serializer arrays pair up by index, so keep them in the same order. A new
     * CallaLinConfig subclass must be added to both.
     */
    fun serializer(): KSerializer<CallaLinConfig> =
        SealedClassSerializer(
            "com.opera.velmerix.ui.send.CallaLinComponent.Config",
            CallaLinConfig::class,
            arrayOf(
                AmountInput::class,
                CallaLinHowTo::class,
                ConfirmCallaLin::class,
                CurrencyPicker::class,
            ),
            arrayOf(
                AmountInput.serializer(),
                CallaLinHowTo.serializer(),
                ConfirmCallaLinSerializer,
                CurrencyPicker.serializer(),
            )
        )
}
