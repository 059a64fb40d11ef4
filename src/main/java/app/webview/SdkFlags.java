/*
 * Reads SDK_INT once, at class load: 33 and above means Android 13 or newer, and 28 and below
 * means Android 9 or older.
 */
package app.webview;

import android.os.Build;

public abstract class SdkFlags {
    public static final boolean isTiramisuOrAbove;
    public static final boolean isPieOrBelow;

    static {
        int i = Build.VERSION.SDK_INT;
        isTiramisuOrAbove = i >= 33;
        isPieOrBelow = i <= 28;
    }
}
