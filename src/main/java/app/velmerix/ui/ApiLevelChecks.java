/*
 * Computes once, when the class loads, whether the device runs Android API level 28 or higher.
 */
package app.velmerix.ui;

import android.os.Build;

public abstract class ApiLevelChecks {
    public static final boolean isApi28OrAbove;

    static {
        boolean z = true;
        if (Build.VERSION.SDK_INT < 28) {
            z = false;
        }
        isApi28OrAbove = z;
    }
}
