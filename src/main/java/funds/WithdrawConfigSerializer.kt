/*
 * Builds the polymorphic serializer for the sealed Withdraw config, pairing each of its nine
 * subclasses with a serializer. Object subtypes get ObjectSerializer instances created on each
 * call, while the others reuse their serializer objects. The subclasses and subclassSerializers
 * arrays are matched by position, so both must list the types in the same order.
 */
package funds

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object WithdrawConfigSerializer {
    fun serializer(): KSerializer<Withdraw> {
        // Each object serializer's serial name must equal the name its subtype is tagged with, and
        // the empty array means it has no class annotations.
        val failedSerializer = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.Failed",
            Failed,
            emptyArray()
        )
        val notAvailableSerializer = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.NotAvailable",
            NotAvailable,
            emptyArray()
        )
        val pocketSelectionSerializer = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.PocketSelection",
            PocketSelection,
            emptyArray()
        )
        val submittedSerializer = ObjectSerializer(
            "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.Submitted",
            Submitted,
            emptyArray()
        )
        // This serial name names the base type, and each encoded value carries its subtype's
        // serial name as the discriminator.
        val sealedSerializer = SealedClassSerializer<Withdraw>(
            serialName = "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw",
            baseClass = Withdraw::class,
            subclasses = arrayOf(
                AmountSelection2::class,
                Confirm::class,
                Failed::class,
                NotAvailable::class,
                OfferSelection::class,
                PaymentMethodSelection::class,
                PocketSelection::class,
                Submitted::class,
                WithdrawCash::class
            ),
            subclassSerializers = arrayOf(
                AmountSelectionSerializer2,
                ConfirmSerializer,
                failedSerializer,
                notAvailableSerializer,
                OfferSelectionSerializer,
                PaymentMethodSelectionSerializer,
                pocketSelectionSerializer,
                submittedSerializer,
                WithdrawCashSerializer
            ),
            classSerialAnnotations = emptyArray()
        )

        return sealedSerializer
    }
}
