// Stands in for the native blind-threshold BLS library (libblind_threshold_bls, not served) in place of JniBridge's native verify, under Robolectric (robolectric.properties instruments JniBridge's package, where System.loadLibrary does nothing): no BLS; a signature verifies when it is the SHA-256 of the public key and the message, as the lookup stand-in (stubs/queueserver) signs a number.
package com.opera.velmerix.blindthresholdbls

import java.security.MessageDigest
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(JniBridge::class)
class ShadowJniBridge {
    @Implementation
    fun verify(identity: ByteArray, message: ByteArray, blindSignature: ByteArray): Boolean =
        MessageDigest.getInstance("SHA-256").apply { update(identity) }.digest(message).contentEquals(blindSignature)
}
