package velmerix.stats.events;

import bc.Lazy;
import cd.KSerializer;

public final class RampOffersCompanion {

    public final KSerializer serializer() {
        // Reads the lazy serializer held by RampOffers; the first call creates it.
        return (KSerializer) ((Lazy) RampOffers.serializer).getValue();
    }
}
