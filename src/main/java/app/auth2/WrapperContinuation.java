/*
 * Resumption state for TokenFetcher.fetchToken. On resume it stores the result and sets label's
 * sign bit, then calls fetchToken with itself. The suspend marker passes through unchanged; any
 * other token is wrapped in a Result.
 */
package app.auth2;

import bc.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapperContinuation extends ContinuationImpl {

    public int  label;
    public Object result;
    public final TokenFetcher owner;

    public WrapperContinuation(TokenFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object token = owner.fetchToken(this);
        if (token == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return token;
        }
        return new Result(token);
    }
}
