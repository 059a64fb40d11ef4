/*
 * Keeps the state of a suspended LoggingSession.appendResponse call, including a name, so that
 * method can continue on the same session after resumption.
 */
package app.net;

import suspension.Continuation2;

public final class NamedDispatchContinuation extends Continuation2 {
    public String name;
    public Object result;
    public int label;
    public final LoggingSession session;

    public NamedDispatchContinuation(LoggingSession session, Continuation2 continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Records the resumed value, ORs the sign bit into label while leaving its low bits, and
        // calls appendResponse again with null and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return session.appendResponse(null, this);
    }
}
