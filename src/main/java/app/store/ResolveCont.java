package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TokenManager.save.
 */
public final class ResolveCont extends ContinuationImpl {
    public Object result;
    public int state;

    public final TokenManager owner;
    public Token resolver;

    public ResolveCont(TokenManager self, ContinuationImpl cont) {
        super(cont);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        // Re-enters the owner's save with a null argument and the frame flagged as resumed.
        return owner.save(null, this);
    }
}
