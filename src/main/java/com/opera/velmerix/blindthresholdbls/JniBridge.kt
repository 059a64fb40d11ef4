/*
 * Loads the blind_threshold_bls native library when first accessed and exposes its native verify
 * call.
 */
package com.opera.velmerix.blindthresholdbls

public object JniBridge {

    init {
        System.loadLibrary("blind_threshold_bls")
    }

    public external fun verify(
        identity: ByteArray,
        message: ByteArray,
        blindSignature: ByteArray,
    ): Boolean
}
