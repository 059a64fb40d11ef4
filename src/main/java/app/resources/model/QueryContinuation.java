/*
 * Continuation frame for ParcelAndComposeHelpers.query. It keeps first, flags and owner across
 * suspension and, on resume, stores the result, sets the sign bit of label and reenters query with
 * itself.
 */
package app.resources.model;

import Od.o_2;

import app.util.ParcelAndComposeHelpers;

public final class QueryContinuation extends gc.ContinuationImpl {
    public Object result;
    public int label;
    public Object first;
    public int flags;
    public o_2 owner;

    public QueryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ParcelAndComposeHelpers.query(null, 0, null, null, this);
    }
}
