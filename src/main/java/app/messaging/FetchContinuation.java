/*
 * Continuation for MessageRouter.handleMessage: invokeSuspend stores the value it is resumed with,
 * sets the top bit of label, and re-enters handleMessage with a null first argument and this
 * object as the continuation.
 */
package app.messaging;

public final class FetchContinuation extends gc.c_2 {
    public Object L$0;
    public Object m$result;
    public int label;
    public final MessageRouter this$0;

    public FetchContinuation(MessageRouter this$0, gc.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.m$result = result;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleMessage(null, this);
    }
}
