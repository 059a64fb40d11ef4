/*
 * The base type for ASN.1 values. equals and hashCode both work on the primitive form returned by
 * toAsnPrimitive, so two objects with matching primitives compare equal.
 */
package crypto.asn1;

public abstract class AsnObject {
    public abstract AsnPrimitive toAsnPrimitive();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AsnObject)) {
            return false;
        }
        AsnObject that = (AsnObject) o;
        // matches returns true at once if both sides are the same primitive, otherwise it defers
        // to asn1Equals.
        return toAsnPrimitive().matches(that.toAsnPrimitive());
    }

    @Override
    public int hashCode() {
        return toAsnPrimitive().hashCode();
    }
}
