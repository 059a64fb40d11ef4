package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same UiViewImpressionEventsSerializer instance.
 */
public final class SecurityEventSerializer {

    public final a_2 serializer() {
        return UiViewImpressionEventsSerializer.INSTANCE;
    }
}
