/*
 * Returns NotificationEventSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class WalletEventSerializer {

    public final KSerializer serializer() {
        return NotificationEventSerializer.INSTANCE;
    }
}
