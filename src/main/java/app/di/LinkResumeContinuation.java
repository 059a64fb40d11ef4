/*
 * Saved state for a suspended ShortLinkBuilder.createShortLink call. On resume it records the
 * value, ORs the sign bit into label and calls createShortLink again with itself as the only
 * argument.
 */
package app.di;

import suspension.Continuation2;

public final class LinkResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ShortLinkBuilder builder;

    public LinkResumeContinuation(ShortLinkBuilder builder, Continuation2 continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return builder.createShortLink(this);
    }
}
