/*
 * Scope listener bound to a FetchContinuationState host. delegate starts null and is assigned from
 * outside. The constructor only reads ScopeDelegate.Companion, which initializes that class.
 */
package ui.host;

import pointer.ScopeDelegate;
import pointer.ScopeListener;

public final class ScopeHolder implements ScopeListener {
    public ScopeDelegate delegate;
    public final FetchContinuationState host;

    public ScopeHolder(FetchContinuationState host) {
        this.host = host;
        ScopeDelegate.Companion.getClass();
    }
}
