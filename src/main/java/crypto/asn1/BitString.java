/*
 * An ASN.1 BIT STRING whose contents are a pad-bit count octet followed by the data bytes; the
 * constructor always sets the count to 0. Equality and hashCode ignore the pad bits of the last
 * octet. encode writes tag 3, the length and the contents with those bits cleared, and toString
 * renders that encoding as hex after '#'.
 */
package crypto.asn1;

import app.shape.ItemVector;
import encoding.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitString extends AsnPrimitive {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public final byte[] contents;

    public BitString(byte[] data) {
        if (data == null) {
            throw new NullPointerException("'data' cannot be null");
        }
        // Copies the data one position to the right, leaving index 0 for the pad count; e.g.
        // {0xAB} becomes {0x00, 0xAB}. Because of the copy, later changes to data do not reach
        // this object.
        final byte[] singleLastByte = new byte[data.length + 1];
        System.arraycopy(data, 0, singleLastByte, 1, data.length);
        singleLastByte[0] = 0;
        this.contents = singleLastByte;
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        if (!(other instanceof BitString)) {
            return false;
        }
        byte[] octets = ((BitString) other).contents;
        if (this.contents.length != octets.length) {
            return false;
        }
        // With only the pad octet present there are no data bits to compare, so equal lengths are
        // enough.
        if (this.contents.length == 1) {
            return true;
        }
        int last = this.contents.length - 1;
        // Compares the pad octet and every data byte except the last exactly. Index 0 is included,
        // so strings with different pad counts are already unequal here.
        for (int i = 0; i < last; i++) {
            if (this.contents[i] != octets[i]) {
                return false;
            }
        }
        // The loop has shown both pad counts equal, so this one count masks both last octets.
        // Example: pad 3 gives 255 << 3, which keeps 0xF8 after the byte cast, so 0xAF and 0xA8
        // compare equal.
        int pad = this.contents[0] & 255;
        byte b1 = (byte) (this.contents[last] & (255 << pad));
        byte b2 = (byte) (octets[last] & (255 << pad));
        return b1 == b2;
    }

    @Override
    public final int hashCode() {
        int value;
        byte[] bytes = this.contents;
        if (bytes.length < 2) {
            // A string with only the pad octet always hashes to 1.
            return 1;
        }
        int pad = bytes[0] & 255;
        int last = bytes.length - 1;
        // The masked last octet is kept aside so that pad bits cannot change the hash, matching
        // asn1Equals.
        byte b = (byte) (bytes[last] & (255 << pad));
        if (bytes != null) {
            value = bytes.length;
            // The last octet is mixed in separately, with its pad bits masked off.
            for (int i = last - 1; i >= 0; i--) {
                // Starts from the array length and folds the bytes from second-to-last down to
                // index 0 by multiplying by 257 and XORing. Bytes are sign-extended, so 0xFF
                // contributes -1.
                value = (value * 257) ^ bytes[i];
            }
        } else {
            value = 0;
        }
        // Example: {0x00, 0x05} folds to 2 * 257 ^ 0 = 514, and the method returns 514 * 257 ^ 5 =
        // 132103.
        return (value * 257) ^ b;
    }

    public final void encode(ItemVector out) throws IOException {
        int pad = this.contents[0] & 255;
        byte last = this.contents[this.contents.length - 1];
        // The mask keeps only the used high bits of the last octet.
        byte b = (byte) (255 << pad);
        byte lastOctet = (byte) (last & b);
        // If the last octet already has clear pad bits, the contents are written unchanged in one
        // call.
        if (last == lastOctet) {
            ((ByteArrayOutputStream) out.stream).write(3);
            out.writeLength(this.contents.length);
            ((ByteArrayOutputStream) out.stream).write(this.contents, 0, this.contents.length);
            return;
        }
        ((ByteArrayOutputStream) out.stream).write(3);
        out.writeLength(this.contents.length);
        ((ByteArrayOutputStream) out.stream).write(this.contents, 0, this.contents.length - 1);
        ((ByteArrayOutputStream) out.stream).write(lastOctet);
    }

    @Override
    public final String toString() {
        try {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            // Encodes into a fresh in-memory stream, so the hex covers the tag and whatever
            // writeLength emits, not just the contents.
            encode(new ItemVector(bOut, 18));
            byte[] string = bOut.toByteArray();
            // Sized for two hex characters per encoded byte plus the '#'.
            StringBuffer stringBuffer = new StringBuffer((string.length * 2) + 1);
            stringBuffer.append('#');
            for (int i = 0; i != string.length; i++) {
                // High nibble first, then the low one. The & 15 after >>> 4 drops the sign
                // extension of negative bytes, so 0xAB prints as AB.
                stringBuffer.append(HEX_DIGITS[(string[i] >>> 4) & 15]);
                stringBuffer.append(HEX_DIGITS[string[i] & 15]);
            }
            return stringBuffer.toString();
        } catch (IOException e) {
            // An IOException is rethrown as EncodingException, with the original stored in its
            // cause field.
            EncodingException encodingException = new EncodingException("Internal error encoding BitString: " + e.getMessage());
            encodingException.cause = e;
            throw encodingException;
        }
    }
}
