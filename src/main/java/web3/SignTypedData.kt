/*
 * A request to sign typed data given as JSON, tied to its request id.
 */
package web3

import kotlinx.serialization.json.JsonObject

public data class SignTypedData(
	override val requestId: Long,
	val typedMessage: JsonObject,
) : AddressItem()
