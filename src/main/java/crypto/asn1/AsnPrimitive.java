/*
 * An ASN.1 value that is its own primitive form. Subclasses supply asn1Equals and hashCode, and
 * equals accepts any AsnObject by comparing against that object's primitive.
 */
package crypto.asn1;

public abstract class AsnPrimitive extends AsnObject {
    public abstract boolean asn1Equals(AsnPrimitive other);

    @Override
    public abstract int hashCode();

    @Override
    public final AsnPrimitive toAsnPrimitive() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        // Being final, this replaces AsnObject.equals for every primitive: after the identity test
        // it calls asn1Equals directly, and a non-AsnObject or null gives false.
        return this == o || ((o instanceof AsnObject) && asn1Equals(((AsnObject) o).toAsnPrimitive()));
    }

    public final boolean matches(AsnPrimitive asn1Primitive) {
        return this == asn1Primitive || asn1Equals(asn1Primitive);
    }
}
