package app.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link SessionLoader#load}.
 */
public final class StartContinuation extends ContinuationImpl {

    public final SessionLoader $this;
    public int label;
    public Object result;

    public StartContinuation(SessionLoader $this, ContinuationImpl $completion) {

        super($completion);
        this.$this = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Sets the sign bit on label before re-entering load.
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        // The callee's return, including a suspension marker, is handed back unwrapped.
        return this.$this.load(this);
    }
}
