package app.webview;

import org.koin.core.scope.Scope;

/**
 * A separate wrapper type keeps this Scope apart from the other Scope holders.
 */
public final class HistoryRef {
    public final Scope scope;

    public HistoryRef(Scope scope) {
        this.scope = scope;
    }
}
