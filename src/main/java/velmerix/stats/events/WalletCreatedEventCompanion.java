/*
 * Returns the single WalletCreatedEventSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class WalletCreatedEventCompanion {

    public final KSerializer serializer() {
        return WalletCreatedEventSerializer.INSTANCE;
    }
}
