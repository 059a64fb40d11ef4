// Stands in for the secp256k1 point arithmetic of an EC library (CURVE, multiplyG, encoded, add); hands on to web3j's Sign and bouncycastle's ECPoint.
package ecc

import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.math.ec.ECPoint
import org.web3j.crypto.Sign
import java.math.BigInteger

object EcMath {
    val CURVE: ECDomainParameters = Sign.CURVE_PARAMS.let { ECDomainParameters(it.curve, it.g, it.n, it.h) }

    fun multiplyG(k: BigInteger): EcPoint = EcPoint(Sign.publicPointFromPrivate(k))
}

class EcPoint(val point: ECPoint) {
    fun encoded(compressed: Boolean): ByteArray = point.getEncoded(compressed)

    fun add(other: EcPoint): EcPoint = EcPoint(point.add(other.point).normalize())
}
