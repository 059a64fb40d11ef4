// Stands in for the hashing helper (keccak-256, HMAC-SHA512) of a crypto library; hands on to web3j's org.web3j.crypto.Hash.
package hashing

import org.web3j.crypto.Hash

object HashUtils {
    fun sha3(input: ByteArray): ByteArray = Hash.sha3(input)

    fun hmacSha512(key: ByteArray, input: ByteArray): ByteArray = Hash.hmacSha512(key, input)
}
