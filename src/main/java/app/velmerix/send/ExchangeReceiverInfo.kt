/*
 * Exchange receiver with a name and an address, serialized by ExchangeReceiverInfoSerializer.
 */
package app.velmerix.send

import app.fees.Address2 as Address
import kotlinx.serialization.Serializable

@Serializable(with = ExchangeReceiverInfoSerializer::class)
public data class Exchange(
    val name: String,
    val address: Address,
) : ReceiptReceiverInfo
