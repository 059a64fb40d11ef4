/*
 * Replays SendComposables.WebViewDebugSetting with the stored settings whenever Compose invokes it
 * with a Composer; every mode value makes this same call.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import app.send.ui.SendComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final int mode;
    public final WebViewDebugSettings webViewDebugSettings;

    /**
     * Raw value: each invoke ORs in bit 0 and passes the result through X.b_2.E, so changed 6
     * becomes 7 before that call.
     */
    public final int changed;

    public RecomposeAction(WebViewDebugSettings settings, int changed, int mode) {
        this.mode = mode;
        this.webViewDebugSettings = settings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        // p1 must be a Composer and p2 a non-null Integer, or the casts throw.
        Composer c = (Composer) p1; ((Integer) p2).intValue();
        switch (i) {
            case 0:
                final int changedFlags = X.b_2.E(this.changed | 1);
                SendComposables.WebViewDebugSetting(this.webViewDebugSettings, c, changedFlags);
                return Unit.INSTANCE;
            default:
                final int changedFlags1 = X.b_2.E(this.changed | 1);
                SendComposables.WebViewDebugSetting(this.webViewDebugSettings, c, changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
