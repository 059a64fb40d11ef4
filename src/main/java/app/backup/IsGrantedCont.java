/*
 * Resumption frame for WalletScreenUtils.isGrantedSuspend. It records the delivered value, sets
 * the sign bit of state, and re-enters that function with a null first argument.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsGrantedCont extends ContinuationImpl {
    public Object result;
    public int state;

    @Override public final Object invokeSuspend(Object r) { result = r; state |= Integer.MIN_VALUE; return app.proto.WalletScreenUtils.isGrantedSuspend(null, this); }
    public IsGrantedCont(Continuation c) { super(c); }
}
