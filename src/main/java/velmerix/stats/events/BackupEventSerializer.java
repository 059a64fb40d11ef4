package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same DiscoverElementEventSerializer instance.
 */
public final class BackupEventSerializer {

    public final a_2 serializer() {
        return DiscoverElementEventSerializer.INSTANCE;
    }
}
