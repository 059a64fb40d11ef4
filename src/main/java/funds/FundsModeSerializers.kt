/*
 * Builds the polymorphic serializer for the Toggleable funds modes. Three modes are singletons
 * handled by ObjectSerializer, which encodes no fields and decodes to the stored INSTANCE.
 * AddTokensRequest uses its generated serializer and Withdraw uses WithdrawSerializer. Each call
 * builds a new serializer.
 */
package funds

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

/** Serializer for the sealed funds modes. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object FundsModeSerializers {

    fun serializer(): KSerializer<Toggleable> {
        val baseClass = Toggleable::class
        // This array is positional with the serializer array passed below: index i in both must
        // describe the same subclass.
        val subclasses = arrayOf<KClass<out Toggleable>>(AddTokensRequest::class, DepositFromExchange::class, VirtualBankOnboarding::class, Withdraw::class, WithdrawToExchange::class)
        val depositFromExchange = ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.DepositFromExchange", DepositFromExchange.INSTANCE, arrayOf<Annotation>())
        val virtualBankOnboarding = ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.VirtualBankOnboarding", VirtualBankOnboarding.INSTANCE, arrayOf<Annotation>())
        val withdrawToExchange = ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.WithdrawToExchange", WithdrawToExchange.INSTANCE, arrayOf<Annotation>())
        // Encoded output identifies each mode by the serial-name strings, not by Kotlin class
        // names, so changing these strings breaks data that is already stored.
        return SealedClassSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode", baseClass, subclasses, arrayOf<KSerializer<out Toggleable>>(
            AddTokensRequest.serializer(),
            depositFromExchange,
            virtualBankOnboarding,
            WithdrawSerializer,
            withdrawToExchange
        ), arrayOf<Annotation>())
    }
}
