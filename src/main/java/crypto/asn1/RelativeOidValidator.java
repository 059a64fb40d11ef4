/*
 * Checks that the part of a string from a start index to its end is a dot-separated list of
 * decimal arcs. Empty arcs fail, and so do multi-digit arcs starting with '0'. The scan runs right
 * to left, counting the digits of the current arc.
 */
package crypto.asn1;

public abstract class RelativeOidValidator extends AsnPrimitive {
    public static boolean isValidRelativeOid(int relOidIndex, String oidString) {
        int numberCount = 0;
        for (int i = oidString.length() - 1; i >= relOidIndex; i--) {
            char digit = oidString.charAt(i);
            if (digit == '.') {
                // A dot closes the arc to its right: an empty arc fails, and an arc longer than
                // one digit fails if it starts with '0'. Example: "1.05" fails at the dot, while
                // "1.0" passes.
                if (numberCount == 0 || (numberCount > 1 && oidString.charAt(i + 1) == '0')) {
                    return false;
                }
                numberCount = 0;
            } else {
                // Any character other than a digit or '.' fails at once.
                if ('0' > digit || digit > '9') {
                    return false;
                }
                numberCount++;
            }
        }
        // The final test covers the leftmost arc, which has no dot before it. It must be non-empty
        // and, if longer than one digit, must not start with '0'. An empty range or a leading dot
        // therefore fails.
        return numberCount != 0 && (numberCount <= 1 || oidString.charAt(relOidIndex) != '0');
    }
}
