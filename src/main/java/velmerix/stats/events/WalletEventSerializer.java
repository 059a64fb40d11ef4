package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same NotificationEventSerializer instance.
 */
public final class WalletEventSerializer {

    public final a_2 serializer() {
        return NotificationEventSerializer.INSTANCE;
    }
}
