/*
 * Continuation frame for ParcelAndComposeHelpers.queryList: it holds a list across suspension and,
 * on resume, stores the result, sets label's sign bit and reenters queryList with itself.
 */
package app.resources.model;

import app.util.ParcelAndComposeHelpers;

import java.util.List;

public final class ListQueryContinuation extends gc.ContinuationImpl {
    public Object result;
    public int label;
    public List items;

    public ListQueryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ParcelAndComposeHelpers.queryList(null, 0, null, null, null, this);
    }
}
