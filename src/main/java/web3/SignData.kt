/*
 * A request to sign a plain text message, tied to its request id.
 */
package web3

public data class SignData(
	override val requestId: Long,
	val message: String,
) : AddressItem()
