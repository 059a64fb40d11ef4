/*
 * Continuation frame for ComposeUtilsKt.fetchList: it keeps a list across suspension and, on
 * resume, stores the result, marks label and calls fetchList with itself.
 */
package app.resources.model;

import app.flow.ComposeUtilsKt;

import java.util.List;

public final class ListFetchContinuation extends gc.ContinuationImpl {
    public Object result;
    public int label;
    public List items;

    public ListFetchContinuation(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ComposeUtilsKt.fetchList(null, null, null, null, this);
    }
}
