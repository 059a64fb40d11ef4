/*
 * Saved state for a suspended LoggingSession.logRequest call, keeping the name field and the
 * resumed result across the pause.
 */
package app.net;

import suspension.Continuation2;

public final class NamedCallContinuation extends Continuation2 {
    public String name;
    public Object result;
    public int label;
    public final LoggingSession session;

    public NamedCallContinuation(LoggingSession session, Continuation2 continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and marks label's sign bit. It then re-enters logRequest on the
        // saved session, passing null and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return session.logRequest(null, this);
    }
}
