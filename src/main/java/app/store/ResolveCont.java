package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TokenManager.save.
 */
public final class ResolveCont extends ContinuationImpl {
    public Object result;
    public int state;

    public final TokenManager owner;
    public Token2 resolver;

    public ResolveCont(TokenManager self, ContinuationImpl cont) {
        super(cont);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        // Re-enters the static save with this frame's owner, a null argument, and the frame
        // flagged as resumed.
        return TokenManager.save(owner, null, this);
    }
}
