/*
 * Returns the single SignMessageEventSerializer instance, the serializer named on
 * SignMessageEvent.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class SignMessageEventCompanion {

    public final KSerializer serializer() {
        return SignMessageEventSerializer.INSTANCE;
    }
}
