package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same QrCodeScannedEventSerializer instance.
 */
public final class TransactionEventSerializer {

    public final a_2 serializer() {
        return QrCodeScannedEventSerializer.INSTANCE;
    }
}
