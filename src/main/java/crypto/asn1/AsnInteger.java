/*
 * An ASN.1 INTEGER primitive holding the big-endian two's-complement bytes from
 * BigInteger.toByteArray. Equality compares those bytes, hashing uses them too, and toString
 * rebuilds the BigInteger to print it in decimal.
 */
package crypto.asn1;

import app.util.PaymentUiKt;

import java.math.BigInteger;
import java.util.Arrays;

public final class AsnInteger extends AsnPrimitive {
    public final byte[] contents;

    public AsnInteger(BigInteger integer) {
        this.contents = integer.toByteArray();
    }

    public AsnInteger(long value) {
        // Example: 255 gives {0x00, 0xFF}, since toByteArray adds a leading zero byte to keep the
        // value positive; -1 gives {0xFF}.
        this.contents = BigInteger.valueOf(value).toByteArray();
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        if (!(other instanceof AsnInteger)) {
            return false;
        }
        // toByteArray produces the shortest encoding, so equal numbers give equal byte arrays and
        // this byte comparison matches numeric equality.
        return Arrays.equals(this.contents, ((AsnInteger) other).contents);
    }

    @Override
    public final int hashCode() {
        return PaymentUiKt.hashByteArray(this.contents);
    }

    @Override
    public final String toString() {
        return new BigInteger(this.contents).toString();
    }
}
