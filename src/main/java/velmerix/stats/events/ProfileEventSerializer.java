package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same UiEventsSerializer instance.
 */
public final class ProfileEventSerializer {

    public final a_2 serializer() {
        return UiEventsSerializer.INSTANCE;
    }
}
