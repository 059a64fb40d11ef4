package app.auth2;

import app.ui2.CommonHelpers;
import yc.Duration;
import yc.DurationUnit;

public abstract class TimeoutDefaults {

    /** One second, as a duration value. */
    public static final long timeout;

    static {
        Duration.Companion companion = Duration.Companion;
        // Holds an encoded duration, not a plain count of seconds or milliseconds.
        timeout = CommonHelpers.durationOfInt(1, DurationUnit.SECONDS);
    }
}
