/*
 * Continuation for MessageDeduplicator.addIfNew: invokeSuspend records the resumed value, sets
 * label's top bit, and re-enters addIfNew with a null first argument and itself.
 */
package app.messaging;

public final class ParseContinuation extends gc.c_2 {
    public int label;
    public Object m$result;
    public final MessageDeduplicator this$0;

    public ParseContinuation(MessageDeduplicator this$0, gc.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.m$result = result;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addIfNew(null, this);
    }
}
