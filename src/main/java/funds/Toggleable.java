/*
 * Serializable mode that reports through isEnabled whether it is switched on.
 */
package funds;

import kotlinx.serialization.Serializable;

@Serializable
public interface Toggleable {
    FundsModeSerializers Companion = FundsModeSerializers.INSTANCE;

    boolean isEnabled();
}
