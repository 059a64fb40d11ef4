/*
 * Process-wide holder of the current configuration, starting at ConfigDefaults.DEFAULT.
 * AtomicReference lets threads read and replace it without locks.
 */
package ui.host;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CurrentConfigHolder {
    public static final AtomicReference currentConfig =
            new AtomicReference(ConfigDefaults.DEFAULT);
}
