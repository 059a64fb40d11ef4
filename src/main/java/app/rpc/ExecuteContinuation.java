/*
 * Suspension frame for KtorGrpcCall.execute that keeps one saved object, the last resumed value
 * and the step label across suspensions.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public int label;
    public final KtorGrpcCall call;

    public ExecuteContinuation(KtorGrpcCall ktorGrpcCall, Continuation continuation) {
        super(continuation);
        this.call = ktorGrpcCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption before execute is re-entered with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.call.execute(null, this);
    }
}
