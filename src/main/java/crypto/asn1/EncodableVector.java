/*
 * A growable array of AsnObject that collects elements before an AsnSequence is built. size counts
 * the filled slots. copyOnWrite marks that the current array has been handed to a sequence, so the
 * next add must copy before writing.
 */
package crypto.asn1;

public final class EncodableVector {
    public static final AsnObject[] EMPTY_ELEMENTS = new AsnObject[0];
    public AsnObject[] elements;
    public int size;
    public boolean copyOnWrite;

    public EncodableVector(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        // A zero capacity shares the static empty array, and the first add replaces it.
        this.elements = initialCapacity == 0 ? EMPTY_ELEMENTS : new AsnObject[initialCapacity];
        this.size = 0;
        this.copyOnWrite = false;
    }

    public final void add(AsnObject element) {
        if (element == null) {
            // Rejecting null here keeps null entries out of any sequence built from this vector.
            throw new NullPointerException("'element' cannot be null");
        }
        int capacity = this.elements.length;
        int minCapacity = this.size + 1;
        if ((minCapacity > capacity) | this.copyOnWrite) {
            // The new capacity is the larger of the current length and 1.5 times the needed size.
            // Example: a 5th element in a full 4-slot array gives max(4, 2 + 5) = 7. When only
            // copyOnWrite forces the copy, the max keeps at least the current length.
            AsnObject[] copy = new AsnObject[Math.max(this.elements.length, (minCapacity >> 1) + minCapacity)];
            System.arraycopy(this.elements, 0, copy, 0, this.size);
            this.elements = copy;
            // The fresh array belongs to this vector alone, so later adds write in place until it
            // is shared again.
            this.copyOnWrite = false;
        }
        this.elements[this.size] = element;
        this.size = minCapacity;
    }
}
