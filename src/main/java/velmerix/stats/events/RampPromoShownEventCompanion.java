package velmerix.stats.events;

import cd.KSerializer;

public final class RampPromoShownEventCompanion {

    public final KSerializer serializer() {
        // Returns the shared RampPromoShownEventSerializer; it is never rebuilt per call.
        return RampPromoShownEventSerializer.INSTANCE;
    }
}
