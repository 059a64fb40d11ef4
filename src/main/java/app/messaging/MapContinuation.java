/*
 * Continuation for MessageRouter.dispatchMessage: invokeSuspend saves the resumed value, sets the
 * top bit of label, and calls dispatchMessage again with a null first argument and itself. The map
 * field is kept across that call.
 */
package app.messaging;

import java.util.Map;

public final class MapContinuation extends gc.c_2 {
    public int label;
    public Object m$result;
    public Map map;
    public final MessageRouter this$0;

    public MapContinuation(MessageRouter this$0, gc.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.m$result = result;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatchMessage(null, this);
    }
}
