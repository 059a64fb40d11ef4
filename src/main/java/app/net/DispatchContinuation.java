/*
 * Saved state for a suspended LoggingSession.flushResponse call. On resume it stores the value,
 * marks label's sign bit and re-invokes flushResponse on the same session with itself.
 */
package app.net;

import suspension.Continuation2;

public final class DispatchContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final LoggingSession session;

    public DispatchContinuation(LoggingSession session, Continuation2 continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return session.flushResponse(this);
    }
}
