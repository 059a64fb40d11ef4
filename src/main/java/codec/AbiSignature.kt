package codec

import java.math.BigInteger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import org.web3j.crypto.Hash

object AbiSignature {
    @OptIn(ExperimentalStdlibApi::class)
    fun selector(name: String, vararg args: AbiArg): String {
        val argList = args.toList()
        val tupleArg: AbiArg = argList.toTupleArg()
        // Type names are joined with commas and no spaces, e.g. "transfer(address,uint256)".
        val typeDecl = argList.map { it.type }.joinToString(",") { it.name }
        // First 4 bytes (8 hex chars) of the hashed signature
        val selector = Hash.sha3("$name($typeDecl)".encodeToByteArray()).toHexString().substring(0, 8)
        // The result is hex: 8 selector chars, then all arguments encoded as one tuple.
        return selector + tupleArg.type.encode(tupleArg.value)
    }

    /** A node's hex quantity or uint256 word as a number; an empty "0x" reads as zero. */
    fun decodeUInt(result: JsonElement): BigInteger =
        BigInteger(result.jsonPrimitive.content.removePrefix("0x").ifEmpty { "0" }, 16)
}
