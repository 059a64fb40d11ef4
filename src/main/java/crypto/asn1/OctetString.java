/*
 * An ASN.1 OCTET STRING over a byte array. Equality and hashing use the bytes, and toString prints
 * '#' followed by two characters per byte, taken from the alphabet of Encoders.HEX.
 */
package crypto.asn1;

import app.auth.HexCodec;
import app.util.PaymentUiKt;
import arrays.Constants;
import encoders.EncodeException;
import encoders.Encoders;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class OctetString extends AsnPrimitive {
    public final byte[] contents;

    public OctetString(byte[] string) {
        if (string == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        // Keeps the caller's array itself, so later changes to it by the caller show through
        // equals, hashCode and toString.
        this.contents = string;
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        if (!(other instanceof OctetString)) {
            return false;
        }
        // Compares contents byte for byte, so two separate arrays with the same bytes are equal.
        return Arrays.equals(this.contents, ((OctetString) other).contents);
    }

    @Override
    public final int hashCode() {
        return PaymentUiKt.hashByteArray(this.contents);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("#");
        HexCodec hexCodec = Encoders.HEX;
        byte[] bytes = this.contents;
        int length = bytes.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            HexCodec encoder = Encoders.HEX;
            if (length >= 0) {
                // Encodes up to 36 input bytes per 72-byte output chunk.
                byte[] buf = new byte[72];
                int inPos = 0;
                int remaining = length;
                // Empty contents skip the loop, so toString returns just "#".
                while (remaining > 0) {
                    // Each pass takes at most 36 bytes, so their two output characters each fit
                    // the 72-byte buffer; e.g. 80 bytes run as chunks of 36, 36 and 8.
                    int chunk = Math.min(36, remaining);
                    int end = inPos + chunk;
                    int outPos = 0;
                    // inPos carries over between passes, so each chunk continues where the
                    // previous one ended.
                    for (; inPos < end; inPos++) {
                        byte b = bytes[inPos];
                        byte[] alphabet = (byte[]) encoder.alphabet;
                        // The high nibble is looked up first. The & 255 before >>> 4 keeps the
                        // index of negative bytes between 0 and 15.
                        buf[outPos] = alphabet[(b & 255) >>> 4];
                        buf[outPos + 1] = alphabet[b & 15];
                        outPos += 2;
                    }
                    // Only the outPos bytes filled in this pass are written, so a short last chunk
                    // writes none of the earlier pass's leftover bytes.
                    out.write(buf, 0, outPos);
                    remaining -= chunk;
                }
            }
        } catch (Exception e) {
            // Any exception raised while encoding is rethrown as EncodeException, with the
            // original stored as its cause.
            EncodeException encodeException = new EncodeException("exception encoding Hex string: " + e.getMessage(), 1);
            encodeException.cause = e;
            throw encodeException;
        }
        byte[] encodedByteArray = out.toByteArray();
        int constant = Constants.VALUE;
        char[] chars = new char[encodedByteArray.length];
        for (int i = 0; i != chars.length; i++) {
            // Each encoded byte becomes the char with the same value, which gives the hex
            // characters when the alphabet holds ASCII bytes.
            chars[i] = (char) (encodedByteArray[i] & 255);
        }
        return sb.append(new String(chars)).toString();
    }
}
