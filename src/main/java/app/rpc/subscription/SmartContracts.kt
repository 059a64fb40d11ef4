package app.rpc.subscription

import app.fees.Address2
import codec.AddressType
import codec.ArrayType
import codec.Codecs
import codec.TupleCodec
import java.math.BigInteger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

/** Answers of the chain contracts that the wallet calls. */
object SmartContracts {
    object FederatedAttestations {
        /**
         * lookupAttestations(identifier, trustedIssuers): the attested [addresses] (accounts) and, at the same
         * positions, the [blocks] each was published on (publishedOns, in seconds).
         */
        data class LookupAttestationsResult(val addresses: List<Address2>, val blocks: List<BigInteger>) {
            companion object {
                /** Reads (uint256[] counts, address[] accounts, address[] signers, uint64[] issuedOns, uint64[] publishedOns). */
                fun decode(result: JsonElement): LookupAttestationsResult {
                    val uints = ArrayType(Codecs.uint)
                    val addresses = ArrayType(AddressType)
                    val decoded = TupleCodec(uints, addresses, addresses, uints, uints)
                        .decode(result.jsonPrimitive.content.removePrefix("0x")).value as List<*>
                    @Suppress("UNCHECKED_CAST")
                    return LookupAttestationsResult(decoded[1] as List<Address2>, decoded[4] as List<BigInteger>)
                }
            }
        }
    }
}
