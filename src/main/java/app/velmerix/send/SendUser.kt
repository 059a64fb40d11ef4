/*
 * Wraps a RegisteredRecipient as a ReceiptReceiverInfo. UserReceiverInfoSerializer reads and
 * writes it, and the secondary constructor takes that serializer's seen mask.
 */
@file:OptIn(InternalSerializationApi::class)

package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = UserReceiverInfoSerializer::class)
data class SendUser(val info: RegisteredRecipient) : ReceiptReceiverInfo {

  // Used by the serializer; fails unless the info field was read.
  constructor(seen: Int, info: RegisteredRecipient?) : this(
    info.also {
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, UserReceiverInfoSerializer.descriptor)
      }
    }!!,
  )

  /**
   * Prints as User(info=...), not SendUser(...).
   */
  override fun toString(): String = "User(info=$info)"
}
