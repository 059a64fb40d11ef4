// Stands in for an EC library's BIP-32 extended key (private key or none, 64-byte public key, chain code, parent); hands on to bouncycastle's point decoding.
package ecc

import java.math.BigInteger
import java.util.Optional

class ExtendedKey(privateKey: BigInteger?, val publicKey: BigInteger, chainCode: ByteArray, val parent: ExtendedKey?) {
    // A copy: the caller wipes its array once the key holds it.
    val chainCode: ByteArray = chainCode.copyOf()

    // Read through a Java call so that callers see the library's unannotated (platform) type.
    val privateKey = Optional.ofNullable(privateKey).orElse(null)

    val isPrivate: Boolean get() = privateKey != null

    fun point(): EcPoint {
        val xy = publicKey.toByteArray()
        val encoded = ByteArray(65)
        encoded[0] = 4
        val len = minOf(xy.size, 64)
        System.arraycopy(xy, xy.size - len, encoded, 65 - len, len)
        return EcPoint(EcMath.CURVE.curve.decodePoint(encoded))
    }
}
