// Stands in for an EC library's BIP-32 extended key (private key, 64-byte public key, chain code, parent); hands on to bouncycastle's point decoding.
package ecc;

import java.math.BigInteger;
import java.util.Arrays;

public class ExtendedKey {
    private final BigInteger privateKey;
    private final BigInteger publicKey;
    private final byte[] chainCode;
    private final ExtendedKey parent;

    public ExtendedKey(BigInteger privateKey, BigInteger publicKey, byte[] chainCode, ExtendedKey parent) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.chainCode = chainCode;
        this.parent = parent;
    }

    public BigInteger getPrivateKey() { return privateKey; }

    public BigInteger getPublicKey() { return publicKey; }

    public byte[] getChainCode() { return chainCode; }

    public boolean isPrivate() { return privateKey != null; }

    public EcPoint point() {
        byte[] xy = publicKey.toByteArray();
        byte[] encoded = new byte[65];
        encoded[0] = 4;
        int len = Math.min(xy.length, 64);
        System.arraycopy(xy, xy.length - len, encoded, 65 - len, len);
        return new EcPoint(EcMath.INSTANCE.getCURVE().getCurve().decodePoint(encoded));
    }
}
