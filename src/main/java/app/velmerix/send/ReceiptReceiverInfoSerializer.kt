/*
 * Builds a polymorphic serializer for the sealed ReceiptReceiverInfo covering Exchange and
 * SendUser. Each subclass is encoded by the serializer at the same array position.
 */
package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object ReceiptReceiverInfoSerializer {
  @OptIn(InternalSerializationApi::class)
  fun serializer(): KSerializer<ReceiptReceiverInfo> = SealedClassSerializer(
    "com.opera.velmerix.ui.send.ReceiptReceiverInfo", ReceiptReceiverInfo::class, arrayOf(Exchange::class, SendUser::class), arrayOf(ExchangeReceiverInfoSerializer, UserReceiverInfoSerializer))
}
