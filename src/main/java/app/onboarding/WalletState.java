package app.onboarding;

import kotlinx.serialization.Serializable;

/**
 * Common type of the serializable wallet states.
 */
@Serializable
public interface WalletState {

    /**
     * This interface constant refers to the single ConfigSerializers.INSTANCE value.
     */
    ConfigSerializers Companion = ConfigSerializers.INSTANCE;
}
