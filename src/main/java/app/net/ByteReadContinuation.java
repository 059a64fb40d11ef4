/*
 * Keeps the channel and LeanplumResponse of a suspended ArgsFactory.readBytes call, so the call
 * can continue after resumption.
 */
package app.net;

import io.ktor.utils.io.p_2;
import responses.LeanplumResponse;
import suspension.Continuation2;

public final class ByteReadContinuation extends Continuation2 {
    public Object result;
    public p_2 channel;
    public LeanplumResponse response;
    public int label;

    public ByteReadContinuation(coroutines.Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Records the resumed value and sets label's sign bit without touching its low bits. It
        // then re-enters readBytes with null arguments and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ArgsFactory.readBytes(null, null, null, null, null, this);
    }
}
