package app.wallet

import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.spec.InvalidParameterSpecException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.experimental.and
import app.data.ByteValue
import app.fees.Address2
import resources.ResourceReader
import security.CryptoException
import util.sha256OfBytes
import org.bouncycastle.crypto.params.KeyParameter
import hashing.HashUtils
import ecc.EcMath
import org.web3j.crypto.Sign.SignatureData as EcSignature
import ecc.ExtendedKey
import digests.Sha512Digest
import macs.HMac

/**
 * Utility for HD wallet (BIP-39/BIP-32) key derivation.
 *
 * Implements hierarchical deterministic key derivation from mnemonic phrases,
 * supporting two derivation paths.
 *
 * @property ethPath Ethereum standard path: m/44'/60'/0'/0/0
 * @property altPath alternative path: m/44'/52752'/0'/0/0
 */
object HdWalletUtils {
    /**
     * Entries with the top bit set are hardened. For example, -2147483604 is 0x8000002C, i.e. 44'.
     * The last two entries are non-hardened 0.
     */
    private val ethPath = intArrayOf(-2147483604, -2147483588, -2147483648, 0, 0)
    /**
     * This differs only in the coin type: -2147430896 is 0x80000000 + 52752, i.e. 52752'.
     */
    private val altPath = intArrayOf(-2147483604, -2147430896, -2147483648, 0, 0)

    /**
     * Converts an [EcSignature] to [SignatureData].
     *
     * @param sig the ECDSA signature
     * @return signature data with v, r, s components
     */
    fun toSignatureData(sig: EcSignature) = SignatureData(
        v = ByteValue(sig.v),
        r = ByteValue(sig.r),
        s = ByteValue(sig.s)
    )

    /**
     * Returns the BIP-39 checksum bits of this entropy, kept in the high bits of the
     * first hash byte.
     */
    fun ByteArray.checksumByte(): Byte {
        // Checksum length is entropy bits / 32. For example, 16 bytes gives 4 bits and mask 0xF0,
        // and 32 bytes gives 8 bits and mask 0xFF.
        val mask = (0xFF shl (8 - this.size * 8 / 32)).toByte()
        return this.sha256OfBytes()[0] and mask
    }

