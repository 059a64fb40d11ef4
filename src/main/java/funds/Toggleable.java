package funds;

import serial.Serializable2;

@Serializable2
public interface Toggleable {
    /**
     * Companion exposes the FundsModeSerializers singleton.
     */
    FundsModeSerializers Companion = FundsModeSerializers.INSTANCE;

    /**
     * The singleton flags always return false; Withdraw returns enableV3.
     */
    boolean isEnabled();
}
