/*
 * Resumption state for ExchangeRateHandler.requestSignature. On resume it records the result and
 * re-enters requestSignature with null, null, false and itself. Whatever requestSignature returns,
 * the suspend marker included, is returned unwrapped.
 */
package app.cache2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jsonrpc.RpcRequest;

public final class FlowContinuation extends ContinuationImpl {

    public Object      result;
    public int         stateBits;                                   // label bits
    public final ExchangeRateHandler outer;
    public Enum        mode;
    public RpcRequest  collector;
    public Enum        phase;

    public FlowContinuation(ExchangeRateHandler outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;       // resume flag
        return outer.requestSignature(null, null, false, this);
    }
}
