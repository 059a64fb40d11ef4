/*
 * Carries the suspended state of ActiveNetworkNameResolver.resolveActiveName; result and label are
 * set on resume, and invokeSuspend re-enters that method with this same object.
 */
package app.data;

import gc.c_2;

// Continuation state for ActiveNetworkNameResolver.resolveActiveName.
public final class LoadContinuation extends c_2 {
    
    public final ActiveNetworkNameResolver owner;

    public Object result;

    public int label;

    public LoadContinuation(ActiveNetworkNameResolver activenetworknameresolver, c_2 continuation2) {
        super(continuation2);
        owner = activenetworknameresolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label marks the call as a resumption of this continuation rather
        // than a fresh start.
        label |= 0x80000000;
        return owner.resolveActiveName(this);
    }
}
