/*
 * Suspension frame for SatoshiAuthPlugin.dispatch. Resuming stores the delivered value, sets
 * label's sign bit to flag a resumption, and re-enters dispatch with this frame.
 */
package app.rpc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SatoshiAuthPlugin authPlugin;

    public DispatchContinuation(SatoshiAuthPlugin satoshiAuthPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.authPlugin = satoshiAuthPlugin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.authPlugin.dispatch(null, this);
    }
}