    /**
     * Derives an ECDSA key pair from a BIP-39 mnemonic phrase.
     *
     * Implements the BIP-32 hierarchical deterministic key derivation algorithm,
     * generating a master key from the mnemonic and deriving the full key path.
     *
     * @param mnemonic the BIP-39 mnemonic phrase
     * @param useStandardPath if true, uses Ethereum path (m/44'/60'/0'/0/0);
     *                        if false, uses alternative path (m/44'/52752'/0'/0/0)
     * @return the derived key pair
     * @throws IllegalArgumentException if mnemonic is blank
     */
    fun mnemonicToKeyPair(mnemonic: String, useStandardPath: Boolean): KeyPair {
        require(!(mnemonic == null || mnemonic.trim().isEmpty())) { "Mnemonic is required to generate a seed" }

        // The PBKDF2 salt is "mnemonic" with no passphrase appended, so the seed depends on the
        // phrase alone.
        val bytePhrase = ("mnemonic" + "")
        val pwd = mnemonic.toByteArray()
        val salt = bytePhrase.toByteArray()

        val prf = HMac(Sha512Digest())

        val hLen = prf.macSize

        // Ceiling division. HMAC-SHA512 blocks are 64 bytes, so one block covers the 64-byte seed.
        val blocks = (64 + hLen - 1) / hLen
        val buf = ByteArray(blocks * hLen)
        val int32 = ByteArray(4)

        val ui = ByteArray(hLen)
        val ti = ByteArray(hLen)
        // set pwd
        prf.init(KeyParameter(pwd))

        // PBKDF2 with 2048 iterations
        var pos = 0

        // Block index i is written big-endian into int32, so 1 becomes 00 00 00 01.
        for (i in 1..blocks) {
            var count = i
            var j = 3
            while (count > 0) {
                int32[j--] = count.toByte()
                count = count ushr 8
            }


            // initial hash with salt
            prf.update(salt.size, salt)
            prf.update(4, int32)
            prf.doFinal(ui)
            System.arraycopy(ui, 0, ti, 0, ui.size)

            // Starts at 1 because the salted hash above counts as the first of the 2048
            // iterations.
            for (u in 1 until 2048) {
                prf.update(ui.size, ui)
                prf.doFinal(ui)
                // xor next iteration
                for (k in ui.indices) {
                    ti[k] = (ti[k].toInt() xor ui[k].toInt()).toByte()
                }
            }

            System.arraycopy(ti, 0, buf, pos, hLen)
            pos += hLen
        }

        val seed = ByteArray(64)
        // Only the first 64 bytes are kept as the seed.
        System.arraycopy(buf, 0, seed, 0, 64)

        // Generate the master key material
        var ib = HashUtils.hmacSha512("Bitcoin seed".toByteArray(), seed)
        // Split into two parts
        var secret = java.util.Arrays.copyOfRange(ib, 0, 32)
        var chain = java.util.Arrays.copyOfRange(ib, 32, 64)
        // Clear memory
        java.util.Arrays.fill(ib, 0.toByte())
        // The left 32 bytes become the master private key and the right 32 bytes the chain code.
        val masterPriv = BigInteger(1, secret)
        val masterPub = EcMath.multiplyG(masterPriv).encoded(false)
        // The leading format byte of the uncompressed encoding is dropped, which leaves the
        // 64-byte X||Y value as the public key.
        val m =
            ExtendedKey(masterPriv, BigInteger(1, java.util.Arrays.copyOfRange(masterPub, 1, masterPub.size)), chain, null)
        // Clear secret and chain
        java.util.Arrays.fill(secret, 0.toByte())
        java.util.Arrays.fill(chain, 0.toByte())

        val path = if (useStandardPath) ethPath else altPath
        var key = m

        // Now for each element in the path, derive a child
        for (c in path) {
            val priv = key.privateKey
            if (priv != null || key.isPrivate) {
                // Private derivation
                val parentChain = key.chainCode
                val cKey: ByteArray
                // A set top bit marks a hardened index. Hardened children hash the private key
                // rather than the public point.
                if (c and -0x80000000 != 0) {
                    // Hardened derivation: 0x00 (1 byte) + key (32 bytes) + c (4 bytes)
                    cKey = ByteArray(1 + 32)
                    // toByteArray can give 33 bytes with a sign byte, or fewer than 32 bytes. Both
                    // cases are normalised to exactly 32 bytes.
                    val privBytes = priv.toByteArray()
                    // Convert private key to 32-byte form
                    val norm = ByteArray(32)
                    // Strip leading zero if present (sign padding by BigInteger)
                    val stripZero = if (privBytes[0].toInt() == 0) 1 else 0
                    val len = privBytes.size - stripZero
                    // Left-pads with zeros, so a 31-byte key lands at offset 1 of norm.
                    System.arraycopy(privBytes, stripZero, norm, 32 - len, len)

                    System.arraycopy(norm, 0, cKey, 1, 32)
                } else {
                    // Non-hardened: compressed public point (33 bytes) + c (4 bytes)
                    cKey = key.point().encoded(true)
                }

                // 37 bytes is the 33-byte key field plus the 4-byte big-endian index. Both
                // branches fill it exactly.
                val header = ByteBuffer.allocate(37)
                header.put(cKey)
                header.putInt(c)

                // HMAC-SHA512 is keyed by the parent chain code. The left half becomes the tweak
                // and the right half the child chain code.
                ib = HashUtils.hmacSha512(parentChain, header.array())
                secret = java.util.Arrays.copyOfRange(ib, 0, 32)
                chain = java.util.Arrays.copyOfRange(ib, 32, 64)
                java.util.Arrays.fill(ib, 0.toByte())
                val tweak = BigInteger(1, secret)
                java.util.Arrays.fill(secret, 0.toByte())
                // The child private key is (parent + tweak) mod n, where n is the curve order.
                val newPriv = priv.add(tweak).mod(EcMath.CURVE.n)
                val newPubBytes = EcMath.multiplyG(newPriv).encoded(false)
                val newpub = BigInteger(1, java.util.Arrays.copyOfRange(newPubBytes, 1, newPubBytes.size))
                key = ExtendedKey(newPriv, newpub, chain, key)
            } else {
                // public derivation
                val header = ByteBuffer.allocate(37)
                header.put(key.point().encoded(true))
                header.putInt(c)
                ib = HashUtils.hmacSha512(key.chainCode, header.array())
                secret = java.util.Arrays.copyOfRange(ib, 0, 32)
                chain = java.util.Arrays.copyOfRange(ib, 32, 64)
                java.util.Arrays.fill(ib, 0.toByte())
                val newPoint = BigInteger(1, secret)
                java.util.Arrays.fill(secret, 0.toByte())

                // For a public-only child, tweak·G is added to the parent point, so no private key
                // is carried forward.
                val newkey = EcMath.multiplyG(newPoint).add(key.point()).encoded(true)
                val newpub = BigInteger(1, java.util.Arrays.copyOfRange(newkey, 1, newkey.size))
                key = ExtendedKey(null, newpub, chain, key)
            }
        }
        // The public key returned is the 64-byte X||Y value without a prefix byte.
        return KeyPair(key.privateKey, key.publicKey)
    }

