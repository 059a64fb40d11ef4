/*
 * Signs a transaction by RLP-encoding its fields without a signature, signing those bytes with the
 * MessageSigner, then encoding again with the recovery value, r and s appended. Both passes share
 * encodeRlp, which writes one type byte before the RLP list.
 */
package app.fees

import app.math.BigIntegers
import app.wallet.KeyPair
import app.wallet.MessageSigner
import app.wallet.SignatureData
import okio.Buffer
import bytes.stripLeadingZeroes
import java.math.BigInteger
import rlp.rlpEncode

public class RawTransactionSigner(
    private val signer: MessageSigner,
) : FeeDataSource {
    override suspend fun sign(transaction: RawTransaction, keyPair: KeyPair): ByteArray {
        // The unsigned payload, type byte included, is exactly what gets signed.
        val encoded = encodeRlp(transaction, null)
        val signature = signer.signMessage(encoded, keyPair)
        return encodeRlp(transaction, signature)
    }

    public companion object {
        @OptIn(ExperimentalStdlibApi::class)
        public fun encodeRlp(transaction: RawTransaction, signature: SignatureData?): ByteArray {
            // A null recipient is encoded as an empty string rather than left out, so every later
            // field keeps its position.
            val fields = mutableListOf<Any?>(
                // @formatter:off
                transaction.chainId,
                transaction.nonce,
                transaction.maxPriorityFeePerGas,
                transaction.maxFeePerGas,
                transaction.gasLimit,
                transaction.to?.hex?.hexToByteArray() ?: "",
                transaction.value,
                transaction.data.removePrefix("0x").hexToByteArray(),
                emptyList<Any>(),
                transaction.feeCurrency?.hex?.hexToByteArray(),
                // @formatter:on
            )

            when (signature) {
                null -> Unit
                else -> {
                    // v is read as an unsigned big-endian number; 27 or 28 become 0 or 1, and
                    // values of 37 and above lose chainId*2 + 35.
                    val snarkV = BigInteger(1, signature.v.bytes)
                    val twentySeven = BigInteger.valueOf(27)
                    val twentyEight = BigInteger.valueOf(28)
                    val thirtySeven = BigInteger.valueOf(37)
                    val thirtyFive = BigInteger.valueOf(35)
                    fields += BigInteger.valueOf(
                        when (snarkV) {
                            twentySeven, twentyEight -> (snarkV - twentySeven).toLong()
                            else -> {
                                // Example: chainId 5 and v 46 give 46 - 10 - 35 = 1; a v from 29
                                // to 36 throws IllegalArgumentException here.
                                require(snarkV >= thirtySeven) { "Unsupported v parameter: $snarkV" }
                                (
                                    (
                                        snarkV -
                                        BigInteger(transaction.chainId.toString()) * BigIntegers.TWO
                                    ) -
                                    thirtyFive
                                ).toLong()
                            }
                        }
                    )
                    // r and s lose leading zero bytes so they encode as minimal integers.
                    fields += signature.r.bytes.stripLeadingZeroes()
                    fields += signature.s.bytes.stripLeadingZeroes()
                }
            }

            val encoded = fields.rlpEncode()
            // Typed transaction envelope: type byte followed by the RLP payload.
            return Buffer().apply {
                // Written before the RLP list, not inside it, in both the signed bytes and the
                // final bytes.
                writeByte(123)
                write(encoded)
            }.readByteArray()
        }
    }
}
