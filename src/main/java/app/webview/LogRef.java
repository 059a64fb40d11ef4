package app.webview;

import app.store.Scope2;

/**
 * A separate wrapper type keeps this Scope2 apart from the other Scope2 holders.
 */
public final class LogRef {
    public final Scope2 scope;

    public LogRef(Scope2 scope) {
        this.scope = scope;
    }
}
