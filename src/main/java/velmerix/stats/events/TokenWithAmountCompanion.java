/*
 * Returns the single TokenWithAmountSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class TokenWithAmountCompanion {

    public final KSerializer serializer() {
        return TokenWithAmountSerializer.INSTANCE;
    }
}
