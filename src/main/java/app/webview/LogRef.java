package app.webview;

import org.koin.core.scope.Scope;

/**
 * A separate wrapper type keeps this Scope apart from the other Scope holders.
 */
public final class LogRef {
    public final Scope scope;

    public LogRef(Scope scope) {
        this.scope = scope;
    }
}
