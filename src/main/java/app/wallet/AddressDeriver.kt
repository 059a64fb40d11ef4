package app.wallet

import app.fees.Address2
import hashing.HashUtils

/**
 * Derives addresses from BIP-39 mnemonic phrases.
 *
 * Derives a key pair from the mnemonic using BIP-32 and converts
 * the public key to an address.
 */
class AddressDeriver {
    /**
     * Derives an address from a mnemonic phrase.
     *
     * @param mnemonic the BIP-39 mnemonic phrase
     * @param useStandardPath if true, uses the standard Ethereum path (m/44'/60'/0'/0/0);
     *                        if false, uses an alternative path (m/44'/52752'/0'/0/0)
     * @return the address derived from the mnemonic
     */
    fun deriveAddress(mnemonic: String, useStandardPath: Boolean): Address2 {
        val keyPair = HdWalletUtils.mnemonicToKeyPair(mnemonic, useStandardPath)
        // The address is the last 20 bytes, or 40 hex characters, of the sha3 hash of the 64-byte
        // public key.
        val addressHex = keyPair
                .publicKey
                .toString(16)
                .padStart(128, '0')
                .also { require(128 == it.length) }
                .hexToByteArray()
                .let { HashUtils.sha3(it) }
                .toHexString()
                .takeLast(40)

        return Address2.fromHex(addressHex)
    }
}
