package velmerix.stats.events;

import bc.Lazy;
import cd.KSerializer;

public final class RampTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RampType.serializer).getValue();
    }
}
