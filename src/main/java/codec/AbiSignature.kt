package codec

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
}
