/*
 * Keeps the locals of a suspended ArgsFactory.writeBody call across suspension: the body, channel,
 * byte buffer, charset, content length, and the offset and size within the buffer.
 */
package app.net;

import io.ktor.utils.io.p_2;
import suspension.Continuation2;

import java.nio.charset.Charset;

public final class BodyWriteContinuation extends Continuation2 {
    public Object body;
    public p_2 channel;
    public Object result;
    public byte[] buffer;
    public Charset charset;
    public Long contentLength;
    public int offset;
    public int size;
    public int label;

    public BodyWriteContinuation(coroutines.Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume the value is stored and the sign bit is ORed into label. writeBody is then
        // re-entered with five null arguments plus this object, which holds the saved state.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ArgsFactory.writeBody(null, null, null, null, null, this);
    }
}
