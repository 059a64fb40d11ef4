// Stands in for an HMac taking (length, bytes) in update and one output array in doFinal; hands on to bouncycastle's org.bouncycastle.crypto.macs.HMac.
package macs

import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.Digest

class HMac(digest: Digest) {
    private val mac = org.bouncycastle.crypto.macs.HMac(digest)

    val macSize: Int get() = mac.macSize

    fun init(params: CipherParameters) = mac.init(params)

    fun update(length: Int, input: ByteArray) = mac.update(input, 0, length)

    fun doFinal(out: ByteArray): Int = mac.doFinal(out, 0)
}
