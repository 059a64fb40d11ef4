/*
 * Shared constants: a retry count of zero and a timeout of 200 milliseconds, which is built once
 * when the class is initialized.
 */
package app.animation2;

import app.ui2.ComposeHelpers;

public abstract class TimeoutConfig {
    public static final int retryCount = 0;
    public static final long timeout;

    static {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // 200 ms as a packed duration value
        timeout = ComposeHelpers.durationOfInt(200, kotlin.time.DurationUnit.MILLISECONDS);
    }
}
