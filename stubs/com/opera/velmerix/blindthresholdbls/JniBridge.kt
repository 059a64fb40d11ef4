// Stands in for the native blind-threshold BLS library (libblind_threshold_bls, not served) behind the app's JNI binding: no BLS here; a signature verifies when it is the SHA-256 of the message, which is how the lookup stand-in (stubs/queueserver) signs a number.
package com.opera.velmerix.blindthresholdbls

import java.security.MessageDigest

public object JniBridge {
    public fun verify(
        identity: ByteArray,
        message: ByteArray,
        blindSignature: ByteArray,
    ): Boolean = MessageDigest.getInstance("SHA-256").digest(message).contentEquals(blindSignature)
}
