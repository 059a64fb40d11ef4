/*
 * Holds the fields of an unsigned transaction, where nonce, gas limit, recipient, fee caps and fee
 * currency may be null. Its txType is fixed to CIP64 for every instance.
 */
package app.fees

import java.math.BigInteger

data class RawTransaction(
    val chainId: Long,
    val nonce: BigInteger?,
    val gasLimit: BigInteger?,
    val to: Address?,
    val value: BigInteger,
    val data: String,
    val maxPriorityFeePerGas: BigInteger?,
    val maxFeePerGas: BigInteger?,
    val feeCurrency: Address?
) {
    val txType = TxType.CIP64
}
