/*
 * A value type with no fields: equality, hashing and text never vary between instances, so
 * instances can be used interchangeably as map keys.
 */
package app.di;

import hashing.ComposeInserter;

// All properties are constants, so every instance is equal to every other.
public final class DynamicLinkData {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null o fails the instanceof test, so the result is false.
        return o instanceof DynamicLinkData;
    }

    @Override
    public final int hashCode() {
        // Every input to combineHash is a literal, so the same hash comes back for each instance,
        // as the all-equal equals requires.
        return ComposeInserter.combineHash(1956361966 * 31 * 31, 31, true);
    }

    @Override
    public final String toString() {
        return "DynamicLinkData(domain=invite.wallet.example, apn=com.example.wallet, minimumVersionCode=null, afl=null, skipAppPreviewPage=true, utmSource=null)";
    }
}
