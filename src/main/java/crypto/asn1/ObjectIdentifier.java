/*
 * An ASN.1 OBJECT IDENTIFIER kept as its dotted decimal string. The one-argument constructor
 * validates a full OID, and the two-argument one appends a validated branch to an existing
 * identifier. Equality, hashing and toString all use the string.
 */
package crypto.asn1;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectIdentifier extends AsnPrimitive {
    public final String oid;

    public ObjectIdentifier(String oid) {
        int length = oid.length();
        // A full OID needs at least 3 characters and a single-digit first arc of 0, 1 or 2
        // followed by '.'. The rest, from index 2, must also be valid; e.g. "1.2.840" passes,
        // while "3.1" and "12.3" fail.
        boolean isValidOid = length >= 3 && oid.charAt(1) == '.' && oid.charAt(0) >= '0' && oid.charAt(0) <= '2' && RelativeOidValidator.isValidRelativeOid(2, oid);
        if (!isValidOid) {
            throw new IllegalArgumentException("string " + oid + " not an OID");
        }
        this.oid = oid;
    }

    public ObjectIdentifier(String branch, ObjectIdentifier path) {
        if (!RelativeOidValidator.isValidRelativeOid(0, branch)) {
            throw new IllegalArgumentException("string " + branch + " not a valid OID branch");
        }
        // The branch is validated from index 0, so it may hold several arcs such as "3.4"; e.g.
        // path "1.2" with branch "3" gives "1.2.3".
        this.oid = path.oid + "." + branch;
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectIdentifier)) {
            return false;
        }
        // Two identifiers are equal only when their dotted strings match character for character.
        return this.oid.equals(((ObjectIdentifier) other).oid);
    }

    @Override
    public final int hashCode() {
        return this.oid.hashCode();
    }

    @Override
    public final String toString() {
        return this.oid;
    }

    static {
        new ConcurrentHashMap();
    }
}
