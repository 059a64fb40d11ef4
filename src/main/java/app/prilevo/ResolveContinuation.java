/*
 * Resumption frame for the static CallaLinRedeemComponent.decompressMnemonic. On resume it saves
 * the result, sets label's sign bit and calls that method again with null and this frame.
 */
package app.prilevo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final CallaLinRedeemComponent owner;

    public ResolveContinuation(CallaLinRedeemComponent owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return CallaLinRedeemComponent.decompressMnemonic(owner, null, this);
    }
}
