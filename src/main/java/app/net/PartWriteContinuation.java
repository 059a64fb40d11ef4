/*
 * Saved state of a suspended ArgsFactory.writePart call: the ContentBuilder and channel it was
 * using, the resumed result and the label step counter.
 */
package app.net;

import content.ContentBuilder;
import io.ktor.utils.io.p_2;
import suspension.Continuation2;

public final class PartWriteContinuation extends Continuation2 {
    public ContentBuilder contentBuilder;
    public p_2 channel;
    public Object result;
    public int label;

    public PartWriteContinuation(coroutines.Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets label's sign bit. writePart is then re-entered with
        // five null arguments and this object, which carries the saved builder and channel.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ArgsFactory.writePart(null, null, null, null, null, this);
    }
}
