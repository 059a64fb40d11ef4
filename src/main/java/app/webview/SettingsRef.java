package app.webview;

import app.store.Scope2;

/**
 * A separate wrapper type keeps this Scope2 apart from the other Scope2 holders.
 */
public final class SettingsRef {
    public final Scope2 scope;

    public SettingsRef(Scope2 scope) {
        this.scope = scope;
    }
}
