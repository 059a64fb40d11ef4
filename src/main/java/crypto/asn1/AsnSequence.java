/*
 * An ASN.1 SEQUENCE of AsnObject elements taken from an EncodableVector. Equality compares
 * elements pairwise through their primitive forms. hashCode folds those primitives' hashes from
 * the last element to the first, and toString lists the elements in brackets.
 */
package crypto.asn1;

import org.bouncycastle.util.Arrays;

import java.util.Iterator;

public final class AsnSequence extends AsnPrimitive implements Iterable {
    public final AsnObject[] elements;

    public AsnSequence(EncodableVector encodableVector) {
        AsnObject[] asnObjectArr;
        int length = encodableVector.size;
        if (length == 0) {
            // An empty vector maps to the shared zero-length array.
            asnObjectArr = EncodableVector.EMPTY_ELEMENTS;
        } else {
            AsnObject[] asnObjectArr2 = encodableVector.elements;
            // When the backing array is exactly full, it is shared rather than copied. copyOnWrite
            // is set so that the vector's next add copies first and cannot change this sequence's
            // elements.
            if (asnObjectArr2.length == length) {
                encodableVector.copyOnWrite = true;
                asnObjectArr = asnObjectArr2;
            } else {
                // Otherwise only the first size slots are copied, dropping spare capacity; e.g.
                // size 3 in a 10-slot array gives a 3-element array.
                AsnObject[] asnObjectArr3 = new AsnObject[length];
                System.arraycopy(asnObjectArr2, 0, asnObjectArr3, 0, length);
                asnObjectArr = asnObjectArr3;
            }
        }
        this.elements = asnObjectArr;
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        if (!(other instanceof AsnSequence)) {
            return false;
        }
        AsnSequence s2 = (AsnSequence) other;
        int size = this.elements.length;
        if (s2.elements.length != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            AsnPrimitive p1 = this.elements[i].toAsnPrimitive();
            AsnPrimitive p2 = s2.elements[i].toAsnPrimitive();
            // The same primitive object on both sides skips the asn1Equals call.
            if (p1 != p2 && !p1.asn1Equals(p2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with length + 1, then for each element from last to first multiplies by 257 and
        // XORs in the element's hash. Example: one element with hash 5 gives (2 * 257) ^ 5 = 514 ^
        // 5 = 519.
        int hc = this.elements.length + 1;
        for (int i = this.elements.length - 1; i >= 0; i--) {
            hc = (hc * 257) ^ this.elements[i].toAsnPrimitive().hashCode();
        }
        return hc;
    }

    @Override
    public final Iterator iterator() {
        // Iterates over the backing array through Bouncy Castle's Arrays.Iterator.
        return new Arrays.Iterator(this.elements);
    }

    @Override
    public final String toString() {
        int size = this.elements.length;
        if (size == 0) {
            return "[]";
        }
        StringBuffer buffer = new StringBuffer("[");
        int i = 0;
        while (true) {
            // Each element is appended through its toString. size is at least 1 here, so the first
            // element is written before any separator, and the loop ends after the last one
            // without a trailing comma.
            buffer.append(this.elements[i]);
            if (++i >= size) {
                return buffer.append(']').toString();
            }
            buffer.append(", ");
        }
    }
}
