package app.queue

import com.opera.velmerix.blindthresholdbls.JniBridge

/** Checks the unblinded ODIS signature over the phone number with the network's ODIS public key (native BLS). */
class OdisIdentifierVerifier {
    fun verify(publicKey: ByteArray, phoneNumber: String, signature: ByteArray): Boolean =
        JniBridge.verify(publicKey, phoneNumber.encodeToByteArray(), signature)
}
