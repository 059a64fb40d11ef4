/*
 * Builds a sealed-class serializer for ComponentHolder over seven subclasses. The class array and
 * the serializer array are matched by position, so adding a subclass means adding both entries at
 * the same index.
 */
package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object SendConfigSerializer {
  /**
   * SealedClassSerializer requires both arrays to have equal length, and a subclass absent from
   * them cannot be encoded through this serializer.
   */
  @OptIn(InternalSerializationApi::class)
  fun serializer(): KSerializer<ComponentHolder> = SealedClassSerializer("com.opera.velmerix.ui.send.SendComponent.Config", ComponentHolder::class,
        arrayOf(AmountInput2::class, ConfirmPayment::class, CurrencySelection::class, EndReceipt::class, PaymentStatus::class, RecipientSelection::class, ScanPhoneNumber::class),
        arrayOf(AmountInputSerializer, ConfirmPaymentConfigSerializer,
          CurrencySelectionSerializer, EndReceiptSerializer, PaymentStatusSerializer, RecipientSelection.serializer(), ScanPhoneNumber.serializer()))
}
