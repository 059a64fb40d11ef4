/*
 * Minimal state for a suspended ArgsFactory.parseResponse call, holding only the resumed result
 * and the label counter.
 */
package app.net;

import suspension.Continuation2;

public final class ResponseContinuation extends Continuation2 {
    public Object result;
    public int label;

    public ResponseContinuation(coroutines.Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value, ORs the sign bit into label and re-invokes parseResponse with
        // five nulls and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ArgsFactory.parseResponse(null, null, null, null, null, this);
    }
}
