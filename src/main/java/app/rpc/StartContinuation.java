/*
 * Suspension frame for the static KtorGrpcCall.performCall that keeps two saved objects, the last
 * resumed value and the step label. Resuming sets label's sign bit, then re-enters performCall
 * with the call, null and this frame.
 */
package app.rpc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final KtorGrpcCall call;

    public StartContinuation(KtorGrpcCall ktorGrpcCall, ContinuationImpl continuation) {
        super(continuation);
        this.call = ktorGrpcCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return KtorGrpcCall.performCall(this.call, null, this);
    }
}
