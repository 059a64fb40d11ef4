package velmerix.stats.events;

import cd.KSerializer;

public final class TransactionReceivedNotificationEventCompanion {

    public final KSerializer serializer() {
        // Returns the shared TransactionReceivedNotificationEventSerializer; it is never rebuilt
        // per call.
        return TransactionReceivedNotificationEventSerializer.INSTANCE;
    }
}
