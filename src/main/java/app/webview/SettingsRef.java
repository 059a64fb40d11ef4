package app.webview;

import org.koin.core.scope.Scope;

/**
 * A separate wrapper type keeps this Scope apart from the other Scope holders.
 */
public final class SettingsRef {
    public final Scope scope;

    public SettingsRef(Scope scope) {
        this.scope = scope;
    }
}
