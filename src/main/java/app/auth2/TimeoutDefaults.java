/*
 * Static holder whose timeout is set once at class load by converting 1 in DurationUnit.SECONDS.
 */
package app.auth2;

import kotlin.time.DurationKt;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public abstract class TimeoutDefaults {

    /** One second, as a duration value. */
    public static final long timeout;

    static {
        Duration.Companion companion = Duration.Companion;
        timeout = DurationKt.toDuration(1, DurationUnit.SECONDS);
    }
}
