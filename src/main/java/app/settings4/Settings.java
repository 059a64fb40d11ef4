/*
 * Creates one shared PlatformAdapter and a constant float ratio once, when the class is first
 * loaded.
 */
package app.settings4;

import support.PlatformAdapter;

public abstract class Settings {
    public static final PlatformAdapter defaultStore;
    public static final float ratio;

    static {
        PlatformAdapter platformAdapter = new PlatformAdapter();
        defaultStore = platformAdapter;
        ratio = ((float) 0.125d) / 18;
    }
}