    /**
     * Extracts encrypted data with IV and tag from a GCM cipher.
     *
     * @param cipher the [Cipher] that performs encryption/decryption
     * @param data the encrypted data
     * @return [StructuredData] containing IV, auth tag length, and encrypted data
     * @throws CryptoException if auth tag length or IV length is unsupported or IV is missing
     */
    @Throws(CryptoException::class, InvalidParameterSpecException::class)
    fun extractGcmData(
        cipher: Cipher,
        data: ByteArray
    ): StructuredData {
        // tLen is in bits, e.g. 128. Both it and the IV length must fit in one byte.
        val tagLen = cipher.parameters.getParameterSpec(GCMParameterSpec::class.java).tLen
        if (tagLen > 0x000000FF) throw CryptoException("Unsupported GCM tag length: $tagLen", 11)
        // getIV returns null when the cipher has no IV, and that case is reported as an error.
        val iv = cipher.getIV() ?: throw CryptoException("No IV generated by cipher", 11)
        if (iv.size > 0x000000FF) throw CryptoException("Unsupported IV length: ${iv.size}", 11)

        return StructuredData(iv = iv, tagLen = tagLen, encodedData = data)
    }

    /**
     * Loads mnemonic generation resources (word vocabulary).
     *
     * @return a list of word vocabulary for mnemonic mapping
     */
    internal suspend fun loadVocabulary(): List<String> {
        return ResourceReader.instance.read("composeResources/com.opera.velmerix.model.crypto.generated.resources/files/mnemonic_vocabulary.txt").decodeToString().split("\n")
    }

    /**
     * Converts an [Address2] to its EIP-55 checksum representation.
     *
     * The checksum is computed by hashing the lowercase address and capitalizing
     * hex characters based on the hash value.
     *
     * @return the EIP-55 checksum address (0x-prefixed)
     */
    fun Address2.toChecksumAddress(): String {
        val chars: Int = HexAlphabet.ZeroLetter
        val lowerAddress = hex.lowercase()

        // The hash is taken over the lowercase text as bytes. Hash character i decides the case of
        // address character i.
        val hash = HashUtils.sha3(lowerAddress.toByteArray()).toHexString()

        val builder = StringBuilder("0x")

        lowerAddress.foldIndexed(0) { i, acc, elem ->
            if (hash[acc].digitToInt(16) > 7) {
                builder.append(elem.uppercase())
            } else {
                builder.append(elem)
            }
            acc + 1
        }
        return builder.toString()
    }
}
