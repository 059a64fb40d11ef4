/*
 * Wires four RampOffer subclasses to their serializers under one sealed serial name.
 */
package funds

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

// Polymorphic serializer that covers every withdraw-to-exchange step.
object WithdrawToExchangeSerializer {

    /**
     * Subclasses and serializers pair up by position, so ChooseExchange, ExchangeStep,
     * DepositConfirm and WithdrawDetails must keep this order. A new subclass needs an entry in
     * both arrays. ChooseExchange is a singleton and uses ObjectSerializer.
     */
    fun serializer(): KSerializer<RampOffer> = SealedClassSerializer(
        "com.opera.velmerix.ui.funds.FundsComponent.Config.WithdrawToExchange",
        RampOffer::class,
        arrayOf<KClass<out RampOffer>>(ChooseExchange::class, ExchangeStep::class, DepositConfirm::class, WithdrawDetails::class),
        arrayOf<KSerializer<out RampOffer>>(
            ObjectSerializer(
                "com.opera.velmerix.ui.funds.FundsComponent.Config.WithdrawToExchange.ChooseExchange",
                ChooseExchange,
                arrayOf()
            ),
            ExchangeStepSerializer,
            ConfirmSerializer,
            DetailsSerializer
        ),
        arrayOf()
    )
}
