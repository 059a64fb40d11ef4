/*
 * Returns QrCodeScannedEventSerializer.INSTANCE on every serializer() call, keeping no state.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class TransactionEventSerializer {

    public final KSerializer serializer() {
        return QrCodeScannedEventSerializer.INSTANCE;
    }
}
