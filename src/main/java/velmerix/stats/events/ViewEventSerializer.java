package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same NotificationEventsSerializer instance.
 */
public final class ViewEventSerializer {

    public final a_2 serializer() {
        return NotificationEventsSerializer.INSTANCE;
    }
}
