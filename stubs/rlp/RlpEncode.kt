// Stands in for an RLP library's list encoder (renamed package); hands on to web3j's RlpEncoder.
package rlp

import java.math.BigInteger
import org.web3j.rlp.RlpEncoder
import org.web3j.rlp.RlpList
import org.web3j.rlp.RlpString
import org.web3j.rlp.RlpType

/** Numbers encode as minimal big-endian strings, byte arrays and strings as they are, null as empty, lists nested. */
fun List<Any?>.rlpEncode(): ByteArray = RlpEncoder.encode(toRlp())

private fun List<Any?>.toRlp(): RlpList = RlpList(map { it.toRlpItem() })

private fun Any?.toRlpItem(): RlpType = when (this) {
    null -> RlpString.create(ByteArray(0))
    is BigInteger -> RlpString.create(this)
    is Long -> RlpString.create(this)
    is Int -> RlpString.create(toLong())
    is ByteArray -> RlpString.create(this)
    is String -> RlpString.create(this)
    is List<*> -> (this as List<Any?>).toRlp()
    else -> throw IllegalArgumentException("Can't RLP-encode $this")
}
