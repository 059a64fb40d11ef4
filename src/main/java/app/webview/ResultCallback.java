/*
 * Zero-argument callback that reports a permission outcome to the host: mode 0 sends
 * onPermissionsResult(0), and every other mode, for example 1 or 5, sends -1.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Result callback that reports permission results.
 */
public final class ResultCallback implements Function0 {
    public final int mode;
    public final WebViewComponent host;

    public ResultCallback(WebViewComponent host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        switch (i) {
            case 0:
                this.host.onPermissionsResult(0);
                return Unit.INSTANCE;
            default:
                this.host.onPermissionsResult(-1);
                return Unit.INSTANCE;
        }
    }
}
