package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same UiInteractionEventsSerializer instance.
 */
public final class PromoEventSerializer {

    public final a_2 serializer() {
        return UiInteractionEventsSerializer.INSTANCE;
    }
}
