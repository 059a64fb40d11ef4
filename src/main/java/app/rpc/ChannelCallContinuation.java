/*
 * Suspension frame for SatoshiAuthPlugin.fetchGrpcStatus. Between suspensions it keeps the
 * session, the last resumed value and the step label.
 */
package app.rpc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kb.Session;

public final class ChannelCallContinuation extends ContinuationImpl {
    public Session session;
    public Object result;
    public int label;
    public final SatoshiAuthPlugin authPlugin;

    public ChannelCallContinuation(SatoshiAuthPlugin satoshiAuthPlugin, ContinuationImpl continuation) {
        super(continuation);
        this.authPlugin = satoshiAuthPlugin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit flags a resumption before fetchGrpcStatus is re-entered with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.authPlugin.fetchGrpcStatus(null, this);
    }
}
