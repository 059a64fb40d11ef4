/*
 * Suspension frame for PolymorphicBuilder.resolveOwner, which takes only a continuation; on resume
 * it keeps the value in result, sets the sign bit of label and calls resolveOwner with this frame.
 */
package app.webview;

import app.auth.PolymorphicBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for resolving owner.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolymorphicBuilder builder;

    public OwnerContinuation(PolymorphicBuilder builder, ContinuationImpl completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.builder.resolveOwner(this);
    }
}
