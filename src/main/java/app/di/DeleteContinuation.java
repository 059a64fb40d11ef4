/*
 * Holds the saved state of a suspended DynamicLinkResolver.resolveLink call and re-enters that
 * method when resumed.
 */
package app.di;

import app.dispatch.DeepLink;
import suspension.Continuation2;

public final class DeleteContinuation extends Continuation2 {
    public DeepLink deepLink;
    public Object result;
    public int label;
    public final DynamicLinkResolver resolver;

    public DeleteContinuation(DynamicLinkResolver resolver, Continuation2 continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and ORs the sign bit into label, leaving its low bits intact.
        // It then calls resolveLink again with a null first argument and this object, whose fields
        // carry the saved values.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return resolver.resolveLink(null, this);
    }
}
